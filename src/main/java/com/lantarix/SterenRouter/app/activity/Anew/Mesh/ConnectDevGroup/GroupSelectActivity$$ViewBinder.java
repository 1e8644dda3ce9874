/*
 * Connects GroupSelectActivity's widgets to its fields and its click handler. bind looks up six
 * views by id and stores them on the target. It also gives three views (the add button, the
 * top-right menu icon and the back arrow) a debounced click listener, and each of these forwards
 * to target.onClick. unbind clears the six fields again.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ConnectDevGroup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class GroupSelectActivity$$ViewBinder<T extends GroupSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no view with this id, so
    // renaming an id in the layout must be matched here.
    view = finder.findRequiredView(source, R.id.btn_group_add, "field 'btnGroupAdd' and method 'onClick'");
    target.btnGroupAdd = finder.castView(view, R.id.btn_group_add, "field 'btnGroupAdd'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noGroupLayout = finder.castView(finder.findRequiredView(source, R.id.no_group_layout, "field 'noGroupLayout'"), R.id.no_group_layout, "field 'noGroupLayout'");
    target.selectGroupList = finder.castView(finder.findRequiredView(source, R.id.select_group_list, "field 'selectGroupList'"), R.id.select_group_list, "field 'selectGroupList'");
    target.mGroupLayout = finder.castView(finder.findRequiredView(source, R.id.select_group_layout, "field 'mGroupLayout'"), R.id.select_group_layout, "field 'mGroupLayout'");
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu' and method 'onClick'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back arrow gets only a click listener and no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnGroupAdd = null;
    target.noGroupLayout = null;
    target.selectGroupList = null;
    target.mGroupLayout = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
  }
}
