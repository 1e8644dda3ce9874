/*
 * Binds the g0_item_wifi layout, whose seven required children include a ToggleButton and four
 * TextViews. Both inflate overloads end in bind, which checks each id in declaration order. bind
 * stops at the first absent id and reports it by resource name; otherwise it passes all the views
 * to the private constructor. The resulting fields are final, so each inflated tree needs its own
 * binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ItemWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll_ap_name is a RelativeLayout in this layout; each binding class casts its own lookup, so the
   * same id can carry a different widget type in another layout.
   */
  @NonNull
  public final RelativeLayout llApName;

  @NonNull
  public final LinearLayout llWifiInfo;

  @NonNull
  public final ToggleButton tbWifi;

  @NonNull
  public final TextView tvApName;

  @NonNull
  public final TextView tvWifiChannel;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiPsw;

  private G0ItemWifiBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llApName,
      @NonNull LinearLayout llWifiInfo, @NonNull ToggleButton tbWifi, @NonNull TextView tvApName,
      @NonNull TextView tvWifiChannel, @NonNull TextView tvWifiName, @NonNull TextView tvWifiPsw) {
    this.rootView = rootView;
    this.llApName = llApName;
    this.llWifiInfo = llWifiInfo;
    this.tbWifi = tbWifi;
    this.tvApName = tvApName;
    this.tvWifiChannel = tvWifiChannel;
    this.tvWifiName = tvWifiName;
    this.tvWifiPsw = tvWifiPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees this layout's root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.g0_item_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ItemWifiBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the code after the labeled block knows which id failed.
    int id;
    missingId: {
      id = R.id.ll_ap_name;
      RelativeLayout llApName = ViewBindings.findChildViewById(rootView, id);
      if (llApName == null) {
        break missingId;
      }

      id = R.id.ll_wifi_info;
      LinearLayout llWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWifiInfo == null) {
        break missingId;
      }

      id = R.id.tb_wifi;
      // If the view under tb_wifi is not a ToggleButton, this assignment throws ClassCastException
      // instead of the missing-view exception.
      ToggleButton tbWifi = ViewBindings.findChildViewById(rootView, id);
      if (tbWifi == null) {
        break missingId;
      }

      id = R.id.tv_ap_name;
      TextView tvApName = ViewBindings.findChildViewById(rootView, id);
      if (tvApName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_channel;
      TextView tvWifiChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiChannel == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_psw;
      TextView tvWifiPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPsw == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new G0ItemWifiBinding((LinearLayout) rootView, llApName, llWifiInfo, tbWifi, tvApName,
          tvWifiChannel, tvWifiName, tvWifiPsw);
    }
    // Only reached by a break; the resource name is appended to the message, for example one
    // ending in id/tv_wifi_psw when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
