/*
 * Binds the g0_one_wifi layout. Its views are two custom edit fields from the app's view package,
 * an included toolbar wrapped in G0CustomToolbarLayoutBinding, an image, two RelativeLayouts, a
 * ToggleButton and two TextViews. inflate builds the tree and hands its root to bind, which
 * resolves each view by id in declaration order. bind stops at the first absent view and throws
 * with its resource name. When every view is found, the private constructor stores them in final
 * fields alongside the root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class G0OneWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CleanableEditText, so the view under et_wifi_name must be that class or a subclass;
   * otherwise the lookup throws ClassCastException.
   */
  @NonNull
  public final CleanableEditText etWifiName;

  @NonNull
  public final DisplayPasswordEditText etWifiPwd;

  /**
   * A nested binding rather than a view, built in bind from the header child.
   */
  @NonNull
  public final G0CustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final RelativeLayout llApName;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final ToggleButton tbHide;

  @NonNull
  public final TextView tvApName;

  @NonNull
  public final TextView tvChannel;

  private G0OneWifiBinding(@NonNull LinearLayout rootView, @NonNull CleanableEditText etWifiName,
      @NonNull DisplayPasswordEditText etWifiPwd, @NonNull G0CustomToolbarLayoutBinding header,
      @NonNull ImageView ivNameRight, @NonNull RelativeLayout llApName,
      @NonNull RelativeLayout rlChannel, @NonNull ToggleButton tbHide, @NonNull TextView tvApName,
      @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.etWifiName = etWifiName;
    this.etWifiPwd = etWifiPwd;
    this.header = header;
    this.ivNameRight = ivNameRight;
    this.llApName = llApName;
    this.rlChannel = rlChannel;
    this.tbHide = tbHide;
    this.tvApName = tvApName;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0OneWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0OneWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is attached afterwards only when asked, and attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.g0_one_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0OneWifiBinding bind(@NonNull View rootView) {
    int id;
    // The order below sets which error wins: with et_wifi_pwd and tv_channel both absent, the
    // message names et_wifi_pwd.
    missingId: {
      id = R.id.et_wifi_name;
      CleanableEditText etWifiName = ViewBindings.findChildViewById(rootView, id);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd;
      DisplayPasswordEditText etWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd == null) {
        break missingId;
      }

      id = R.id.header;
      // header is checked after the two edit fields, so an absent edit field is reported even if
      // the toolbar is also absent.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built here, before iv_name_right and the later views are looked up;
      // if it throws, those lookups never run.
      G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_name_right;
      ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight == null) {
        break missingId;
      }

      id = R.id.ll_ap_name;
      RelativeLayout llApName = ViewBindings.findChildViewById(rootView, id);
      if (llApName == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.tb_hide;
      ToggleButton tbHide = ViewBindings.findChildViewById(rootView, id);
      if (tbHide == null) {
        break missingId;
      }

      id = R.id.tv_ap_name;
      TextView tvApName = ViewBindings.findChildViewById(rootView, id);
      if (tvApName == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new G0OneWifiBinding((LinearLayout) rootView, etWifiName, etWifiPwd, binding_header,
          ivNameRight, llApName, rlChannel, tbHide, tvApName, tvChannel);
    }
    // Only reached by a break, with id holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
