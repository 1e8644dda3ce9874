/*
 * Looks up the four view fields of GuideConfigureWANActivity in the source by id and casts each
 * one into its field. Only the gray back image gets a debounced listener that calls the activity's
 * onClick, and unbind nulls the same four fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class GuideConfigureWANActivity$$ViewBinder<T extends GuideConfigureWANActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is reused so the back image is both stored in its field and given its listener.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = finder.castView(finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.configureContentLayout = finder.castView(finder.findRequiredView(source, R.id.configure_content_layout, "field 'configureContentLayout'"), R.id.configure_content_layout, "field 'configureContentLayout'");
  }

  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.configureContentLayout = null;
  }
}
