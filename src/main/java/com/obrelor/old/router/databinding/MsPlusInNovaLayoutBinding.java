/*
 * Binds the ms_plus_in_nova_layout layout. inflate creates the tree, and bind gathers a title
 * text, a next button, a power source image, a tip text and a nested toolbar binding. The toolbar
 * part is a MsCustomToolbarLayoutBinding built from the view found under R.id.header. Once built,
 * the object only holds these final references, and getRoot returns the LinearLayout they all live
 * under.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsPlusInNovaLayoutBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout. A layout whose top element is another type fails
   * with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOtherTitle;

  @NonNull
  public final Button btnPlugNovaNext;

  /**
   * Wraps the view under R.id.header in its own binding, so callers reach the toolbar's children
   * through this object rather than through a raw view.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivPowerSource;

  @NonNull
  public final TextView tvTip;

  private MsPlusInNovaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOtherTitle, @NonNull Button btnPlugNovaNext,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull ImageView ivPowerSource,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.addOtherTitle = addOtherTitle;
    this.btnPlugNovaNext = btnPlugNovaNext;
    this.header = header;
    this.ivPowerSource = ivPowerSource;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsPlusInNovaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsPlusInNovaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the call returns the layout's top view and not the parent, which bind
    // requires. parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.ms_plus_in_nova_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsPlusInNovaLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is tried in turn, and the first one absent ends the block with id still set to it.
    missingId: {
      id = R.id.add_other_title;
      TextView addOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (addOtherTitle == null) {
        break missingId;
      }

      id = R.id.btn_plug_nova_next;
      Button btnPlugNovaNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPlugNovaNext == null) {
        break missingId;
      }

      id = R.id.header;
      // Only presence is checked for this plain View. Its content is bound by the nested call
      // below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before iv_power_source and tv_tip are looked up, so a failure inside the nested bind
      // is raised before either of those is checked.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_power_source;
      ImageView ivPowerSource = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerSource == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new MsPlusInNovaLayoutBinding((LinearLayout) rootView, addOtherTitle, btnPlugNovaNext,
          binding_header, ivPowerSource, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
