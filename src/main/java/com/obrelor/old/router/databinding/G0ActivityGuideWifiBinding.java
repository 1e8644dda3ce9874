/*
 * Gives typed access to the nine required views of one inflated layout, including the SSID and
 * password inputs, which use project view classes. inflate creates the tree and hands its root to
 * bind. bind looks up each view in a fixed order, converts the header view into a nested binding,
 * and passes the results to the private constructor. A missing view stops bind with an exception
 * naming its id, so every field of a returned instance is set.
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

/**
 * 设置SSID和wifi密码
 */
public final class G0ActivityGuideWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideNowanDetail;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final ImageView ivPpoeAccount;

  @NonNull
  public final ImageView ivPpoePsw;

  @NonNull
  public final LinearLayout llAccount;

  /**
   * Declared with a project view class, so bind's lookup of mesh_guide_wifi_pwd casts the found
   * view to it. A layout that puts another class under that id causes ClassCastException instead
   * of a missing-view error.
   */
  @NonNull
  public final DisplayPasswordEditText meshGuideWifiPwd;

  @NonNull
  public final CleanableEditText meshGuideWifiSsid;

  @NonNull
  public final TextView pppoeTips;

  @NonNull
  public final Button settingGuideFinishBtn;

  private G0ActivityGuideWifiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guideNowanDetail, @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull ImageView ivPpoeAccount, @NonNull ImageView ivPpoePsw,
      @NonNull LinearLayout llAccount, @NonNull DisplayPasswordEditText meshGuideWifiPwd,
      @NonNull CleanableEditText meshGuideWifiSsid, @NonNull TextView pppoeTips,
      @NonNull Button settingGuideFinishBtn) {
    this.rootView = rootView;
    this.guideNowanDetail = guideNowanDetail;
    this.header = header;
    this.ivPpoeAccount = ivPpoeAccount;
    this.ivPpoePsw = ivPpoePsw;
    this.llAccount = llAccount;
    this.meshGuideWifiPwd = meshGuideWifiPwd;
    this.meshGuideWifiSsid = meshGuideWifiSsid;
    this.pppoeTips = pppoeTips;
    this.settingGuideFinishBtn = settingGuideFinishBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityGuideWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityGuideWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView below. The parent is only used
    // for layout params, and a true flag with a null parent throws a NullPointerException.
    View view = inflater.inflate(R.layout.g0_activity_guide_wifi, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static G0ActivityGuideWifiBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break out of this block leaves id on the view that
    // failed. If only setting_guide_finish_btn is missing, the eight lookups before it succeed,
    // the header binding is built and discarded, and the message names setting_guide_finish_btn.
    missingId: {
      id = R.id.guide_nowan_detail;
      TextView guideNowanDetail = ViewBindings.findChildViewById(rootView, id);
      if (guideNowanDetail == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and bound by the nested binding's bind, so callers
      // reach its content through header's own fields.
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.iv_ppoe_account;
      ImageView ivPpoeAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivPpoeAccount == null) {
        break missingId;
      }

      id = R.id.iv_ppoe_psw;
      ImageView ivPpoePsw = ViewBindings.findChildViewById(rootView, id);
      if (ivPpoePsw == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.mesh_guide_wifi_pwd;
      DisplayPasswordEditText meshGuideWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideWifiPwd == null) {
        break missingId;
      }

      id = R.id.mesh_guide_wifi_ssid;
      CleanableEditText meshGuideWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (meshGuideWifiSsid == null) {
        break missingId;
      }

      id = R.id.pppoe_tips;
      TextView pppoeTips = ViewBindings.findChildViewById(rootView, id);
      if (pppoeTips == null) {
        break missingId;
      }

      id = R.id.setting_guide_finish_btn;
      Button settingGuideFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideFinishBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every lookup has succeeded. A different root
      // type throws ClassCastException here.
      return new G0ActivityGuideWifiBinding((LinearLayout) rootView, guideNowanDetail,
          binding_header, ivPpoeAccount, ivPpoePsw, llAccount, meshGuideWifiPwd, meshGuideWifiSsid,
          pppoeTips, settingGuideFinishBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
