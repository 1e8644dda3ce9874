/*
 * Gives typed access to the children of the mesh_activity_setting_wifi layout through thirty-three
 * final fields plus a private LinearLayout root. The fields cover wrapper layouts, toggle buttons,
 * text views, custom SSID and password edit texts, one button, and two included sub-layouts that
 * are held as their own bindings. Both inflate overloads produce an unattached root and pass it to
 * bind. bind checks each id in alphabetical field order and then either calls the private
 * constructor or throws for the first absent view. All thirty-three lookups are mandatory, so
 * every one of these ids must stay in the layout, whether or not a given screen state shows it.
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

public final class MeshActivitySettingWifiBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, whose return type is narrowed to LinearLayout to
   * match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final DisplayPasswordEditText channelWifiPwdEt;

  @NonNull
  public final CleanableEditText channelWifiSsidEt;

  @NonNull
  public final LinearLayout dualFrequencyLayout;

  /**
   * A binding of the included header layout rather than a View; bind builds it only after the raw
   * view has passed its null check.
   */
  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final ToggleButton hide24gBtn;

  @NonNull
  public final ToggleButton hide5gBtn;

  @NonNull
  public final ToggleButton hideBtn;

  @NonNull
  public final RelativeLayout layout24g;

  @NonNull
  public final RelativeLayout layout5g;

  /**
   * A nested binding of the same class that MeshActivitySettingGuestBinding binds under the same
   * id.
   */
  @NonNull
  public final MsLayoutPhStrongPwdHelpBinding meshPhStrongPwdHelp;

  @NonNull
  public final DisplayPasswordEditText meshSettingWifiPwd;

  @NonNull
  public final Button meshSettingWifiShare;

  @NonNull
  public final CleanableEditText meshSettingWifiSsid;

  @NonNull
  public final DisplayPasswordEditText meshWifi24gPwd;

  @NonNull
  public final CleanableEditText meshWifi24gSsid;

  @NonNull
  public final DisplayPasswordEditText meshWifi5gPwd;

  @NonNull
  public final CleanableEditText meshWifi5gSsid;

  @NonNull
  public final LinearLayout newWifiLayout;

  @NonNull
  public final LinearLayout oldWifiLayout;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final RelativeLayout rlHide24g;

  @NonNull
  public final RelativeLayout rlHide5g;

  @NonNull
  public final ToggleButton tlb24gBtn;

  @NonNull
  public final ToggleButton tlb5gBtn;

  @NonNull
  public final ToggleButton tlbDualBtn;

  @NonNull
  public final TextView tv24gChannel;

  @NonNull
  public final TextView tv5gChannel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout wifi24gContentLayout;

  @NonNull
  public final LinearLayout wifi24gSwitchLayout;

  @NonNull
  public final LinearLayout wifi5gContentLayout;

  @NonNull
  public final LinearLayout wifi5gSwitchLayout;

  /**
   * Takes the views in alphabetical field order, with header and meshPhStrongPwdHelp already
   * bound. Many parameters share a type: eight LinearLayouts besides the root, six ToggleButtons,
   * five RelativeLayouts, four of each edit text type and three TextViews. A reordered argument
   * therefore compiles without complaint.
   */
  private MeshActivitySettingWifiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelLayout, @NonNull DisplayPasswordEditText channelWifiPwdEt,
      @NonNull CleanableEditText channelWifiSsidEt, @NonNull LinearLayout dualFrequencyLayout,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull ToggleButton hide24gBtn,
      @NonNull ToggleButton hide5gBtn, @NonNull ToggleButton hideBtn,
      @NonNull RelativeLayout layout24g, @NonNull RelativeLayout layout5g,
      @NonNull MsLayoutPhStrongPwdHelpBinding meshPhStrongPwdHelp,
      @NonNull DisplayPasswordEditText meshSettingWifiPwd, @NonNull Button meshSettingWifiShare,
      @NonNull CleanableEditText meshSettingWifiSsid, @NonNull DisplayPasswordEditText meshWifi24gPwd,
      @NonNull CleanableEditText meshWifi24gSsid, @NonNull DisplayPasswordEditText meshWifi5gPwd,
      @NonNull CleanableEditText meshWifi5gSsid, @NonNull LinearLayout newWifiLayout,
      @NonNull LinearLayout oldWifiLayout, @NonNull RelativeLayout rlHide,
      @NonNull RelativeLayout rlHide24g, @NonNull RelativeLayout rlHide5g,
      @NonNull ToggleButton tlb24gBtn, @NonNull ToggleButton tlb5gBtn,
      @NonNull ToggleButton tlbDualBtn, @NonNull TextView tv24gChannel,
      @NonNull TextView tv5gChannel, @NonNull TextView tvTips,
      @NonNull LinearLayout wifi24gContentLayout, @NonNull LinearLayout wifi24gSwitchLayout,
      @NonNull LinearLayout wifi5gContentLayout, @NonNull LinearLayout wifi5gSwitchLayout) {
    // Only assignments happen here; no view is read or changed, so constructing the binding leaves
    // the layout's state as it was.
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.channelWifiPwdEt = channelWifiPwdEt;
    this.channelWifiSsidEt = channelWifiSsidEt;
    this.dualFrequencyLayout = dualFrequencyLayout;
    this.header = header;
    this.hide24gBtn = hide24gBtn;
    this.hide5gBtn = hide5gBtn;
    this.hideBtn = hideBtn;
    this.layout24g = layout24g;
    this.layout5g = layout5g;
    this.meshPhStrongPwdHelp = meshPhStrongPwdHelp;
    this.meshSettingWifiPwd = meshSettingWifiPwd;
    this.meshSettingWifiShare = meshSettingWifiShare;
    this.meshSettingWifiSsid = meshSettingWifiSsid;
    this.meshWifi24gPwd = meshWifi24gPwd;
    this.meshWifi24gSsid = meshWifi24gSsid;
    this.meshWifi5gPwd = meshWifi5gPwd;
    this.meshWifi5gSsid = meshWifi5gSsid;
    this.newWifiLayout = newWifiLayout;
    this.oldWifiLayout = oldWifiLayout;
    this.rlHide = rlHide;
    this.rlHide24g = rlHide24g;
    this.rlHide5g = rlHide5g;
    this.tlb24gBtn = tlb24gBtn;
    this.tlb5gBtn = tlb5gBtn;
    this.tlbDualBtn = tlbDualBtn;
    this.tv24gChannel = tv24gChannel;
    this.tv5gChannel = tv5gChannel;
    this.tvTips = tvTips;
    this.wifi24gContentLayout = wifi24gContentLayout;
    this.wifi24gSwitchLayout = wifi24gSwitchLayout;
    this.wifi5gContentLayout = wifi5gContentLayout;
    this.wifi5gSwitchLayout = wifi5gSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static MeshActivitySettingWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no container; the caller must add getRoot() to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivitySettingWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's own root even when a parent is
    // given. With true, LayoutInflater would return the parent instead, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.mesh_activity_setting_wifi, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all thirty-three lookups and builds a new binding; nothing is cached between
   * calls.
   */
  @NonNull
  public static MeshActivitySettingWifiBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // A lookup miss jumps to the end of this block with id still holding the failing resource, so
    // reaching the code after the block always means a required view was not found.
    missingId: {
      id = R.id.channel_layout;
      // findChildViewById searches inside rootView but not rootView itself, so a required id
      // placed on the root element would read as missing.
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.channel_wifi_pwd_et;
      DisplayPasswordEditText channelWifiPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (channelWifiPwdEt == null) {
        break missingId;
      }

      id = R.id.channel_wifi_ssid_et;
      CleanableEditText channelWifiSsidEt = ViewBindings.findChildViewById(rootView, id);
      if (channelWifiSsidEt == null) {
        break missingId;
      }

      id = R.id.dual_frequency_layout;
      LinearLayout dualFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dualFrequencyLayout == null) {
        break missingId;
      }

      // The include is fetched as a plain View and null-checked before
      // MeshGuideLayoutHeaderBinding.bind sees it. Because it sits in alphabetical field order, a
      // missing channel or dual_frequency id is reported before a missing header.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.hide_24g_btn;
      ToggleButton hide24gBtn = ViewBindings.findChildViewById(rootView, id);
      if (hide24gBtn == null) {
        break missingId;
      }

      id = R.id.hide_5g_btn;
      ToggleButton hide5gBtn = ViewBindings.findChildViewById(rootView, id);
      if (hide5gBtn == null) {
        break missingId;
      }

      id = R.id.hide_btn;
      ToggleButton hideBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideBtn == null) {
        break missingId;
      }

      id = R.id.layout_24g;
      RelativeLayout layout24g = ViewBindings.findChildViewById(rootView, id);
      if (layout24g == null) {
        break missingId;
      }

      id = R.id.layout_5g;
      RelativeLayout layout5g = ViewBindings.findChildViewById(rootView, id);
      if (layout5g == null) {
        break missingId;
      }

      // The second included layout is handled like header: it is null-checked first and then
      // wrapped in its own binding.
      id = R.id.mesh_ph_strong_pwd_help;
      View meshPhStrongPwdHelp = ViewBindings.findChildViewById(rootView, id);
      if (meshPhStrongPwdHelp == null) {
        break missingId;
      }
      MsLayoutPhStrongPwdHelpBinding binding_meshPhStrongPwdHelp = MsLayoutPhStrongPwdHelpBinding.bind(meshPhStrongPwdHelp);

      id = R.id.mesh_setting_wifi_pwd;
      DisplayPasswordEditText meshSettingWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (meshSettingWifiPwd == null) {
        break missingId;
      }

      id = R.id.mesh_setting_wifi_share;
      Button meshSettingWifiShare = ViewBindings.findChildViewById(rootView, id);
      if (meshSettingWifiShare == null) {
        break missingId;
      }

      id = R.id.mesh_setting_wifi_ssid;
      CleanableEditText meshSettingWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (meshSettingWifiSsid == null) {
        break missingId;
      }

      id = R.id.mesh_wifi_24g_pwd;
      DisplayPasswordEditText meshWifi24gPwd = ViewBindings.findChildViewById(rootView, id);
      if (meshWifi24gPwd == null) {
        break missingId;
      }

      id = R.id.mesh_wifi_24g_ssid;
      CleanableEditText meshWifi24gSsid = ViewBindings.findChildViewById(rootView, id);
      if (meshWifi24gSsid == null) {
        break missingId;
      }

      id = R.id.mesh_wifi_5g_pwd;
      DisplayPasswordEditText meshWifi5gPwd = ViewBindings.findChildViewById(rootView, id);
      if (meshWifi5gPwd == null) {
        break missingId;
      }

      id = R.id.mesh_wifi_5g_ssid;
      CleanableEditText meshWifi5gSsid = ViewBindings.findChildViewById(rootView, id);
      if (meshWifi5gSsid == null) {
        break missingId;
      }

      id = R.id.new_wifi_layout;
      LinearLayout newWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWifiLayout == null) {
        break missingId;
      }

      id = R.id.old_wifi_layout;
      LinearLayout oldWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldWifiLayout == null) {
        break missingId;
      }

      id = R.id.rl_hide;
      RelativeLayout rlHide = ViewBindings.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.rl_hide_24g;
      RelativeLayout rlHide24g = ViewBindings.findChildViewById(rootView, id);
      if (rlHide24g == null) {
        break missingId;
      }

      id = R.id.rl_hide_5g;
      RelativeLayout rlHide5g = ViewBindings.findChildViewById(rootView, id);
      if (rlHide5g == null) {
        break missingId;
      }

      id = R.id.tlb_24g_btn;
      ToggleButton tlb24gBtn = ViewBindings.findChildViewById(rootView, id);
      if (tlb24gBtn == null) {
        break missingId;
      }

      id = R.id.tlb_5g_btn;
      ToggleButton tlb5gBtn = ViewBindings.findChildViewById(rootView, id);
      if (tlb5gBtn == null) {
        break missingId;
      }

      id = R.id.tlb_dual_btn;
      ToggleButton tlbDualBtn = ViewBindings.findChildViewById(rootView, id);
      if (tlbDualBtn == null) {
        break missingId;
      }

      id = R.id.tv_24g_channel;
      TextView tv24gChannel = ViewBindings.findChildViewById(rootView, id);
      if (tv24gChannel == null) {
        break missingId;
      }

      id = R.id.tv_5g_channel;
      TextView tv5gChannel = ViewBindings.findChildViewById(rootView, id);
      if (tv5gChannel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.wifi_24g_content_layout;
      LinearLayout wifi24gContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifi24gContentLayout == null) {
        break missingId;
      }

      // This id is spelled differently from wifi_24g_content_layout; each R constant here must
      // match the XML id exactly or the lookup fails.
      id = R.id.wifi24g_switch_layout;
      LinearLayout wifi24gSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifi24gSwitchLayout == null) {
        break missingId;
      }

      id = R.id.wifi_5g_content_layout;
      LinearLayout wifi5gContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifi5gContentLayout == null) {
        break missingId;
      }

      id = R.id.wifi5g_switch_layout;
      LinearLayout wifi5gSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifi5gSwitchLayout == null) {
        break missingId;
      }

      // Argument order mirrors the constructor exactly. Swapping tlb24gBtn and tlb5gBtn, for
      // example, would compile and wire each field to the other toggle.
      return new MeshActivitySettingWifiBinding((LinearLayout) rootView, channelLayout,
          channelWifiPwdEt, channelWifiSsidEt, dualFrequencyLayout, binding_header, hide24gBtn,
          hide5gBtn, hideBtn, layout24g, layout5g, binding_meshPhStrongPwdHelp, meshSettingWifiPwd,
          meshSettingWifiShare, meshSettingWifiSsid, meshWifi24gPwd, meshWifi24gSsid, meshWifi5gPwd,
          meshWifi5gSsid, newWifiLayout, oldWifiLayout, rlHide, rlHide24g, rlHide5g, tlb24gBtn,
          tlb5gBtn, tlbDualBtn, tv24gChannel, tv5gChannel, tvTips, wifi24gContentLayout,
          wifi24gSwitchLayout, wifi5gContentLayout, wifi5gSwitchLayout);
    }
    // Example: in a layout lacking both rl_hide_5g and tv_tips, the checks stop at rl_hide_5g,
    // which comes earlier, so the message names only that id, in package:id/rl_hide_5g form.
    // Restoring rl_hide_5g would then surface tv_tips on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before the constructor runs, so no partly filled binding is ever
    // created; callers see it as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
