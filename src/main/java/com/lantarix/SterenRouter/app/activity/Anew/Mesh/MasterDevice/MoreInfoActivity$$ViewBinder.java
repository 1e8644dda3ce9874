/*
 * Binds the views of the more-info screen into the fields of a MoreInfoActivity, and clears them
 * again. bind looks up each view by resource id in the given source and casts it to the type of
 * its matching field. unbind sets the same twelve fields back to null, so this pair must stay in
 * step with the @Bind fields in the activity.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class MoreInfoActivity$$ViewBinder<T extends MoreInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView finds the view by id and fails, naming the quoted
   * field, when the layout lacks that id. castView then turns it into the field's declared type,
   * so a widget of the wrong kind also fails here. The one local view variable is reused for every
   * lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.more_info_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.more_info_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.more_info_software_version, "field 'mSoftwareVersion'");
    target.mSoftwareVersion = finder.castView(view, R.id.more_info_software_version, "field 'mSoftwareVersion'");
    view = finder.findRequiredView(source, R.id.more_info_ip_address, "field 'mIpAddress'");
    target.mIpAddress = finder.castView(view, R.id.more_info_ip_address, "field 'mIpAddress'");
    view = finder.findRequiredView(source, R.id.more_info_mac_address, "field 'mMacAddress'");
    target.mMacAddress = finder.castView(view, R.id.more_info_mac_address, "field 'mMacAddress'");
    view = finder.findRequiredView(source, R.id.more_info_2G_wifi, "field 'm2GWifi'");
    target.m2GWifi = finder.castView(view, R.id.more_info_2G_wifi, "field 'm2GWifi'");
    view = finder.findRequiredView(source, R.id.more_info_5G_wifi, "field 'm5GWifi'");
    target.m5GWifi = finder.castView(view, R.id.more_info_5G_wifi, "field 'm5GWifi'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.more_info_lan_address, "field 'mLanAddress'");
    target.mLanAddress = finder.castView(view, R.id.more_info_lan_address, "field 'mLanAddress'");
    view = finder.findRequiredView(source, R.id.tv_serial_num, "field 'tvSerialNum'");
    target.tvSerialNum = finder.castView(view, R.id.tv_serial_num, "field 'tvSerialNum'");
    view = finder.findRequiredView(source, R.id.tv_nova_location, "field 'tvNovaLocation'");
    target.tvNovaLocation = finder.castView(view, R.id.tv_nova_location, "field 'tvNovaLocation'");
  }

  /**
   * Drops every reference that bind set, so the target no longer holds views once unbound; any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mSoftwareVersion = null;
    target.mIpAddress = null;
    target.mMacAddress = null;
    target.m2GWifi = null;
    target.m5GWifi = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.mLanAddress = null;
    target.tvSerialNum = null;
    target.tvNovaLocation = null;
  }
}
