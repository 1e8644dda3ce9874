/*
 * Binds the four view fields of LocationListSelectActivity, including the location ListView, by
 * required-view lookup and cast, and nulls them all in unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class LocationListSelectActivity$$ViewBinder<T extends LocationListSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * If the layout lacks any of these ids, findRequiredView fails with the quoted field name.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivGrayBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
    target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.mLocationList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_location_list, "field 'mLocationList'"), R.id.lv_location_list, "field 'mLocationList'");
  }

  /**
   * After this the activity's view fields are null and must not be used until they are bound
   * again.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.mLocationList = null;
  }
}
