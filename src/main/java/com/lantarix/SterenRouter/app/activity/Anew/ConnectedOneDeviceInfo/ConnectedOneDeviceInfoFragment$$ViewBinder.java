/*
 * Looks up the fragment's seven views by id in its inflated layout, casts each one to the type of
 * its field, and clears all seven again on unbind. Two of them are RelativeLayout rows and the
 * rest are TextViews.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDeviceInfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ConnectedOneDeviceInfoFragment$$ViewBinder<T extends ConnectedOneDeviceInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field name if its id is absent, so the fragment
    // layout must contain all seven ids, including the two row containers and the time caption.
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_connect_type, "field 'mConnectType'");
    target.mConnectType = finder.castView(view, R.id.id_connect_one_device_info_connect_type, "field 'mConnectType'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_online_time, "field 'mOnlineTime'");
    target.mOnlineTime = finder.castView(view, R.id.id_connect_one_device_info_online_time, "field 'mOnlineTime'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_mac, "field 'deviceMac'");
    target.deviceMac = finder.castView(view, R.id.id_connect_one_device_info_mac, "field 'deviceMac'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_ip, "field 'deviceIP'");
    target.deviceIP = finder.castView(view, R.id.id_connect_one_device_info_ip, "field 'deviceIP'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_online_time_item, "field 'onlineTimeItem'");
    target.onlineTimeItem = finder.castView(view, R.id.id_connect_one_device_info_online_time_item, "field 'onlineTimeItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_ip_item, "field 'ipItem'");
    target.ipItem = finder.castView(view, R.id.id_connect_one_device_ip_item, "field 'ipItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_online_time_text, "field 'timeDes'");
    target.timeDes = finder.castView(view, R.id.id_connect_one_device_info_online_time_text, "field 'timeDes'");
  }

  /**
   * setIPAndMac and setOnlineTime test one of these fields for null and return early, so their
   * updates are skipped once the fields have been cleared here.
   */
  @Override public void unbind(T target) {
    target.mConnectType = null;
    target.mOnlineTime = null;
    target.deviceMac = null;
    target.deviceIP = null;
    target.onlineTimeItem = null;
    target.ipItem = null;
    target.timeDes = null;
  }
}
