/*
 * Binds PersonalCancelAccountActivity's views for ButterKnife. bind looks up the title and menu
 * text views by id and stores them on the activity, then sends clicks on the back icon and the
 * cancel-account button to the activity's onClick. unbind clears the two field references.
 * findRequiredView fails with the given description when an id is absent, so every id here must
 * exist in the layout the activity inflates.
 */
package com.lantarix.SterenRouter.app.activity.Anew.personal_data_center;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class PersonalCancelAccountActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.personal_data_center.PersonalCancelAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_account_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to their views.
    target.tvTitleName = null;
    target.tvBarMenu = null;
  }
}
