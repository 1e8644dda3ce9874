/*
 * Holds the six required children of the g0_activity_guide_dhcp layout, plus its LinearLayout
 * root, as final fields. Both inflate overloads end in bind, which finds dhcp_tips,
 * guide_nowan_detail, header, pppoe_tips, setting_guide_next_btn and setting_guide_other_mode in
 * that order. bind wraps the header in a MeshGuideLayoutHeaderBinding and throws a
 * NullPointerException naming the first view it cannot find.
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

public final class G0ActivityGuideDhcpBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dhcpTips;

  @NonNull
  public final TextView guideNowanDetail;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final TextView pppoeTips;

  @NonNull
  public final Button settingGuideNextBtn;

  @NonNull
  public final TextView settingGuideOtherMode;

  private G0ActivityGuideDhcpBinding(@NonNull LinearLayout rootView, @NonNull TextView dhcpTips,
      @NonNull TextView guideNowanDetail, @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull TextView pppoeTips, @NonNull Button settingGuideNextBtn,
      @NonNull TextView settingGuideOtherMode) {
    this.rootView = rootView;
    this.dhcpTips = dhcpTips;
    this.guideNowanDetail = guideNowanDetail;
    this.header = header;
    this.pppoeTips = pppoeTips;
    this.settingGuideNextBtn = settingGuideNextBtn;
    this.settingGuideOtherMode = settingGuideOtherMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityGuideDhcpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityGuideDhcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; a given parent only supplies layout params of its type.
    View root = inflater.inflate(R.layout.g0_activity_guide_dhcp, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityGuideDhcpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: with every view present except setting_guide_next_btn, id holds
      // R.id.setting_guide_next_btn when the break happens, so the message names it even if
      // setting_guide_other_mode is also absent.
      id = R.id.dhcp_tips;
      TextView dhcpTips = ViewBindings.findChildViewById(rootView, id);
      if (dhcpTips == null) {
        break missingId;
      }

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
      // Exceptions from MeshGuideLayoutHeaderBinding.bind propagate here, before pppoe_tips and
      // the later views are looked up.
      MeshGuideLayoutHeaderBinding headerBinding = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.pppoe_tips;
      TextView pppoeTips = ViewBindings.findChildViewById(rootView, id);
      if (pppoeTips == null) {
        break missingId;
      }

      id = R.id.setting_guide_next_btn;
      Button settingGuideNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideNextBtn == null) {
        break missingId;
      }

      id = R.id.setting_guide_other_mode;
      TextView settingGuideOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideOtherMode == null) {
        break missingId;
      }

      // Three arguments are TextViews, so their order must match the constructor's parameters.
      return new G0ActivityGuideDhcpBinding((LinearLayout) rootView, dhcpTips, guideNowanDetail,
          headerBinding, pppoeTips, settingGuideNextBtn, settingGuideOtherMode);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
