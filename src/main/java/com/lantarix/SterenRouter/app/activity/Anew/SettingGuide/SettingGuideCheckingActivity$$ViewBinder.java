/*
 * Wires the connection checking screen's back button, save text and header title into target's
 * fields for Butter Knife. It gives the back button a debounced listener that forwards to
 * target.onClick. unbind nulls the three fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.view.View;

import com.lantarix.SterenRouter.app.R;

public class SettingGuideCheckingActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.SettingGuide.SettingGuideCheckingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both uses, so the description names the field and the method together, for
    // the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
  }
}
