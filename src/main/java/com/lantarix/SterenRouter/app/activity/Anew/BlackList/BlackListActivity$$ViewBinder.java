/*
 * Binds BlackListActivity's seven view fields to the views in its layout and clears them again on
 * unbind. bind looks up each id in source through the Finder and casts the result to the field's
 * declared type. unbind sets the same fields back to null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.BlackList;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class BlackListActivity$$ViewBinder<T extends BlackListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so an id missing from source makes the Finder fail with the quoted
    // field name in its message instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.black_list_recycler_view, "field 'blackListView'");
    target.blackListView = finder.castView(view, R.id.black_list_recycler_view, "field 'blackListView'");
    view = finder.findRequiredView(source, R.id.black_list_btn_remove_all, "field 'removeAllBtn'");
    target.removeAllBtn = finder.castView(view, R.id.black_list_btn_remove_all, "field 'removeAllBtn'");
    view = finder.findRequiredView(source, R.id.black_list_bottom_layout, "field 'blackListBottomLayout'");
    target.blackListBottomLayout = finder.castView(view, R.id.black_list_bottom_layout, "field 'blackListBottomLayout'");
    view = finder.findRequiredView(source, R.id.black_list_layout_empty, "field 'blackListLayoutEmpty'");
    target.blackListLayoutEmpty = finder.castView(view, R.id.black_list_layout_empty, "field 'blackListLayoutEmpty'");
  }

  /**
   * Code that runs after this sees null view fields, which is why showBlackListView checks
   * blackListView before it touches the views.
   */
  @Override public void unbind(T target) {
    target.headerTitle = null;
    target.backBtn = null;
    target.saveBtn = null;
    target.blackListView = null;
    target.removeAllBtn = null;
    target.blackListBottomLayout = null;
    target.blackListLayoutEmpty = null;
  }
}
