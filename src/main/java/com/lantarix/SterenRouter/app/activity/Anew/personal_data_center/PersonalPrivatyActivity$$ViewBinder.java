/*
 * Binds PersonalPrivatyActivity's views. The title, the bar menu image and the two toggle buttons
 * are looked up and stored on the activity, and only the back icon gets a click listener, which
 * forwards to onClick. The toggles get no click binding here; the activity attaches its own
 * checked-change listeners after binding. unbind clears the four field references.
 */
package com.lantarix.SterenRouter.app.activity.Anew.personal_data_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class PersonalPrivatyActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.personal_data_center.PersonalPrivatyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The field ivMenu is bound to the iv_bar_menu id; the names differ, so search by id when
    // changing the layout.
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivMenu'");
    view = finder.findRequiredView(source, R.id.btn_analyse, "field 'btnAnalyse'");
    target.btnAnalyse = finder.castView(view, R.id.btn_analyse, "field 'btnAnalyse'");
    view = finder.findRequiredView(source, R.id.btn_bug, "field 'btnBug'");
    target.btnBug = finder.castView(view, R.id.btn_bug, "field 'btnBug'");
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
    target.ivMenu = null;
    target.btnAnalyse = null;
    target.btnBug = null;
  }
}
