/*
 * Binds five views of the scheduled Wi-Fi switch screen to the activity's fields by resource id,
 * and clears them again. bind looks each id up in the source, casts it to the field's type and
 * assigns it. unbind sets the same five fields back to null, so activity code that can run after
 * unbinding must check for null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiTimeSwitch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class WifiTimeSwitchActivity$$ViewBinder<T extends WifiTimeSwitchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every one
    // of these ids must exist in the inflated layout.
    view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = (View) finder.findRequiredView(source, R.id.wifi_time_switch_tb, "field 'switchTbtn'");
    target.switchTbtn = finder.castView(view, R.id.wifi_time_switch_tb, "field 'switchTbtn'");
    view = (View) finder.findRequiredView(source, R.id.wifi_time_switch_layout_close_time, "field 'closeTimeLayout'");
    target.closeTimeLayout = finder.castView(view, R.id.wifi_time_switch_layout_close_time, "field 'closeTimeLayout'");
    view = (View) finder.findRequiredView(source, R.id.wifi_time_switch_tv_time_limit, "field 'timeLimitTv'");
    target.timeLimitTv = finder.castView(view, R.id.wifi_time_switch_tv_time_limit, "field 'timeLimitTv'");
  }

  @Override public void unbind(T target) {
    target.headerTitle = null;
    target.backBtn = null;
    target.switchTbtn = null;
    target.closeTimeLayout = null;
    target.timeLimitTv = null;
  }
}
