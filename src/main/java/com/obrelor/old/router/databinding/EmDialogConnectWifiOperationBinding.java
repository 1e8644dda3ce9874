/*
 * Binds the views of the em_dialog_connect_wifi_operation layout to typed fields, so callers reach
 * its button, image and two text views without repeated lookups. Either inflate overload creates
 * the layout and hands the root to bind. bind resolves each required child by id and builds the
 * instance only when all four are found. A missing child makes bind throw a NullPointerException
 * that names the resource, so this class and the layout must be changed together.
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

public final class EmDialogConnectWifiOperationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogConnect;

  @NonNull
  public final ImageView ivConnectWifi;

  @NonNull
  public final TextView tvConnectResult;

  @NonNull
  public final TextView tvWifiSsid;

  private EmDialogConnectWifiOperationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogConnect, @NonNull ImageView ivConnectWifi,
      @NonNull TextView tvConnectResult, @NonNull TextView tvWifiSsid) {
    this.rootView = rootView;
    this.btnDialogConnect = btnDialogConnect;
    this.ivConnectWifi = ivConnectWifi;
    this.tvConnectResult = tvConnectResult;
    this.tvWifiSsid = tvWifiSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmDialogConnectWifiOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmDialogConnectWifiOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take layout params from it without
    // adding the view. When attachToParent is true, parent must be non-null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.em_dialog_connect_wifi_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmDialogConnectWifiOperationBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the child that was absent. For
    // example, if the button is found but iv_connect_wifi is not, the message names
    // iv_connect_wifi.
    int id;
    missingId: {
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

      id = R.id.tv_wifi_ssid;
      TextView tvWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSsid == null) {
        break missingId;
      }

      return new EmDialogConnectWifiOperationBinding((LinearLayout) rootView, btnDialogConnect,
          ivConnectWifi, tvConnectResult, tvWifiSsid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
