/*
 * Connects the notification settings screen's fields to views in its layout. bind looks up six
 * views by resource id in source and stores each one, cast to its field's type, on the activity.
 * unbind sets the same six fields back to null. bind must run after the layout is in place,
 * because every lookup is required.
 */
package com.lantarix.SterenRouter.app.activity.Anew.NotificationSwitch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class NotificationSwitchActivity$$ViewBinder<T extends NotificationSwitchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView makes ButterKnife throw when the id is absent, naming the quoted field
   * in the message. castView then casts the view to the declared field type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveTv'");
    target.saveTv = finder.castView(view, R.id.tv_save, "field 'saveTv'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.notification_btn_switch, "field 'notificationBtnSwitch'");
    target.notificationBtnSwitch = finder.castView(view, R.id.notification_btn_switch, "field 'notificationBtnSwitch'");
    view = finder.findRequiredView(source, R.id.notification_time_btn_switch, "field 'notificationTimeBtnSwitch'");
    target.notificationTimeBtnSwitch = finder.castView(view, R.id.notification_time_btn_switch, "field 'notificationTimeBtnSwitch'");
    view = finder.findRequiredView(source, R.id.notification_time_layout, "field 'notificationTimeLayout'");
    target.notificationTimeLayout = finder.castView(view, R.id.notification_time_layout, "field 'notificationTimeLayout'");
  }

  /**
   * Clears every field set in bind so the activity no longer holds these views.
   */
  @Override
  public void unbind(T target) {
    target.backBtn = null;
    target.saveTv = null;
    target.headerTitle = null;
    target.notificationBtnSwitch = null;
    target.notificationTimeBtnSwitch = null;
    target.notificationTimeLayout = null;
  }
}
