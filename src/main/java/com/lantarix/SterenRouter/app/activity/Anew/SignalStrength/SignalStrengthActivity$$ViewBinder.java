/*
 * Wires the signal-strength screen's layout into a SignalStrengthActivity's fields. bind looks up
 * each of the fifteen views by resource id in the given source and casts it to the field's
 * declared type. unbind sets the same fields back to null. Every lookup is required, so bind can
 * only succeed once the layout holding all these ids is in place.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SignalStrength;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.wheelView;

/**
 * Generic over T so the same binder serves SignalStrengthActivity and any subclass; it is the
 * binder ButterKnife uses when the activity calls ButterKnife.bind(this).
 */
public class SignalStrengthActivity$$ViewBinder<T extends SignalStrengthActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the source, so
    // a missing view stops binding at once instead of surfacing later as a null field.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    // castView converts to the field's type, here ImageButton; a layout element of another type
    // makes the cast fail.
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // This is the custom wheelView that showWheelView later recolours and starts.
    view = finder.findRequiredView(source, R.id.signal_strength_wheelview, "field 'mWheelview'");
    target.mWheelview = finder.castView(view, R.id.signal_strength_wheelview, "field 'mWheelview'");
    view = finder.findRequiredView(source, R.id.signal_strength_tv_mode, "field 'modeTv'");
    target.modeTv = finder.castView(view, R.id.signal_strength_tv_mode, "field 'modeTv'");
    view = finder.findRequiredView(source, R.id.signal_strength_tv_mode_tip, "field 'modeTipTv'");
    target.modeTipTv = finder.castView(view, R.id.signal_strength_tv_mode_tip, "field 'modeTipTv'");
    view = finder.findRequiredView(source, R.id.wheel_view_layout, "field 'wheelViewLayout'");
    target.wheelViewLayout = finder.castView(view, R.id.wheel_view_layout, "field 'wheelViewLayout'");
    view = finder.findRequiredView(source, R.id.signal_strength_seekBar, "field 'mSeekBar'");
    target.mSeekBar = finder.castView(view, R.id.signal_strength_seekBar, "field 'mSeekBar'");
    view = finder.findRequiredView(source, R.id.signal_strength_btn_modify, "field 'modifyBtn'");
    target.modifyBtn = finder.castView(view, R.id.signal_strength_btn_modify, "field 'modifyBtn'");
    view = finder.findRequiredView(source, R.id.signal_strength_tv_auto_link, "field 'autoLinkTv'");
    target.autoLinkTv = finder.castView(view, R.id.signal_strength_tv_auto_link, "field 'autoLinkTv'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = finder.castView(view, R.id.tips, "field 'tips'");
    view = finder.findRequiredView(source, R.id.power_wrap, "field 'powerWrap'");
    target.powerWrap = finder.castView(view, R.id.power_wrap, "field 'powerWrap'");
    view = finder.findRequiredView(source, R.id.signal_tv_high, "field 'highTv'");
    target.highTv = finder.castView(view, R.id.signal_tv_high, "field 'highTv'");
    view = finder.findRequiredView(source, R.id.signal_tv_medium, "field 'mediumTv'");
    target.mediumTv = finder.castView(view, R.id.signal_tv_medium, "field 'mediumTv'");
    view = finder.findRequiredView(source, R.id.signal_tv_low, "field 'lowTv'");
    target.lowTv = finder.castView(view, R.id.signal_tv_low, "field 'lowTv'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds these views; any later
   * access to them sees null.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.mWheelview = null;
    target.modeTv = null;
    target.modeTipTv = null;
    target.wheelViewLayout = null;
    target.mSeekBar = null;
    target.modifyBtn = null;
    target.autoLinkTv = null;
    target.header = null;
    target.tips = null;
    target.powerWrap = null;
    target.highTv = null;
    target.mediumTv = null;
    target.lowTv = null;
  }
}
