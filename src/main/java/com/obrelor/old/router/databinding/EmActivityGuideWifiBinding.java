/*
 * Gives typed references to the views of the em_activity_guide_wifi layout. These include custom
 * edit fields and tip views, plus two included layouts exposed as their own bindings, header and
 * mxPhStrongPwdHelp. inflate builds the layout and passes its root to bind. bind looks up each id
 * in a fixed order and throws on the first one absent, naming it, so an instance exists only when
 * all sixteen lookups succeed.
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
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmActivityGuideWifiBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adminPasswordLayout;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as the app's DisplayPasswordEditText. The view with id et_admin_pwd must be that class,
   * or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DisplayPasswordEditText etAdminPwd;

  @NonNull
  public final DisplayPasswordEditText etWifiPwd;

  /**
   * Typed as CleanableEditText. A view of another class under et_wifi_ssid fails the same way in
   * bind.
   */
  @NonNull
  public final CleanableEditText etWifiSsid;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivAdminChecked;

  @NonNull
  public final ImageView ivNoPass;

  @NonNull
  public final LinearLayout llAdminPassCheck;

  @NonNull
  public final LinearLayout llNoPassCheck;

  @NonNull
  public final LinearLayout llWifiPwd;

  /**
   * Holds a MsLayoutPhStrongPwdHelpBinding built from the included view with id
   * mx_ph_strong_pwd_help, not the view itself.
   */
  @NonNull
  public final MsLayoutPhStrongPwdHelpBinding mxPhStrongPwdHelp;

  /**
   * Each of the three tip fields must resolve to the app's DividerLineTips class.
   */
  @NonNull
  public final DividerLineTips tipsAdmin;

  @NonNull
  public final DividerLineTips tipsWifiPwd;

  @NonNull
  public final DividerLineTips tipsWifiSsid;

  @NonNull
  public final TextView tvInternetTypeTip;

  private EmActivityGuideWifiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adminPasswordLayout, @NonNull Button btnSave,
      @NonNull DisplayPasswordEditText etAdminPwd, @NonNull DisplayPasswordEditText etWifiPwd,
      @NonNull CleanableEditText etWifiSsid, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull ImageView ivAdminChecked, @NonNull ImageView ivNoPass,
      @NonNull LinearLayout llAdminPassCheck, @NonNull LinearLayout llNoPassCheck,
      @NonNull LinearLayout llWifiPwd, @NonNull MsLayoutPhStrongPwdHelpBinding mxPhStrongPwdHelp,
      @NonNull DividerLineTips tipsAdmin, @NonNull DividerLineTips tipsWifiPwd,
      @NonNull DividerLineTips tipsWifiSsid, @NonNull TextView tvInternetTypeTip) {
    this.rootView = rootView;
    this.adminPasswordLayout = adminPasswordLayout;
    this.btnSave = btnSave;
    this.etAdminPwd = etAdminPwd;
    this.etWifiPwd = etWifiPwd;
    this.etWifiSsid = etWifiSsid;
    this.header = header;
    this.ivAdminChecked = ivAdminChecked;
    this.ivNoPass = ivNoPass;
    this.llAdminPassCheck = llAdminPassCheck;
    this.llNoPassCheck = llNoPassCheck;
    this.llWifiPwd = llWifiPwd;
    this.mxPhStrongPwdHelp = mxPhStrongPwdHelp;
    this.tipsAdmin = tipsAdmin;
    this.tipsWifiPwd = tipsWifiPwd;
    this.tipsWifiSsid = tipsWifiSsid;
    this.tvInternetTypeTip = tvInternetTypeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityGuideWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGuideWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done separately below so that
    // the layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.em_activity_guide_wifi, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGuideWifiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Lookups run alphabetically by id. With btn_save and tips_admin both absent, for example,
    // only btn_save is reported.
    missingId: {
      id = R.id.admin_password_layout;
      LinearLayout adminPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminPasswordLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_admin_pwd;
      // The generic result of findChildViewById is cast on assignment, so a wrong view class
      // throws here rather than being reported as missing.
      DisplayPasswordEditText etAdminPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAdminPwd == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd;
      DisplayPasswordEditText etWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid;
      CleanableEditText etWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsid == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding before the remaining ids are tried.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_admin_checked;
      ImageView ivAdminChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminChecked == null) {
        break missingId;
      }

      id = R.id.iv_no_pass;
      ImageView ivNoPass = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPass == null) {
        break missingId;
      }

      id = R.id.ll_admin_pass_check;
      LinearLayout llAdminPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (llAdminPassCheck == null) {
        break missingId;
      }

      id = R.id.ll_no_pass_check;
      LinearLayout llNoPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (llNoPassCheck == null) {
        break missingId;
      }

      id = R.id.ll_wifi_pwd;
      LinearLayout llWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (llWifiPwd == null) {
        break missingId;
      }

      id = R.id.mx_ph_strong_pwd_help;
      // Found as a plain View because the field keeps the binding built from it on the next line,
      // not the view.
      View mxPhStrongPwdHelp = ViewBindings.findChildViewById(rootView, id);
      if (mxPhStrongPwdHelp == null) {
        break missingId;
      }
      MsLayoutPhStrongPwdHelpBinding binding_mxPhStrongPwdHelp = MsLayoutPhStrongPwdHelpBinding.bind(mxPhStrongPwdHelp);

      id = R.id.tips_admin;
      DividerLineTips tipsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tipsAdmin == null) {
        break missingId;
      }

      id = R.id.tips_wifi_pwd;
      DividerLineTips tipsWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (tipsWifiPwd == null) {
        break missingId;
      }

      id = R.id.tips_wifi_ssid;
      DividerLineTips tipsWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (tipsWifiSsid == null) {
        break missingId;
      }

      id = R.id.tv_internet_type_tip;
      TextView tvInternetTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetTypeTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new EmActivityGuideWifiBinding((LinearLayout) rootView, adminPasswordLayout, btnSave,
          etAdminPwd, etWifiPwd, etWifiSsid, binding_header, ivAdminChecked, ivNoPass,
          llAdminPassCheck, llNoPassCheck, llWifiPwd, binding_mxPhStrongPwdHelp, tipsAdmin,
          tipsWifiPwd, tipsWifiSsid, tvInternetTypeTip);
    }
    // Reached only by a break, with id still set to the lookup that failed. getResourceName turns
    // that id into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
