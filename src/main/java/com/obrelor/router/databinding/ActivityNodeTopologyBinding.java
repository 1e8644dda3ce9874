/*
 * Gives typed access to the activity_node_topology layout. It covers the btn_led, btn_optimize and
 * btn_reboot text views, the network status row with its image and text, a bottom bar, a
 * NodeTopologyView and the shared page title. Construction always goes inflate, then bind, then
 * the private constructor. bind looks up the nine children one by one, stops at the first missing
 * one and throws with that view's resource name, so a returned binding has every field filled. The
 * page title is kept as a nested LayoutNormalImageTitleBinding instead of a bare view.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.NodeTopologyView;
import com.obrelor.router.R;

public final class ActivityNodeTopologyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view at btn_led in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnLed;

  @NonNull
  public final AppCompatTextView btnOptimize;

  @NonNull
  public final AppCompatTextView btnReboot;

  @NonNull
  public final AppCompatImageView imageNet;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutNetStatus;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textNetStatus;

  /**
   * bind only finds this view by ID and casts it; nothing in this class configures it.
   */
  @NonNull
  public final NodeTopologyView viewTopology;

  private ActivityNodeTopologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLed, @NonNull AppCompatTextView btnOptimize,
      @NonNull AppCompatTextView btnReboot, @NonNull AppCompatImageView imageNet,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull ConstraintLayout layoutNetStatus,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textNetStatus,
      @NonNull NodeTopologyView viewTopology) {
    this.rootView = rootView;
    this.btnLed = btnLed;
    this.btnOptimize = btnOptimize;
    this.btnReboot = btnReboot;
    this.imageNet = imageNet;
    this.layoutBottom = layoutBottom;
    this.layoutNetStatus = layoutNetStatus;
    this.pageTitle = pageTitle;
    this.textNetStatus = textNetStatus;
    this.viewTopology = viewTopology;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeTopologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeTopologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned and the parent only lends layout params.
    // Attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_node_topology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeTopologyBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so the throw after the block always reports the ID whose
    // lookup just failed.
    int id;
    missingId: {
      id = R.id.btn_led;
      AppCompatTextView btnLed = ViewBindings.findChildViewById(rootView, id);
      if (btnLed == null) {
        break missingId;
      }

      id = R.id.btn_optimize;
      AppCompatTextView btnOptimize = ViewBindings.findChildViewById(rootView, id);
      if (btnOptimize == null) {
        break missingId;
      }

      id = R.id.btn_reboot;
      AppCompatTextView btnReboot = ViewBindings.findChildViewById(rootView, id);
      if (btnReboot == null) {
        break missingId;
      }

      id = R.id.image_net;
      AppCompatImageView imageNet = ViewBindings.findChildViewById(rootView, id);
      if (imageNet == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_net_status;
      ConstraintLayout layoutNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetStatus == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Looked up as a plain View because it is not stored directly; only the binding built from
      // it is kept.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_net_status;
      AppCompatTextView textNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (textNetStatus == null) {
        break missingId;
      }

      id = R.id.view_topology;
      // Last lookup. If only view_topology is missing, all eight earlier views are found first and
      // the exception names view_topology.
      NodeTopologyView viewTopology = ViewBindings.findChildViewById(rootView, id);
      if (viewTopology == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityNodeTopologyBinding((ConstraintLayout) rootView, btnLed, btnOptimize,
          btnReboot, imageNet, layoutBottom, layoutNetStatus, binding_pageTitle, textNetStatus,
          viewTopology);
    }
    // getResourceName turns the numeric ID into a package:id/name string, so the message names the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
