/*
 * Attaches the nine view fields of WifiCloseTimeActivity to their layout views by id, and detaches
 * them again. bind looks up each required view in the source through the ButterKnife Finder and
 * casts it to the field's type. The quoted field name is what the error message reports if a view
 * is missing or has the wrong type. unbind clears the same nine fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiCloseTime;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.numberpicker.NumberPicker;

public class WifiCloseTimeActivity$$ViewBinder<T extends WifiCloseTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.start_hour, "field 'mStartHour'");
    target.mStartHour = finder.castView(view, R.id.start_hour, "field 'mStartHour'");
    view = finder.findRequiredView(source, R.id.start_minute, "field 'mStartMinute'");
    target.mStartMinute = finder.castView(view, R.id.start_minute, "field 'mStartMinute'");
    view = finder.findRequiredView(source, R.id.end_hour, "field 'mEndHour'");
    target.mEndHour = finder.castView(view, R.id.end_hour, "field 'mEndHour'");
    view = finder.findRequiredView(source, R.id.end_minute, "field 'mEndMinute'");
    target.mEndMinute = finder.castView(view, R.id.end_minute, "field 'mEndMinute'");
    view = finder.findRequiredView(source, R.id.wifi_close_time_layout_day, "field 'dayLayout'");
    target.dayLayout = finder.castView(view, R.id.wifi_close_time_layout_day, "field 'dayLayout'");
    view = finder.findRequiredView(source, R.id.wifi_close_time_tv_day_limit, "field 'dayLimitTv'");
    target.dayLimitTv = finder.castView(view, R.id.wifi_close_time_tv_day_limit, "field 'dayLimitTv'");
  }

  /**
   * Drops every view reference that bind set, field for field, so the target holds no views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.mStartHour = null;
    target.mStartMinute = null;
    target.mEndHour = null;
    target.mEndMinute = null;
    target.dayLayout = null;
    target.dayLimitTv = null;
  }
}
