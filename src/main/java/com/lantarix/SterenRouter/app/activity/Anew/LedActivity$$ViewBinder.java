/*
 * Generated-style ButterKnife binder that copies four views from the inflated LED layout into the
 * matching LedActivity fields and clears those fields again on unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class LedActivity$$ViewBinder<T extends LedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with an error naming the field when the id is absent from source,
   * and castView then converts the found view to the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.led_btn_switch, "field 'switchBtn'");
    target.switchBtn = finder.castView(view, R.id.led_btn_switch, "field 'switchBtn'");
  }

  /**
   * Drops every view reference set by bind, so the target no longer points at the layout's views.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.switchBtn = null;
  }
}
