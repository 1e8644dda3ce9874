/*
 * Connects the device limit screen's layout to its fields and its click handler. bind looks up
 * each required view in source, stores five of them in the target's fields, and attaches a
 * debouncing listener to five views. Each listener forwards the click to the target's single
 * onClick method, which then switches on the view id. unbind clears only the stored fields and
 * leaves the listeners on the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo.MSDeviceLimit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class DeviceLimitActivity$$ViewBinder<T extends DeviceLimitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the inflated layout, so every id listed here
   * must exist in the layout the target sets. The description string names the field or method in
   * that failure message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    view = (View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) { target.onClick(clicked); }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) { target.onClick(clicked); }
    });
    target.upLimitEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.id_dialogplus_upload_limit_edit, "field 'upLimitEdit'"), R.id.id_dialogplus_upload_limit_edit, "field 'upLimitEdit'");
    target.downLimitEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.id_dialogplus_download_limit_edit, "field 'downLimitEdit'"), R.id.id_dialogplus_download_limit_edit, "field 'downLimitEdit'");
    // The three preset buttons are looked up only to attach the listener and are kept in no field,
    // so unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.id_dialogplus_limit_low_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) { target.onClick(clicked); }
    });
    view = (View) finder.findRequiredView(source, R.id.id_dialogplus_limit_medium_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) { target.onClick(clicked); }
    });
    view = (View) finder.findRequiredView(source, R.id.id_dialogplus_limit_high_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) { target.onClick(clicked); }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.ivBack = null;
    target.upLimitEdit = null;
    target.downLimitEdit = null;
  }
}
