/*
 * Binds the five views of one WPS list row into a WPSAdapter.WPSHolder by looking up each id in
 * the row and casting it to the field's type, and unbind nulls the same five fields so the holder
 * drops its view references.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWPS;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class WPSAdapter$WPSHolder$$ViewBinder<T extends WPSAdapter.WPSHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is absent, so every id here must
   * exist in the inflated item layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.iv_dev_icon, "field 'icDevIcon'");
    target.icDevIcon = finder.castView(view, R.id.iv_dev_icon, "field 'icDevIcon'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.btn_open_wps, "field 'btnOpenWps'");
    target.btnOpenWps = finder.castView(view, R.id.btn_open_wps, "field 'btnOpenWps'");
  }

  @Override public void unbind(T target) {
    target.ivMore = null;
    target.icDevIcon = null;
    target.tvTime = null;
    target.tvName = null;
    target.btnOpenWps = null;
  }
}
