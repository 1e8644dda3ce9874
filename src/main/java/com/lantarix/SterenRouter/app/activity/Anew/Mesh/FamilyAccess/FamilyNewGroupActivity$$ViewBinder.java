/*
 * Binds FamilyNewGroupActivity's title, menu and group-name fields to views in its layout. It
 * routes menu and back clicks to onClick, and group-name edits to afterTextChanged. One local view
 * variable is reused for each lookup, so the same view can be stored and also given a listener.
 * unbind clears the three fields; the back button has no field, only a click listener.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;

public class FamilyNewGroupActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.FamilyNewGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = (View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // Clicks go through the library's debouncing listener, which ignores further clicks until the
    // main thread's message loop has moved on. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_new_group_name, "field 'mGroupName' and method 'afterTextChanged'");
    target.mGroupName = (CleanableEditText) finder.castView(view, R.id.et_new_group_name, "field 'mGroupName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // This fires for typing and also for the activity's own setText, which is how the
        // semicolon removal runs afterTextChanged a second time.
        target.afterTextChanged(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.mGroupName = null;
  }
}
