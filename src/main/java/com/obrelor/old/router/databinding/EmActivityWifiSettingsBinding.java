/*
 * Wraps the Wi-Fi settings screen layout so callers reach its views through typed final fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root to bind directly.
 * bind finds each required child by id, wraps the two included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. The first id that cannot be found
 * stops the process with an exception naming it. Once built, the object holds nothing but these
 * references, and getRoot returns the top LinearLayout.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

/**
 * Instances exist only through bind, because the constructor is private; every field is final, so
 * a binding always points at the views under the single root it was built from.
 */
public final class EmActivityWifiSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * LinearLayout, and every other field refers to one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final View dividerTri;

  @NonNull
  public final LinearLayout dualBandLayout;

  @NonNull
  public final ToggleButton dualSwitch;

  /**
   * Password inputs come in four variants, 24g, 5g, 6g and Dual, and each variant has a matching
   * SSID field, encryption label, advance label, outer layout, password layout and setting row
   * among the fields below.
   */
  @NonNull
  public final DisplayPasswordEditText etWifiPwd24g;

  @NonNull
  public final DisplayPasswordEditText etWifiPwd5g;

  @NonNull
  public final DisplayPasswordEditText etWifiPwd6g;

  @NonNull
  public final DisplayPasswordEditText etWifiPwdDual;

  @NonNull
  public final CleanableEditText etWifiSsid24g;

  @NonNull
  public final CleanableEditText etWifiSsid5g;

  @NonNull
  public final CleanableEditText etWifiSsid6g;

  @NonNull
  public final CleanableEditText etWifiSsidDual;

  /**
   * Holds a binding for the included toolbar layout rather than a raw view, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout ll24Setting;

  @NonNull
  public final LinearLayout ll5Setting;

  @NonNull
  public final LinearLayout ll6Setting;

  @NonNull
  public final LinearLayout llDualSetting;

  @NonNull
  public final LinearLayout llMainSwitch;

  /**
   * Like header, an included layout wrapped in its own binding; the view found by its id is the
   * root handed to MsLayoutPhStrongPwdHelpBinding.bind.
   */
  @NonNull
  public final MsLayoutPhStrongPwdHelpBinding mxPhStrongPwdHelp;

  @NonNull
  public final LinearLayout triBandLayout;

  @NonNull
  public final ToggleButton triSwitch;

  @NonNull
  public final TextView tvAdvance24g;

  @NonNull
  public final TextView tvAdvance5g;

  @NonNull
  public final TextView tvAdvance6g;

  @NonNull
  public final TextView tvAdvanceDual;

  @NonNull
  public final TextView tvWifiEncrypt24g;

  @NonNull
  public final TextView tvWifiEncrypt5g;

  @NonNull
  public final TextView tvWifiEncrypt6g;

  @NonNull
  public final TextView tvWifiEncryptDual;

  @NonNull
  public final LinearLayout wifiLayout24g;

  @NonNull
  public final LinearLayout wifiLayout5g;

  @NonNull
  public final LinearLayout wifiLayout6g;

  @NonNull
  public final LinearLayout wifiLayoutDual;

  @NonNull
  public final LinearLayout wifiPwdLayout24g;

  @NonNull
  public final LinearLayout wifiPwdLayout5g;

  @NonNull
  public final LinearLayout wifiPwdLayout6g;

  @NonNull
  public final LinearLayout wifiPwdLayoutDual;

  /**
   * The switches 24, 5 and 6 pair by name with the 24g, 5g and 6g fields above; the Dual variant's
   * switch is dualSwitch, declared near the top.
   */
  @NonNull
  public final ToggleButton wifiSwitch24;

  @NonNull
  public final ToggleButton wifiSwitch5;

  @NonNull
  public final ToggleButton wifiSwitch6;

  @NonNull
  public final ToggleButton wifiSwitchMain;

  /**
   * Only stores references and does no lookups or checks, so every argument must already be
   * non-null, which bind ensures by breaking out before this call when any lookup fails.
   */
  private EmActivityWifiSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull View dividerTri, @NonNull LinearLayout dualBandLayout,
      @NonNull ToggleButton dualSwitch, @NonNull DisplayPasswordEditText etWifiPwd24g,
      @NonNull DisplayPasswordEditText etWifiPwd5g, @NonNull DisplayPasswordEditText etWifiPwd6g,
      @NonNull DisplayPasswordEditText etWifiPwdDual, @NonNull CleanableEditText etWifiSsid24g,
      @NonNull CleanableEditText etWifiSsid5g, @NonNull CleanableEditText etWifiSsid6g,
      @NonNull CleanableEditText etWifiSsidDual, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull LinearLayout ll24Setting, @NonNull LinearLayout ll5Setting,
      @NonNull LinearLayout ll6Setting, @NonNull LinearLayout llDualSetting,
      @NonNull LinearLayout llMainSwitch, @NonNull MsLayoutPhStrongPwdHelpBinding mxPhStrongPwdHelp,
      @NonNull LinearLayout triBandLayout, @NonNull ToggleButton triSwitch,
      @NonNull TextView tvAdvance24g, @NonNull TextView tvAdvance5g, @NonNull TextView tvAdvance6g,
      @NonNull TextView tvAdvanceDual, @NonNull TextView tvWifiEncrypt24g,
      @NonNull TextView tvWifiEncrypt5g, @NonNull TextView tvWifiEncrypt6g,
      @NonNull TextView tvWifiEncryptDual, @NonNull LinearLayout wifiLayout24g,
      @NonNull LinearLayout wifiLayout5g, @NonNull LinearLayout wifiLayout6g,
      @NonNull LinearLayout wifiLayoutDual, @NonNull LinearLayout wifiPwdLayout24g,
      @NonNull LinearLayout wifiPwdLayout5g, @NonNull LinearLayout wifiPwdLayout6g,
      @NonNull LinearLayout wifiPwdLayoutDual, @NonNull ToggleButton wifiSwitch24,
      @NonNull ToggleButton wifiSwitch5, @NonNull ToggleButton wifiSwitch6,
      @NonNull ToggleButton wifiSwitchMain) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dividerTri = dividerTri;
    this.dualBandLayout = dualBandLayout;
    this.dualSwitch = dualSwitch;
    this.etWifiPwd24g = etWifiPwd24g;
    this.etWifiPwd5g = etWifiPwd5g;
    this.etWifiPwd6g = etWifiPwd6g;
    this.etWifiPwdDual = etWifiPwdDual;
    this.etWifiSsid24g = etWifiSsid24g;
    this.etWifiSsid5g = etWifiSsid5g;
    this.etWifiSsid6g = etWifiSsid6g;
    this.etWifiSsidDual = etWifiSsidDual;
    this.header = header;
    this.ll24Setting = ll24Setting;
    this.ll5Setting = ll5Setting;
    this.ll6Setting = ll6Setting;
    this.llDualSetting = llDualSetting;
    this.llMainSwitch = llMainSwitch;
    this.mxPhStrongPwdHelp = mxPhStrongPwdHelp;
    this.triBandLayout = triBandLayout;
    this.triSwitch = triSwitch;
    this.tvAdvance24g = tvAdvance24g;
    this.tvAdvance5g = tvAdvance5g;
    this.tvAdvance6g = tvAdvance6g;
    this.tvAdvanceDual = tvAdvanceDual;
    this.tvWifiEncrypt24g = tvWifiEncrypt24g;
    this.tvWifiEncrypt5g = tvWifiEncrypt5g;
    this.tvWifiEncrypt6g = tvWifiEncrypt6g;
    this.tvWifiEncryptDual = tvWifiEncryptDual;
    this.wifiLayout24g = wifiLayout24g;
    this.wifiLayout5g = wifiLayout5g;
    this.wifiLayout6g = wifiLayout6g;
    this.wifiLayoutDual = wifiLayoutDual;
    this.wifiPwdLayout24g = wifiPwdLayout24g;
    this.wifiPwdLayout5g = wifiPwdLayout5g;
    this.wifiPwdLayout6g = wifiPwdLayout6g;
    this.wifiPwdLayoutDual = wifiPwdLayoutDual;
    this.wifiSwitch24 = wifiSwitch24;
    this.wifiSwitch5 = wifiSwitch5;
    this.wifiSwitch6 = wifiSwitch6;
    this.wifiSwitchMain = wifiSwitchMain;
  }

  /**
   * Returns the same LinearLayout that was passed into bind, so a caller can set it as screen
   * content or add it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the layout params declared on the
   * XML root are not turned into a LayoutParams object.
   */
  @NonNull
  public static EmActivityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it supplies the LayoutParams for the new root even though attaching is
   * deferred; attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static EmActivityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's own root rather than the parent,
    // which is the view bind expects and casts to LinearLayout; attaching happens on the next line
    // instead.
    View root = inflater.inflate(R.layout.em_activity_wifi_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failed lookup in bind surfaces from here as its NullPointerException.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids, not only one inflated here; each id is
   * searched among the root's descendants in turn, and the order of the checks decides which id is
   * reported when several are missing. For example, with both btn_save and wifi_switch_main
   * absent, the error names btn_save because it is checked first.
   */
  @NonNull
  public static EmActivityWifiSettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names the first one not found.
    int id;
    // id is reassigned before every lookup, so at a break it still holds the id of the view that
    // came back null.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById returns null rather than throwing, which is what lets each check below
      // branch to the single error path after the block.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider_tri;
      View dividerTri = ViewBindings.findChildViewById(rootView, id);
      if (dividerTri == null) {
        break missingId;
      }

      id = R.id.dual_band_layout;
      LinearLayout dualBandLayout = ViewBindings.findChildViewById(rootView, id);
      if (dualBandLayout == null) {
        break missingId;
      }

      id = R.id.dual_switch;
      ToggleButton dualSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dualSwitch == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd_24g;
      DisplayPasswordEditText etWifiPwd24g = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd24g == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd_5g;
      DisplayPasswordEditText etWifiPwd5g = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd5g == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd_6g;
      DisplayPasswordEditText etWifiPwd6g = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd6g == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd_dual;
      DisplayPasswordEditText etWifiPwdDual = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwdDual == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid_24g;
      CleanableEditText etWifiSsid24g = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsid24g == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid_5g;
      CleanableEditText etWifiSsid5g = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsid5g == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid_6g;
      CleanableEditText etWifiSsid6g = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsid6g == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid_dual;
      CleanableEditText etWifiSsidDual = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsidDual == null) {
        break missingId;
      }

      // The header is found as a plain View because only its root is needed here; the toolbar
      // binding's own bind then resolves its children.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding bindingHeader = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.ll_24_setting;
      LinearLayout ll24Setting = ViewBindings.findChildViewById(rootView, id);
      if (ll24Setting == null) {
        break missingId;
      }

      id = R.id.ll_5_setting;
      LinearLayout ll5Setting = ViewBindings.findChildViewById(rootView, id);
      if (ll5Setting == null) {
        break missingId;
      }

      id = R.id.ll_6_setting;
      LinearLayout ll6Setting = ViewBindings.findChildViewById(rootView, id);
      if (ll6Setting == null) {
        break missingId;
      }

      id = R.id.ll_dual_setting;
      LinearLayout llDualSetting = ViewBindings.findChildViewById(rootView, id);
      if (llDualSetting == null) {
        break missingId;
      }

      id = R.id.ll_main_switch;
      LinearLayout llMainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llMainSwitch == null) {
        break missingId;
      }

      // Looked up the same way as header, and wrapped right after the lookup, before any later id
      // is checked.
      id = R.id.mx_ph_strong_pwd_help;
      View mxPhStrongPwdHelp = ViewBindings.findChildViewById(rootView, id);
      if (mxPhStrongPwdHelp == null) {
        break missingId;
      }
      MsLayoutPhStrongPwdHelpBinding bindingMxPhStrongPwdHelp = MsLayoutPhStrongPwdHelpBinding.bind(mxPhStrongPwdHelp);

      id = R.id.tri_band_layout;
      LinearLayout triBandLayout = ViewBindings.findChildViewById(rootView, id);
      if (triBandLayout == null) {
        break missingId;
      }

      id = R.id.tri_switch;
      ToggleButton triSwitch = ViewBindings.findChildViewById(rootView, id);
      if (triSwitch == null) {
        break missingId;
      }

      id = R.id.tv_advance_24g;
      TextView tvAdvance24g = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance24g == null) {
        break missingId;
      }

      id = R.id.tv_advance_5g;
      TextView tvAdvance5g = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance5g == null) {
        break missingId;
      }

      id = R.id.tv_advance_6g;
      TextView tvAdvance6g = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance6g == null) {
        break missingId;
      }

      id = R.id.tv_advance_dual;
      TextView tvAdvanceDual = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceDual == null) {
        break missingId;
      }

      id = R.id.tv_wifi_encrypt_24g;
      TextView tvWifiEncrypt24g = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiEncrypt24g == null) {
        break missingId;
      }

      id = R.id.tv_wifi_encrypt_5g;
      TextView tvWifiEncrypt5g = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiEncrypt5g == null) {
        break missingId;
      }

      id = R.id.tv_wifi_encrypt_6g;
      TextView tvWifiEncrypt6g = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiEncrypt6g == null) {
        break missingId;
      }

      id = R.id.tv_wifi_encrypt_dual;
      TextView tvWifiEncryptDual = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiEncryptDual == null) {
        break missingId;
      }

      id = R.id.wifi_layout_24g;
      LinearLayout wifiLayout24g = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout24g == null) {
        break missingId;
      }

      id = R.id.wifi_layout_5g;
      LinearLayout wifiLayout5g = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout5g == null) {
        break missingId;
      }

      id = R.id.wifi_layout_6g;
      LinearLayout wifiLayout6g = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout6g == null) {
        break missingId;
      }

      id = R.id.wifi_layout_dual;
      LinearLayout wifiLayoutDual = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayoutDual == null) {
        break missingId;
      }

      id = R.id.wifi_pwd_layout_24g;
      LinearLayout wifiPwdLayout24g = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdLayout24g == null) {
        break missingId;
      }

      id = R.id.wifi_pwd_layout_5g;
      LinearLayout wifiPwdLayout5g = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdLayout5g == null) {
        break missingId;
      }

      id = R.id.wifi_pwd_layout_6g;
      LinearLayout wifiPwdLayout6g = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdLayout6g == null) {
        break missingId;
      }

      id = R.id.wifi_pwd_layout_dual;
      LinearLayout wifiPwdLayoutDual = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdLayoutDual == null) {
        break missingId;
      }

      id = R.id.wifi_switch_24;
      ToggleButton wifiSwitch24 = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch24 == null) {
        break missingId;
      }

      id = R.id.wifi_switch_5;
      ToggleButton wifiSwitch5 = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch5 == null) {
        break missingId;
      }

      id = R.id.wifi_switch_6;
      ToggleButton wifiSwitch6 = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch6 == null) {
        break missingId;
      }

      id = R.id.wifi_switch_main;
      ToggleButton wifiSwitchMain = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitchMain == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the root passed to bind is a
      // LinearLayout, and any other root type makes this line throw ClassCastException.
      return new EmActivityWifiSettingsBinding((LinearLayout) rootView, btnSave, dividerTri,
          dualBandLayout, dualSwitch, etWifiPwd24g, etWifiPwd5g, etWifiPwd6g, etWifiPwdDual,
          etWifiSsid24g, etWifiSsid5g, etWifiSsid6g, etWifiSsidDual, bindingHeader, ll24Setting,
          ll5Setting, ll6Setting, llDualSetting, llMainSwitch, bindingMxPhStrongPwdHelp,
          triBandLayout, triSwitch, tvAdvance24g, tvAdvance5g, tvAdvance6g, tvAdvanceDual,
          tvWifiEncrypt24g, tvWifiEncrypt5g, tvWifiEncrypt6g, tvWifiEncryptDual, wifiLayout24g,
          wifiLayout5g, wifiLayout6g, wifiLayoutDual, wifiPwdLayout24g, wifiPwdLayout5g,
          wifiPwdLayout6g, wifiPwdLayoutDual, wifiSwitch24, wifiSwitch5, wifiSwitch6, wifiSwitchMain);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing rather than returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
