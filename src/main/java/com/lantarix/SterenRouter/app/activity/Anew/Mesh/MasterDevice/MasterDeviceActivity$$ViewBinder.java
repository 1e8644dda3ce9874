/*
 * Connects the activity's view fields to views in the source hierarchy and clears them again. bind
 * runs a lookup-then-cast pair for each of the twenty fields, keyed by resource id. unbind sets
 * the same twenty fields back to null, so the activity stops holding those views. bind must run
 * before the activity touches any of these fields, since they stay null until then.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

/**
 * The type bound T is the activity itself, so each assignment writes straight into its
 * package-visible bound fields.
 */
public class MasterDeviceActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each view from the find call to the
    // matching cast.
    View view;
    // Each pair is independent of the others, so their order has no effect on the result. A
    // failure still stops binding at the first missing or mistyped id.
    view = finder.findRequiredView(source, R.id.master_device_tv_status, "field 'mDeviceStatus'");
    target.mDeviceStatus = finder.castView(view, R.id.master_device_tv_status, "field 'mDeviceStatus'");
    view = finder.findRequiredView(source, R.id.tv_offline_info, "field 'tvOfflineInfo'");
    target.tvOfflineInfo = finder.castView(view, R.id.tv_offline_info, "field 'tvOfflineInfo'");
    // Ids and field names differ in places, such as master_device_tv_connec_details and
    // mConnecDetails. The description string always carries the Java field name, so a failure
    // message points at the field rather than the layout id.
    view = finder.findRequiredView(source, R.id.master_device_tv_connec_details, "field 'mConnecDetails'");
    target.mConnecDetails = finder.castView(view, R.id.master_device_tv_connec_details, "field 'mConnecDetails'");
    view = finder.findRequiredView(source, R.id.iv_connec_detail, "field 'ivConnecDetail'");
    target.ivConnecDetail = finder.castView(view, R.id.iv_connec_detail, "field 'ivConnecDetail'");
    view = finder.findRequiredView(source, R.id.master_device_tv_serial_num, "field 'mSerialNum'");
    target.mSerialNum = finder.castView(view, R.id.master_device_tv_serial_num, "field 'mSerialNum'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view = finder.findRequiredView(source, R.id.group_layout, "field 'groupLayout'");
    target.groupLayout = finder.castView(view, R.id.group_layout, "field 'groupLayout'");
    view = finder.findRequiredView(source, R.id.tv_set_location, "field 'tvSetLocation'");
    target.tvSetLocation = finder.castView(view, R.id.tv_set_location, "field 'tvSetLocation'");
    view = finder.findRequiredView(source, R.id.device_location_layout, "field 'locationLayout'");
    target.locationLayout = finder.castView(view, R.id.device_location_layout, "field 'locationLayout'");
    view = finder.findRequiredView(source, R.id.tv_set_switch, "field 'tvSetSwitch'");
    target.tvSetSwitch = finder.castView(view, R.id.tv_set_switch, "field 'tvSetSwitch'");
    view = finder.findRequiredView(source, R.id.switch_layout, "field 'switchLayout'");
    target.switchLayout = finder.castView(view, R.id.switch_layout, "field 'switchLayout'");
    view = finder.findRequiredView(source, R.id.more_info_layout, "field 'moreInfoLayout'");
    target.moreInfoLayout = finder.castView(view, R.id.more_info_layout, "field 'moreInfoLayout'");
    view = finder.findRequiredView(source, R.id.tv_gate_way, "field 'tvGateWay'");
    target.tvGateWay = finder.castView(view, R.id.tv_gate_way, "field 'tvGateWay'");
    view = finder.findRequiredView(source, R.id.tv_help_info, "field 'tvHelpInfo'");
    target.tvHelpInfo = finder.castView(view, R.id.tv_help_info, "field 'tvHelpInfo'");
    view = finder.findRequiredView(source, R.id.text_dev_num, "field 'textDevNum'");
    target.textDevNum = finder.castView(view, R.id.text_dev_num, "field 'textDevNum'");
    view = finder.findRequiredView(source, R.id.tv_connected_dev_num, "field 'tvConnectedDevNum'");
    target.tvConnectedDevNum = finder.castView(view, R.id.tv_connected_dev_num, "field 'tvConnectedDevNum'");
    view = finder.findRequiredView(source, R.id.dev_num_layout, "field 'devNumLayout'");
    target.devNumLayout = finder.castView(view, R.id.dev_num_layout, "field 'devNumLayout'");
    view = finder.findRequiredView(source, R.id.connected_dev_layout, "field 'connectedDevLayout'");
    target.connectedDevLayout = finder.castView(view, R.id.connected_dev_layout, "field 'connectedDevLayout'");
  }

    @Override
  public void unbind(T target) {
    target.mDeviceStatus = null;
    target.tvOfflineInfo = null;
    target.mConnecDetails = null;
    target.ivConnecDetail = null;
    target.mSerialNum = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.groupLayout = null;
    target.tvSetLocation = null;
    target.locationLayout = null;
    target.tvSetSwitch = null;
    target.switchLayout = null;
    target.moreInfoLayout = null;
    target.tvGateWay = null;
    target.tvHelpInfo = null;
    target.textDevNum = null;
    target.tvConnectedDevNum = null;
    target.devNumLayout = null;
    target.connectedDevLayout = null;
  }
}
