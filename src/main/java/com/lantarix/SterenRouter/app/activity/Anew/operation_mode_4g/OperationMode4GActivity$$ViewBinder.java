/*
 * Connects OperationMode4GActivity to its layout. bind looks up each view by id, stores the title
 * and the two switch buttons in the activity's fields, and sends clicks on the two switches, back
 * and save to the single target.onClick, which tells them apart by view id. unbind clears the
 * three stored fields, while the click listeners stay on the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.operation_mode_4g;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class OperationMode4GActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.operation_mode_4g.OperationMode4GActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is absent from the layout, so
    // every id used here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_switch_4g, "field 'btnSwitch4g' and method 'onClick'");
    target.btnSwitch4g = finder.castView(view, R.id.btn_switch_4g, "field 'btnSwitch4g'");
    // The debouncing listener ignores a click that lands right after another, so a fast double tap
    // does not flip the mode twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_switch_normal, "field 'btnSwitchNormal' and method 'onClick'");
    target.btnSwitchNormal = finder.castView(view, R.id.btn_switch_normal, "field 'btnSwitchNormal'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  /**
   * Only fields are cleared here, because back and save were bound to a click method and to no
   * field.
   */
  @Override public void unbind(T target) {
    target.headerTitle = null;
    target.btnSwitch4g = null;
    target.btnSwitchNormal = null;
  }
}
