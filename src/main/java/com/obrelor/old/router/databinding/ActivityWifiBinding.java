/*
 * Wraps the view tree of the activity_wifi layout in one object with a typed field for each
 * required child view, so callers reach the SSID and password inputs, toggle buttons, channel
 * labels and section layouts without their own lookups. Both inflate overloads end in bind. bind
 * finds every child by id below the root, binds the nested header through
 * MeshGuideLayoutHeaderBinding, and only then calls the private constructor. A binding therefore
 * exists only when every listed view was found; otherwise bind throws, naming the first absent id.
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

public final class ActivityWifiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout; bind
   * casts the given root to that type.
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
   * Holds a nested binding rather than a View: bind passes the view found under R.id.header to
   * MeshGuideLayoutHeaderBinding.bind, so the header's own children are reached through this
   * field.
   */
  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final RelativeLayout layout24g;

  @NonNull
  public final RelativeLayout layout5g;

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

  private ActivityWifiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout channelLayout,
      @NonNull DisplayPasswordEditText channelWifiPwdEt,
      @NonNull CleanableEditText channelWifiSsidEt, @NonNull LinearLayout dualFrequencyLayout,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull RelativeLayout layout24g,
      @NonNull RelativeLayout layout5g, @NonNull DisplayPasswordEditText meshSettingWifiPwd,
      @NonNull Button meshSettingWifiShare, @NonNull CleanableEditText meshSettingWifiSsid,
      @NonNull DisplayPasswordEditText meshWifi24gPwd, @NonNull CleanableEditText meshWifi24gSsid,
      @NonNull DisplayPasswordEditText meshWifi5gPwd, @NonNull CleanableEditText meshWifi5gSsid,
      @NonNull LinearLayout newWifiLayout, @NonNull LinearLayout oldWifiLayout,
      @NonNull ToggleButton tlb24gBtn, @NonNull ToggleButton tlb5gBtn,
      @NonNull ToggleButton tlbDualBtn, @NonNull TextView tv24gChannel, @NonNull TextView tv5gChannel,
      @NonNull TextView tvTips, @NonNull LinearLayout wifi24gContentLayout,
      @NonNull LinearLayout wifi24gSwitchLayout, @NonNull LinearLayout wifi5gContentLayout,
      @NonNull LinearLayout wifi5gSwitchLayout) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.channelWifiPwdEt = channelWifiPwdEt;
    this.channelWifiSsidEt = channelWifiSsidEt;
    this.dualFrequencyLayout = dualFrequencyLayout;
    this.header = header;
    this.layout24g = layout24g;
    this.layout5g = layout5g;
    this.meshSettingWifiPwd = meshSettingWifiPwd;
    this.meshSettingWifiShare = meshSettingWifiShare;
    this.meshSettingWifiSsid = meshSettingWifiSsid;
    this.meshWifi24gPwd = meshWifi24gPwd;
    this.meshWifi24gSsid = meshWifi24gSsid;
    this.meshWifi5gPwd = meshWifi5gPwd;
    this.meshWifi5gSsid = meshWifi5gSsid;
    this.newWifiLayout = newWifiLayout;
    this.oldWifiLayout = oldWifiLayout;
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

  /**
   * Returns the same root object on every call, the one that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument form when a container must size the root.
   */
  @NonNull
  public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called and
   * a null parent fails with a NullPointerException.
   */
  @NonNull
  public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false even when attaching, so the inflater uses parent only to
    // build the root's layout params. The returned view is then the layout's own root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_wifi, parent, false);
    // Attaching happens here, before bind, so a later missing-view exception leaves the root
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout holding every listed id below it; otherwise the cast
   * throws ClassCastException or the missing-id path throws NullPointerException.
   */
  @NonNull
  public static ActivityWifiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message reports.
    int id;
    // Each lookup sets id first, then searches below rootView. The first null result breaks out of
    // the block and skips all later lookups, so only the earliest absent view in this order is
    // reported, even when several are absent.
    missingId: {
      id = R.id.channel_layout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      // Example: if channel_layout is found but this view is not, the break happens with id equal
      // to R.id.channel_wifi_pwd_et, and the exception message ends with a resource name of the
      // form package:id/channel_wifi_pwd_et.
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

      // Only the presence of the header view is checked here; it is kept as a plain View and typed
      // by the nested bind call below.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so MeshGuideLayoutHeaderBinding.bind always receives a
      // found view; its result, not the raw header view, goes to the constructor.
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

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

      // Reached only when every lookup succeeded; the LinearLayout cast is the last check and
      // throws ClassCastException if the layout root is of another type.
      return new ActivityWifiBinding((LinearLayout) rootView, channelLayout, channelWifiPwdEt,
          channelWifiSsidEt, dualFrequencyLayout, binding_header, layout24g, layout5g,
          meshSettingWifiPwd, meshSettingWifiShare, meshSettingWifiSsid, meshWifi24gPwd,
          meshWifi24gSsid, meshWifi5gPwd, meshWifi5gSsid, newWifiLayout, oldWifiLayout, tlb24gBtn,
          tlb5gBtn, tlbDualBtn, tv24gChannel, tv5gChannel, tvTips, wifi24gContentLayout,
          wifi24gSwitchLayout, wifi5gContentLayout, wifi5gSwitchLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable name,
    // and it throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers such as inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
