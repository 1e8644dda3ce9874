/*
 * Binds the views and click handlers of FamilyAccessActivity for ButterKnife. bind looks up each
 * view in source and casts it into the target's field. It also hooks the back button, menu icon
 * and add-group button to target.onClick through DebouncingOnClickListener, which suppresses rapid
 * repeat clicks. unbind clears the four view fields and leaves the listeners in place.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class FamilyAccessActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    // The menu icon is stored in a field and also given a listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu' and method 'onClick'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    target.mEmptyLayout = finder.castView((View) finder.findRequiredView(source, R.id.family_access_empty_layout, "field 'mEmptyLayout'"), R.id.family_access_empty_layout, "field 'mEmptyLayout'");
    target.mAccessList = finder.castView((View) finder.findRequiredView(source, R.id.family_access_list, "field 'mAccessList'"), R.id.family_access_list, "field 'mAccessList'");
    // The back and add buttons are looked up only for their listeners and have no field, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_family_add_group, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.mEmptyLayout = null;
    target.mAccessList = null;
  }
}
