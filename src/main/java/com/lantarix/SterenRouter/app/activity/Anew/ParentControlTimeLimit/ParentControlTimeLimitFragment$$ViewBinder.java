/*
 * Connects the time-limit fragment's nine fields to views found in source: four number pickers for
 * start and end hour and minute, the days text and its clickable row, and the header's save text,
 * back button and title. bind stores each view cast to its field type, and unbind nulls the same
 * nine fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlTimeLimit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.numberpicker.NumberPicker;

public class ParentControlTimeLimitFragment$$ViewBinder<T extends ParentControlTimeLimitFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id makes ButterKnife throw with the quoted field name.
   * The layout must therefore contain all nine ids, including the header ids tv_save, btn_back and
   * header_title.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_time_limit_start_hour, "field 'startHourPicker'");
    target.startHourPicker = finder.castView(view, R.id.id_time_limit_start_hour, "field 'startHourPicker'");
    view = finder.findRequiredView(source, R.id.id_time_limit_start_minute, "field 'startMinutePicker'");
    target.startMinutePicker = finder.castView(view, R.id.id_time_limit_start_minute, "field 'startMinutePicker'");
    view = finder.findRequiredView(source, R.id.id_time_limit_end_hour, "field 'endHourPicker'");
    target.endHourPicker = finder.castView(view, R.id.id_time_limit_end_hour, "field 'endHourPicker'");
    view = finder.findRequiredView(source, R.id.id_time_limit_end_minute, "field 'endMinutePicker'");
    target.endMinutePicker = finder.castView(view, R.id.id_time_limit_end_minute, "field 'endMinutePicker'");
    view = finder.findRequiredView(source, R.id.id_time_limit_days_text, "field 'daysText'");
    target.daysText = finder.castView(view, R.id.id_time_limit_days_text, "field 'daysText'");
    view = finder.findRequiredView(source, R.id.id_time_limit_item, "field 'daysItem'");
    target.daysItem = finder.castView(view, R.id.id_time_limit_item, "field 'daysItem'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'btn_save'");
    target.btn_save = finder.castView(view, R.id.tv_save, "field 'btn_save'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
  }

  /**
   * Clears each field set in bind, so any later access to these views from the fragment sees null.
   */
  @Override
  public void unbind(T target) {
    target.startHourPicker = null;
    target.startMinutePicker = null;
    target.endHourPicker = null;
    target.endMinutePicker = null;
    target.daysText = null;
    target.daysItem = null;
    target.btn_save = null;
    target.backBtn = null;
    target.mHeaderTitle = null;
  }
}
