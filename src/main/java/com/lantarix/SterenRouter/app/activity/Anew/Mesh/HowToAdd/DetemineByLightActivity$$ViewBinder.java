/*
 * Looks up the eight views DetemineByLightActivity uses and stores each in its field, cast to that
 * field's declared type. No click handlers are attached here, because the activity sets its own
 * listeners in initValues. unbind nulls the same eight fields, so the activity keeps no views
 * after it.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class DetemineByLightActivity$$ViewBinder<T extends DetemineByLightActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field, if the layout lacks the id. castView likewise
    // fails if the view is not of the field's type; for example, mNext must be a Button.
    view = finder.findRequiredView(source, R.id.mine_by_light_next, "field 'mNext'");
    target.mNext = finder.castView(view, R.id.mine_by_light_next, "field 'mNext'");
    view = finder.findRequiredView(source, R.id.anima_img, "field 'animaImg'");
    target.animaImg = finder.castView(view, R.id.anima_img, "field 'animaImg'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.light_blue_layout, "field 'lightBlueLayout'");
    target.lightBlueLayout = finder.castView(view, R.id.light_blue_layout, "field 'lightBlueLayout'");
    view = finder.findRequiredView(source, R.id.light_green_layout, "field 'lightGreenLayout'");
    target.lightGreenLayout = finder.castView(view, R.id.light_green_layout, "field 'lightGreenLayout'");
    view = finder.findRequiredView(source, R.id.light_magenta_layout, "field 'lightMagentaLayout'");
    target.lightMagentaLayout = finder.castView(view, R.id.light_magenta_layout, "field 'lightMagentaLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any use of these fields sees null, so the activity must not touch them once
    // unbound.
    target.mNext = null;
    target.animaImg = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.lightBlueLayout = null;
    target.lightGreenLayout = null;
    target.lightMagentaLayout = null;
  }
}
