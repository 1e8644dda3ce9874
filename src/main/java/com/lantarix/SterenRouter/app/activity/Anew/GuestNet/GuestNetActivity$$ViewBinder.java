/*
 * Wires the guest-network screen's widgets into a GuestNetActivity. bind looks up each view by its
 * layout id in the given source, casts it to the field's declared widget type and stores it on the
 * target. unbind nulls the same twelve fields again. The fields are reachable because the binder
 * sits in the activity's package and they are not private. bind must run after the layout holding
 * these ids has been set, since every lookup is required.
 */
package com.lantarix.SterenRouter.app.activity.Anew.GuestNet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

/**
 * T may be GuestNetActivity or a subclass, so one binder serves both; the quoted description
 * strings only feed ButterKnife's error messages.
 */
public class GuestNetActivity$$ViewBinder<T extends GuestNetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up one id and casts it. A missing view, or one of the wrong widget
   * type, makes ButterKnife throw with the quoted field name, so a layout change that drops or
   * retypes one of these ids fails here rather than leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_guest_net_switch, "field 'guestSwitch'");
    target.guestSwitch = (ToggleButton) finder.castView(view, R.id.id_guest_net_switch, "field 'guestSwitch'");
    view = finder.findRequiredView(source, R.id.id_guest_net_24g_ssid, "field 'm24Gssid'");
    target.m24Gssid = (CleanableEditText) finder.castView(view, R.id.id_guest_net_24g_ssid, "field 'm24Gssid'");
    view = finder.findRequiredView(source, R.id.guest_layout_5g, "field 'guestLayout5G'");
    target.guestLayout5G = (RelativeLayout) finder.castView(view, R.id.guest_layout_5g, "field 'guestLayout5G'");
    view = finder.findRequiredView(source, R.id.id_guest_net_5g_ssid, "field 'm5Gssid'");
    target.m5Gssid = (CleanableEditText) finder.castView(view, R.id.id_guest_net_5g_ssid, "field 'm5Gssid'");
    view = finder.findRequiredView(source, R.id.id_guest_net_password, "field 'mPassword'");
    target.mPassword = (DisplayPasswordEditText) finder.castView(view, R.id.id_guest_net_password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.id_guest_net_limit_time, "field 'limitTimeItem'");
    target.limitTimeItem = (RelativeLayout) finder.castView(view, R.id.id_guest_net_limit_time, "field 'limitTimeItem'");
    view = finder.findRequiredView(source, R.id.id_guest_net_limit_text, "field 'limitTimeState'");
    target.limitTimeState = (TextView) finder.castView(view, R.id.id_guest_net_limit_text, "field 'limitTimeState'");
    view = finder.findRequiredView(source, R.id.id_guest_net_limit_speed, "field 'limitSpeedItem'");
    target.limitSpeedItem = (RelativeLayout) finder.castView(view, R.id.id_guest_net_limit_speed, "field 'limitSpeedItem'");
    view = finder.findRequiredView(source, R.id.id_guest_net_limit_speed_text, "field 'limitSpeedState'");
    target.limitSpeedState = (TextView) finder.castView(view, R.id.id_guest_net_limit_speed_text, "field 'limitSpeedState'");
    view = finder.findRequiredView(source, R.id.id_guestnet_setting_contatin, "field 'mSettingContatin'");
    target.mSettingContatin = (LinearLayout) finder.castView(view, R.id.id_guestnet_setting_contatin, "field 'mSettingContatin'");
    view = finder.findRequiredView(source, R.id.tv_24g_prefix, "field 'tv24gPrefix'");
    target.tv24gPrefix = (TextView) finder.castView(view, R.id.tv_24g_prefix, "field 'tv24gPrefix'");
    view = finder.findRequiredView(source, R.id.tv_5g_prefix, "field 'tv5gPrefix'");
    target.tv5gPrefix = (TextView) finder.castView(view, R.id.tv_5g_prefix, "field 'tv5gPrefix'");
  }

  /**
   * Clears exactly the fields bind set, so the activity stops holding the views; any of them read
   * after this, such as guestSwitch, is null.
   */
  @Override
  public void unbind(T target) {
    target.guestSwitch = null;
    target.m24Gssid = null;
    target.guestLayout5G = null;
    target.m5Gssid = null;
    target.mPassword = null;
    target.limitTimeItem = null;
    target.limitTimeState = null;
    target.limitSpeedItem = null;
    target.limitSpeedState = null;
    target.mSettingContatin = null;
    target.tv24gPrefix = null;
    target.tv5gPrefix = null;
  }
}
