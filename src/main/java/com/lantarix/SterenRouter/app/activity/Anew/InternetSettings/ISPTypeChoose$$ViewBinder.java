/*
 * Connects the ISP type screen's layout to its activity. bind finds each required view by id,
 * stores the five checkboxes, the save text and the header title in the target's fields, and
 * attaches a debouncing click listener to each of the five option rows and to the back button.
 * Every listener forwards to the same target.onClick, which branches on the clicked view's id.
 * unbind nulls the seven field references.
 */
package com.lantarix.SterenRouter.app.activity.Anew.InternetSettings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class ISPTypeChoose$$ViewBinder<T extends ISPTypeChoose> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // The option rows, not the checkboxes themselves, receive the clicks. The rows have no field,
    // so each looked-up view is used only to set its listener.
    view = finder.findRequiredView(source, R.id.normal_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.unifi_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.maxis_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.maxis_special_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.manual_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // The back button shares the handler used by the option rows.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears only the fields assigned in bind; the listeners attached there stay on the views.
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
