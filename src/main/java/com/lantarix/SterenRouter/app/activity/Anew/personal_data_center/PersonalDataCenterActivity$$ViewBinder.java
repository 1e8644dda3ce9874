/*
 * Binds PersonalDataCenterActivity's views. The title and menu text views and the cancel-account
 * row are looked up and stored on the activity, and clicks on that row and on the back icon are
 * forwarded to its onClick. unbind clears the three field references. Each lookup fails with its
 * description if the id is missing from the inflated layout.
 */
package com.lantarix.SterenRouter.app.activity.Anew.personal_data_center;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class PersonalDataCenterActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.personal_data_center.PersonalDataCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // The cancel-account row is both a bound field and a click target, so the same looked-up view
    // is cast and then given a listener.
    view = finder.findRequiredView(source, R.id.account_cancel_layout, "field 'accountCancelLayout' and method 'onClick'");
    target.accountCancelLayout = finder.castView(view, R.id.account_cancel_layout, "field 'accountCancelLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.accountCancelLayout = null;
  }
}
