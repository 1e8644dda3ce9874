/*
 * Binds the views of the activity_isp_type_choose layout to typed fields. The inflate overloads
 * build the tree from that layout and always finish by calling bind. bind finds each required
 * child by id in a fixed order and hands them all to the private constructor. A finished object
 * only holds references into that one tree, and bind either returns a complete binding or throws,
 * so it never returns one with gaps.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Every public field is final and, once bind returns, non-null, so callers can read them without
 * checks.
 */
public final class ActivityIspTypeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbManual;

  @NonNull
  public final CheckBox cbMaxis;

  @NonNull
  public final CheckBox cbMaxisSpecial;

  @NonNull
  public final CheckBox cbNormal;

  @NonNull
  public final CheckBox cbRussia;

  @NonNull
  public final CheckBox cbUnifi;

  /**
   * Holds the included header's own binding rather than its raw view, so the header's children are
   * reached through this field.
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final RelativeLayout manualLayout;

  @NonNull
  public final RelativeLayout maxisLayout;

  @NonNull
  public final RelativeLayout maxisSpecialLayout;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final LinearLayout oldIspLayout;

  @NonNull
  public final RelativeLayout russiaLayout;

  @NonNull
  public final RecyclerView rvIsp;

  @NonNull
  public final RelativeLayout unifiLayout;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityIspTypeChooseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbManual,
      @NonNull CheckBox cbMaxis, @NonNull CheckBox cbMaxisSpecial, @NonNull CheckBox cbNormal,
      @NonNull CheckBox cbRussia, @NonNull CheckBox cbUnifi,
      @NonNull LayoutHeaderSaveBinding header, @NonNull RelativeLayout manualLayout,
      @NonNull RelativeLayout maxisLayout, @NonNull RelativeLayout maxisSpecialLayout,
      @NonNull RelativeLayout normalLayout, @NonNull LinearLayout oldIspLayout,
      @NonNull RelativeLayout russiaLayout, @NonNull RecyclerView rvIsp,
      @NonNull RelativeLayout unifiLayout) {
    this.rootView = rootView;
    this.cbManual = cbManual;
    this.cbMaxis = cbMaxis;
    this.cbMaxisSpecial = cbMaxisSpecial;
    this.cbNormal = cbNormal;
    this.cbRussia = cbRussia;
    this.cbUnifi = cbUnifi;
    this.header = header;
    this.manualLayout = manualLayout;
    this.maxisLayout = maxisLayout;
    this.maxisSpecialLayout = maxisSpecialLayout;
    this.normalLayout = normalLayout;
    this.oldIspLayout = oldIspLayout;
    this.russiaLayout = russiaLayout;
    this.rvIsp = rvIsp;
    this.unifiLayout = unifiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIspTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIspTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent is used only to build layout params for the root.
    // Attaching by hand below keeps the returned view the layout's own root, which bind and its
    // cast expect, rather than the parent.
    View root = inflater.inflate(R.layout.activity_isp_type_choose, parent, false);
    // Calls addView on parent directly, so passing true for attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIspTypeChooseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, and the first null breaks out of this block past the
    // return, leaving id at the earliest missing view in this order. For example, if the first two
    // check boxes are found and the third is not, id still holds the third one's id when control
    // reaches the throw.
    missingId: {
      id = R.id.cb_manual;
      CheckBox cbManual = ViewBindings.findChildViewById(rootView, id);
      if (cbManual == null) {
        break missingId;
      }

      id = R.id.cb_maxis;
      CheckBox cbMaxis = ViewBindings.findChildViewById(rootView, id);
      if (cbMaxis == null) {
        break missingId;
      }

      id = R.id.cb_maxis_special;
      CheckBox cbMaxisSpecial = ViewBindings.findChildViewById(rootView, id);
      if (cbMaxisSpecial == null) {
        break missingId;
      }

      id = R.id.cb_normal;
      CheckBox cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.cb_russia;
      CheckBox cbRussia = ViewBindings.findChildViewById(rootView, id);
      if (cbRussia == null) {
        break missingId;
      }

      id = R.id.cb_unifi;
      CheckBox cbUnifi = ViewBindings.findChildViewById(rootView, id);
      if (cbUnifi == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and then wrapped by its own binding's bind.
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.manual_layout;
      RelativeLayout manualLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualLayout == null) {
        break missingId;
      }

      id = R.id.maxis_layout;
      RelativeLayout maxisLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxisLayout == null) {
        break missingId;
      }

      id = R.id.maxis_special_layout;
      RelativeLayout maxisSpecialLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxisSpecialLayout == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      RelativeLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.old_isp_layout;
      LinearLayout oldIspLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldIspLayout == null) {
        break missingId;
      }

      id = R.id.russia_layout;
      RelativeLayout russiaLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaLayout == null) {
        break missingId;
      }

      id = R.id.rv_isp;
      RecyclerView rvIsp = ViewBindings.findChildViewById(rootView, id);
      if (rvIsp == null) {
        break missingId;
      }

      id = R.id.unifi_layout;
      RelativeLayout unifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (unifiLayout == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root type makes this cast
      // throw.
      return new ActivityIspTypeChooseBinding((LinearLayout) rootView, cbManual, cbMaxis,
          cbMaxisSpecial, cbNormal, cbRussia, cbUnifi, binding_header, manualLayout, maxisLayout,
          maxisSpecialLayout, normalLayout, oldIspLayout, russiaLayout, rvIsp, unifiLayout);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
