/*
 * Wires AddOrModifyScheduleActivity's views for ButterKnife: bind looks up each required view in
 * source by id, casts it into the matching target field and attaches listeners, and unbind clears
 * the fields again. The name field gets a TextWatcher that forwards only afterTextChanged. The
 * start row, end row, save button, menu icon and back arrow each get a debouncing click listener,
 * and all of them forward to the same target.onClick, which dispatches by view id. The back arrow
 * gets a listener but no field.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class AddOrModifyScheduleActivity$$ViewBinder<T extends AddOrModifyScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the description string when the id is not
    // in the layout, so every view bound here must exist there; castView then casts the view to
    // the field's type.
    target.mEnableSwitch = finder.castView(finder.findRequiredView(source, R.id.tlb_enable_switch, "field 'mEnableSwitch'"), R.id.tlb_enable_switch, "field 'mEnableSwitch'");
    // The same lookup result is used for the field and for its listener, so each view is found
    // only once.
    view = finder.findRequiredView(source, R.id.tv_schdule_name, "field 'mSchduleName' and method 'afterTextChanged'");
    target.mSchduleName = finder.castView(view, R.id.tv_schdule_name, "field 'mSchduleName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    target.tvAddStart = finder.castView(finder.findRequiredView(source, R.id.tv_add_start, "field 'tvAddStart'"), R.id.tv_add_start, "field 'tvAddStart'");
    view = finder.findRequiredView(source, R.id.start_layout, "field 'startLayout' and method 'onClick'");
    target.startLayout = finder.castView(view, R.id.start_layout, "field 'startLayout'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending, then calls doClick, which passes the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAddEnd = finder.castView(finder.findRequiredView(source, R.id.tv_add_end, "field 'tvAddEnd'"), R.id.tv_add_end, "field 'tvAddEnd'");
    view = finder.findRequiredView(source, R.id.end_layout, "field 'endLayout' and method 'onClick'");
    target.endLayout = finder.castView(view, R.id.end_layout, "field 'endLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.selectTimeLayout = finder.castView(finder.findRequiredView(source, R.id.select_time_layout, "field 'selectTimeLayout'"), R.id.select_time_layout, "field 'selectTimeLayout'");
    view = finder.findRequiredView(source, R.id.btn_schdule_save, "field 'mSchduleSave' and method 'onClick'");
    target.mSchduleSave = finder.castView(view, R.id.btn_schdule_save, "field 'mSchduleSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu' and method 'onClick'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.maintanceList = finder.castView(finder.findRequiredView(source, R.id.maintance_list, "field 'maintanceList'"), R.id.maintance_list, "field 'maintanceList'");
    target.starHour = finder.castView(finder.findRequiredView(source, R.id.star_picker_hour, "field 'starHour'"), R.id.star_picker_hour, "field 'starHour'");
    target.startMinu = finder.castView(finder.findRequiredView(source, R.id.start_picker_minu, "field 'startMinu'"), R.id.start_picker_minu, "field 'startMinu'");
    target.startPickerLayout = finder.castView(finder.findRequiredView(source, R.id.start_picker_layout, "field 'startPickerLayout'"), R.id.start_picker_layout, "field 'startPickerLayout'");
    target.endHour = finder.castView(finder.findRequiredView(source, R.id.end_picker_hour, "field 'endHour'"), R.id.end_picker_hour, "field 'endHour'");
    target.endMinu = finder.castView(finder.findRequiredView(source, R.id.end_picker_minu, "field 'endMinu'"), R.id.end_picker_minu, "field 'endMinu'");
    target.endPickerLayout = finder.castView(finder.findRequiredView(source, R.id.end_picker_layout, "field 'endPickerLayout'"), R.id.end_picker_layout, "field 'endPickerLayout'");
    target.contentLayout = finder.castView(finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'");
    // The back arrow is bound only for its click handler, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay attached to the views.
    target.mEnableSwitch = null;
    target.mSchduleName = null;
    target.tvAddStart = null;
    target.startLayout = null;
    target.tvAddEnd = null;
    target.endLayout = null;
    target.selectTimeLayout = null;
    target.mSchduleSave = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.maintanceList = null;
    target.starHour = null;
    target.startMinu = null;
    target.startPickerLayout = null;
    target.endHour = null;
    target.endMinu = null;
    target.endPickerLayout = null;
    target.contentLayout = null;
  }
}
