/*
 * Binds the seven annotated views of MSConnectDevicesActivity to their fields by resource id and
 * clears them again on unbind. Each lookup uses findRequiredView, so a layout lacking any of these
 * ids makes bind fail instead of leaving a null field. castView checks the view's type, and its
 * description string names the field in the error.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSConnectDevices;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class MSConnectDevicesActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dev_tv_equipment_count, "field 'devTvEquipmentCount'");
    target.devTvEquipmentCount = (TextView) finder.castView(view, R.id.dev_tv_equipment_count, "field 'devTvEquipmentCount'");
    view = finder.findRequiredView(source, R.id.dev_connect_list, "field 'devConnectList'");
    target.devConnectList = (RecyclerView) finder.castView(view, R.id.dev_connect_list, "field 'devConnectList'");
    view = finder.findRequiredView(source, R.id.dev_refresh, "field 'devRefresh'");
    target.devRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.dev_refresh, "field 'devRefresh'");
    view = finder.findRequiredView(source, R.id.dev_black_name, "field 'devBlackName'");
    target.devBlackName = (ImageView) finder.castView(view, R.id.dev_black_name, "field 'devBlackName'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = (ImageView) finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
  }

  /**
   * Nulls every bound field, so code that runs after unbind must check for null, as showOnlineNum
   * does.
   */
  @Override
  public void unbind(T target) {
    target.devTvEquipmentCount = null;
    target.devConnectList = null;
    target.devRefresh = null;
    target.devBlackName = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
  }
}
