/*
 * Connects DevicesListViewHolder's seven view fields to the row layout. ButterKnife.bind in the
 * holder's constructor finds this class by its name. bind looks each view up by id in the source
 * and casts it to the field's type. unbind sets the same seven fields back to null.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils.New;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class DevicesListRecyclerViewAdapter$DevicesListViewHolder$$ViewBinder<T extends DevicesListRecyclerViewAdapter.DevicesListViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. If an id is absent or the view has the wrong type, ButterKnife fails
   * with an error that names the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder findView, final T target, Object source) {

    View view;
    // The single view variable is reused for every lookup; each one is cast and assigned before
    // the next lookup replaces it.
    view = (View) findView.findRequiredView(source, R.id.id_item_connect_devices_log, "field 'deviceLogo'");
    target.deviceLogo = (ImageView) findView.castView(view, R.id.id_item_connect_devices_log, "field 'deviceLogo'");
    view = (View) findView.findRequiredView(source, R.id.id_item_connect_devices_other_name, "field 'otherName'");
    target.otherName = (TextView) findView.castView(view, R.id.id_item_connect_devices_other_name, "field 'otherName'");
    view = (View) findView.findRequiredView(source, R.id.id_item_connect_devices_connect_type, "field 'netAccessType'");
    target.netAccessType = (TextView) findView.castView(view, R.id.id_item_connect_devices_connect_type, "field 'netAccessType'");
    view = (View) findView.findRequiredView(source, R.id.id_item_devices_list_last_connected_time, "field 'lastConnectTime'");
    target.lastConnectTime = (TextView) findView.castView(view, R.id.id_item_devices_list_last_connected_time, "field 'lastConnectTime'");
    view = (View) findView.findRequiredView(source, R.id.id_item_connect_devices_down_rate, "field 'downSpeed'");
    target.downSpeed = (TextView) findView.castView(view, R.id.id_item_connect_devices_down_rate, "field 'downSpeed'");
    view = (View) findView.findRequiredView(source, R.id.id_item_connect_devices_alias, "field 'deviceName'");
    target.deviceName = (TextView) findView.castView(view, R.id.id_item_connect_devices_alias, "field 'deviceName'");
    view = (View) findView.findRequiredView(source, R.id.id_item_connect_devices_yourself_mac, "field 'yoursafeMac'");
    // The ImageView behind yoursafeMac is the marker that bindItem shows on the row whose MAC
    // matches this device's own.
    target.yoursafeMac = (ImageView) findView.castView(view, R.id.id_item_connect_devices_yourself_mac, "field 'yoursafeMac'");
  }

  /**
   * Clears exactly the fields that bind sets, so the holder stops referring to the row's views.
   */
  @Override public void unbind(T target) {
    target.deviceLogo = null;
    target.otherName = null;
    target.netAccessType = null;
    target.lastConnectTime = null;
    target.downSpeed = null;
    target.deviceName = null;
    target.yoursafeMac = null;
  }
}
