/*
 * Binds the mesh_activity_setting_guest layout, whose root is a LinearLayout, to typed final
 * fields: text views, wrapper layouts, custom SSID and password edit texts, a button, a toggle and
 * two included sub-layouts. inflate always inflates unattached and then delegates to bind. bind
 * looks up each of the twelve children in field order and wraps the two included views, header and
 * mesh_ph_strong_pwd_help, in their own bindings. If any lookup returns null, bind throws a
 * NullPointerException that names that view's resource id, so a layout edit that drops or renames
 * an id fails at bind time.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class MeshActivitySettingGuestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final TextView meshGuestClosetimeDesc;

  @NonNull
  public final RelativeLayout meshGuestClosetimeWrap;

  @NonNull
  public final DisplayPasswordEditText meshGuestPassword;

  @NonNull
  public final CleanableEditText meshGuestSsid;

  @NonNull
  public final TextView meshGuestValidTime;

  @NonNull
  public final RelativeLayout meshGuestValidtimeWrap;

  @NonNull
  public final LinearLayout meshGuestWifiContentWrap;

  @NonNull
  public final RelativeLayout meshGuestWifiSwtichWrap;

  /**
   * Holds a binding built from the included view rather than the View itself, in the same way as
   * header.
   */
  @NonNull
  public final MsLayoutPhStrongPwdHelpBinding meshPhStrongPwdHelp;

  @NonNull
  public final Button meshSettingWifiShare;

  @NonNull
  public final ToggleButton wifiSettingsBtn24gSwitch;

  private MeshActivitySettingGuestBinding(@NonNull LinearLayout rootView,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull TextView meshGuestClosetimeDesc,
      @NonNull RelativeLayout meshGuestClosetimeWrap,
      @NonNull DisplayPasswordEditText meshGuestPassword, @NonNull CleanableEditText meshGuestSsid,
      @NonNull TextView meshGuestValidTime, @NonNull RelativeLayout meshGuestValidtimeWrap,
      @NonNull LinearLayout meshGuestWifiContentWrap,
      @NonNull RelativeLayout meshGuestWifiSwtichWrap,
      @NonNull MsLayoutPhStrongPwdHelpBinding meshPhStrongPwdHelp,
      @NonNull Button meshSettingWifiShare, @NonNull ToggleButton wifiSettingsBtn24gSwitch) {
    this.rootView = rootView;
    this.header = header;
    this.meshGuestClosetimeDesc = meshGuestClosetimeDesc;
    this.meshGuestClosetimeWrap = meshGuestClosetimeWrap;
    this.meshGuestPassword = meshGuestPassword;
    this.meshGuestSsid = meshGuestSsid;
    this.meshGuestValidTime = meshGuestValidTime;
    this.meshGuestValidtimeWrap = meshGuestValidtimeWrap;
    this.meshGuestWifiContentWrap = meshGuestWifiContentWrap;
    this.meshGuestWifiSwtichWrap = meshGuestWifiSwtichWrap;
    this.meshPhStrongPwdHelp = meshPhStrongPwdHelp;
    this.meshSettingWifiShare = meshSettingWifiShare;
    this.wifiSettingsBtn24gSwitch = wifiSettingsBtn24gSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivitySettingGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root are not turned into LayoutParams; use the
    // three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivitySettingGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, so root is always the
    // inflated layout root and can be handed to bind.
    View root = inflater.inflate(R.layout.mesh_activity_setting_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivitySettingGuestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // A null lookup jumps past this block with id still set to the view that failed; only the
    // return inside the block produces a binding.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.mesh_guest_closetime_desc;
      TextView meshGuestClosetimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (meshGuestClosetimeDesc == null) {
        break missingId;
      }

      id = R.id.mesh_guest_closetime_wrap;
      RelativeLayout meshGuestClosetimeWrap = ViewBindings.findChildViewById(rootView, id);
      if (meshGuestClosetimeWrap == null) {
        break missingId;
      }

      id = R.id.mesh_guest_password;
      DisplayPasswordEditText meshGuestPassword = ViewBindings.findChildViewById(rootView, id);
      if (meshGuestPassword == null) {
        break missingId;
      }

      id = R.id.mesh_guest_ssid;
      CleanableEditText meshGuestSsid = ViewBindings.findChildViewById(rootView, id);
      if (meshGuestSsid == null) {
        break missingId;
      }

      id = R.id.mesh_guest_valid_time;
      TextView meshGuestValidTime = ViewBindings.findChildViewById(rootView, id);
      if (meshGuestValidTime == null) {
        break missingId;
      }

      id = R.id.mesh_guest_validtime_wrap;
      RelativeLayout meshGuestValidtimeWrap = ViewBindings.findChildViewById(rootView, id);
      if (meshGuestValidtimeWrap == null) {
        break missingId;
      }

      id = R.id.mesh_guest_wifi_content_wrap;
      LinearLayout meshGuestWifiContentWrap = ViewBindings.findChildViewById(rootView, id);
      if (meshGuestWifiContentWrap == null) {
        break missingId;
      }

      id = R.id.mesh_guest_wifi_swtich_wrap;
      RelativeLayout meshGuestWifiSwtichWrap = ViewBindings.findChildViewById(rootView, id);
      if (meshGuestWifiSwtichWrap == null) {
        break missingId;
      }

      // As with header, this view is null-checked before it is bound as an included layout, so a
      // missing include is reported by this method under mesh_ph_strong_pwd_help.
      id = R.id.mesh_ph_strong_pwd_help;
      View meshPhStrongPwdHelp = ViewBindings.findChildViewById(rootView, id);
      if (meshPhStrongPwdHelp == null) {
        break missingId;
      }
      MsLayoutPhStrongPwdHelpBinding binding_meshPhStrongPwdHelp = MsLayoutPhStrongPwdHelpBinding.bind(meshPhStrongPwdHelp);

      id = R.id.mesh_setting_wifi_share;
      Button meshSettingWifiShare = ViewBindings.findChildViewById(rootView, id);
      if (meshSettingWifiShare == null) {
        break missingId;
      }

      id = R.id.wifi_settings_btn_24g_switch;
      ToggleButton wifiSettingsBtn24gSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsBtn24gSwitch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Three of them are RelativeLayouts, so
      // swapping two of those would still compile but would wire the wrong views to the fields.
      return new MeshActivitySettingGuestBinding((LinearLayout) rootView, binding_header,
          meshGuestClosetimeDesc, meshGuestClosetimeWrap, meshGuestPassword, meshGuestSsid,
          meshGuestValidTime, meshGuestValidtimeWrap, meshGuestWifiContentWrap,
          meshGuestWifiSwtichWrap, binding_meshPhStrongPwdHelp, meshSettingWifiShare,
          wifiSettingsBtn24gSwitch);
    }
    // Example: if mesh_guest_ssid and mesh_setting_wifi_share are both absent, id stays at
    // mesh_guest_ssid because that view is checked first. The message is then "Missing required
    // view with ID: " followed by the full name in package:id/mesh_guest_ssid form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
