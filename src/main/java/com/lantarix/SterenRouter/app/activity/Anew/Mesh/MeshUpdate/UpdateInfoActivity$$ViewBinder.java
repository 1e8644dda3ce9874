/*
 * Wires the views of UpdateInfoActivity's layout into its fields and connects the back arrow to
 * the activity's click handler. bind runs when the activity binds its layout, and unbind clears
 * the same six fields. Every lookup uses findRequiredView, so a layout without one of these ids
 * fails at bind time, and the error message names the field.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUpdate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class UpdateInfoActivity$$ViewBinder<T extends UpdateInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The debouncing wrapper drops taps that come right after one it has already handled, then
    // forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view = finder.findRequiredView(source, R.id.tv_new_version, "field 'tvNewVersion'");
    target.tvNewVersion = finder.castView(view, R.id.tv_new_version, "field 'tvNewVersion'");
    view = finder.findRequiredView(source, R.id.tv_version_time, "field 'tvVersionTime'");
    target.tvVersionTime = finder.castView(view, R.id.tv_version_time, "field 'tvVersionTime'");
    view = finder.findRequiredView(source, R.id.lv_description, "field 'lvDescription'");
    target.lvDescription = finder.castView(view, R.id.lv_description, "field 'lvDescription'");
  }

  /**
   * Only the view references are released here; the click listener set on the back view stays
   * attached.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.tvNewVersion = null;
    target.tvVersionTime = null;
    target.lvDescription = null;
  }
}
