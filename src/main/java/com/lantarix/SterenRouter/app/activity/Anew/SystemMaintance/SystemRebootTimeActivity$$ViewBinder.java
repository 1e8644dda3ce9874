/*
 * Connects the reboot-time screen's views to the activity's fields. bind resolves each required
 * view from source and casts it into its target field. The back button and the save label also get
 * a debouncing listener that calls target.onClick. The two wheel pickers and the header title get
 * no listener. unbind clears all five fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SystemMaintance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class SystemRebootTimeActivity$$ViewBinder<T extends SystemRebootTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing wrapper ignores clicks that come in quick succession before it forwards one
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The wheels are only bound here; the activity sets their selection listeners itself.
    target.pickerHour = finder.castView(finder.findRequiredView(source, R.id.picker_hour, "field 'pickerHour'"), R.id.picker_hour, "field 'pickerHour'");
    target.pickerMinu = finder.castView(finder.findRequiredView(source, R.id.picker_minu, "field 'pickerMinu'"), R.id.picker_minu, "field 'pickerMinu'");
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.pickerHour = null;
    target.pickerMinu = null;
    target.headerTitle = null;
  }
}
