/*
 * Gives typed access to the em_dialog_break_connect_wifi tree: a LinearLayout root with a Button,
 * an ImageView and three TextViews. Both inflate overloads end in bind. bind looks the five
 * children up in a fixed order and either builds the binding or throws with the resource name of
 * the first id not found. The view fields are final once bound.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmDialogBreakConnectWifiBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as Button, so a view of another type under btn_dialog_connect fails with
   * ClassCastException in bind.
   */
  public final Button btnDialogConnect;

  public final ImageView ivConnectWifi;

  public final TextView tvConnectResult;

  public final TextView tvWifiPwd;

  public final TextView tvWifiSsid;

  private EmDialogBreakConnectWifiBinding(LinearLayout rootView, Button btnDialogConnect,
      ImageView ivConnectWifi, TextView tvConnectResult, TextView tvWifiPwd, TextView tvWifiSsid) {
    this.rootView = rootView;
    this.btnDialogConnect = btnDialogConnect;
    this.ivConnectWifi = ivConnectWifi;
    this.tvConnectResult = tvConnectResult;
    this.tvWifiPwd = tvWifiPwd;
    this.tvWifiSsid = tvWifiSsid;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmDialogBreakConnectWifiBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the inflater without a parent for layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static EmDialogBreakConnectWifiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout root and parent only shapes its
    // layout params. When attachToParent is true the root is added by hand, so parent must not be
    // null.
    View root = inflater.inflate(R.layout.em_dialog_break_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmDialogBreakConnectWifiBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is fixed, and the first null ends the block. For example, if tv_wifi_pwd is
      // missing, the button, image and result views are found, id is left at R.id.tv_wifi_pwd, and
      // tv_wifi_ssid is never searched.
      id = R.id.btn_dialog_connect;
      Button btnDialogConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConnect == null) {
        break missingId;
      }

      id = R.id.iv_connect_wifi;
      ImageView ivConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectWifi == null) {
        break missingId;
      }

      id = R.id.tv_connect_result;
      TextView tvConnectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectResult == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pwd;
      TextView tvWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwd == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ssid;
      TextView tvWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSsid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new EmDialogBreakConnectWifiBinding((LinearLayout) rootView, btnDialogConnect,
          ivConnectWifi, tvConnectResult, tvWifiPwd, tvWifiSsid);
    }
    // Only reached through a break. The numeric id becomes its package:type/entry name, ending in
    // id/tv_wifi_pwd in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
