/*
 * Wires the ISP type screen's views for Butter Knife. bind looks up each required view in source
 * by id and casts the five checkboxes, the save text and the header title into target's fields.
 * The five row layouts and the back button get debounced click listeners that forward to
 * target.onClick, which branches on the clicked view's id. Because the rows, not the checkboxes,
 * carry the listeners, a tap anywhere on a row selects that type. unbind nulls every field that
 * bind set.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.view.View;

import com.lantarix.SterenRouter.app.R;

public class GuideISPTypeChoose$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.SettingGuide.GuideISPTypeChoose> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_normal, "field 'cbNormal'");
    target.cbNormal = finder.castView(view, R.id.cb_normal, "field 'cbNormal'");
    view = finder.findRequiredView(source, R.id.cb_unifi, "field 'cbUnifi'");
    target.cbUnifi = finder.castView(view, R.id.cb_unifi, "field 'cbUnifi'");
    view = finder.findRequiredView(source, R.id.cb_maxis, "field 'cbMaxis'");
    target.cbMaxis = finder.castView(view, R.id.cb_maxis, "field 'cbMaxis'");
    view = finder.findRequiredView(source, R.id.cb_maxis_special, "field 'cbMaxisSpecial'");
    target.cbMaxisSpecial = finder.castView(view, R.id.cb_maxis_special, "field 'cbMaxisSpecial'");
    view = finder.findRequiredView(source, R.id.cb_manual, "field 'cbManual'");
    target.cbManual = finder.castView(view, R.id.cb_manual, "field 'cbManual'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // Each row layout is bound only for its click, with no field, so unbind has nothing to clear
    // for it. findRequiredView fails bind with the given description if the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.normal_layout, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unifi_layout, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.maxis_layout, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.maxis_special_layout, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manual_layout, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The back button also has no field here and reaches the same onClick as the rows.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.cbNormal = null;
    target.cbUnifi = null;
    target.cbMaxis = null;
    target.cbMaxisSpecial = null;
    target.cbManual = null;
    target.tvSave = null;
    target.headerTitle = null;
  }
}
