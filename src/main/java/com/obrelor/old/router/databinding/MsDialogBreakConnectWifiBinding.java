/*
 * Binds the ms_dialog_break_connect_wifi layout, rooted in a LinearLayout, to an object holding
 * btnDialogConnect, tvWifiPwd and tvWifiSsid. inflate inflates the layout and hands its root to
 * bind. bind looks up the three ids in order and throws on the first one absent, so a returned
 * binding always has every field set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsDialogBreakConnectWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogConnect;

  @NonNull
  public final TextView tvWifiPwd;

  @NonNull
  public final TextView tvWifiSsid;

  private MsDialogBreakConnectWifiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogConnect, @NonNull TextView tvWifiPwd, @NonNull TextView tvWifiSsid) {
    this.rootView = rootView;
    this.btnDialogConnect = btnDialogConnect;
    this.tvWifiPwd = tvWifiPwd;
    this.tvWifiSsid = tvWifiSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogBreakConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogBreakConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.ms_dialog_break_connect_wifi, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is dereferenced here and must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogBreakConnectWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order is btn_dialog_connect, tv_wifi_pwd, tv_wifi_ssid. If only tv_wifi_ssid is absent,
    // the first two lookups succeed and id ends at tv_wifi_ssid.
    missingId: {
      // R.id.btn_dialog_connect is a single id constant shared by any layout that declares it, but
      // the lookup is limited to rootView's subtree, so only this hierarchy's view can match.
      id = R.id.btn_dialog_connect;
      Button btnDialogConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConnect == null) {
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

      // The cast to LinearLayout throws ClassCastException if bind was given a view of another
      // type.
      return new MsDialogBreakConnectWifiBinding((LinearLayout) rootView, btnDialogConnect,
          tvWifiPwd, tvWifiSsid);
    }
    // The resource name identifies which required view is missing from the supplied hierarchy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
