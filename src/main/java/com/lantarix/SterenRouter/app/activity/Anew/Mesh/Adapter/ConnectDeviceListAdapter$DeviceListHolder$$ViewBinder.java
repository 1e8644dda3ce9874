/*
 * Connects the eleven views of a ConnectDeviceListAdapter.DeviceListHolder row to that holder's
 * fields. bind finds each view by resource id in the given source with findRequiredView, which
 * fails naming the field if the id is absent, and casts it to the field's declared type. unbind
 * sets the same eleven fields back to null so the holder drops its references to the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ConnectDeviceListAdapter$DeviceListHolder$$ViewBinder<T extends ConnectDeviceListAdapter.DeviceListHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field descriptions only label the error raised when a view is missing or has
        // the wrong type; they play no part in the lookup itself.
        target.mLog = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ms_dev_connect_item_log,
                "field 'mLog'"), R.id.ms_dev_connect_item_log, "field 'mLog'");
        target.mDevName = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.ms_dev_connect_item_devices_alias, "field 'mDevName'"), R.id.ms_dev_connect_item_devices_alias,
                "field 'mDevName'");
        target.mConnectType = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.ms_dev_connect_item_type, "field 'mConnectType'"), R.id.ms_dev_connect_item_type,
                "field 'mConnectType'");
        target.mConnectTime = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.ms_dev_connect_item_time, "field 'mConnectTime'"), R.id.ms_dev_connect_item_time,
                "field 'mConnectTime'");
        target.mAccessNodeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.access_node_tv,
                "field 'mAccessNodeTv'"), R.id.access_node_tv, "field 'mAccessNodeTv'");
        target.mUploadRate = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.ms_dev_connect_item_upload_rate, "field 'mUploadRate'"), R.id.ms_dev_connect_item_upload_rate,
                "field 'mUploadRate'");
        target.mDownRate = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.ms_dev_connect_item_download_rate, "field 'mDownRate'"), R.id.ms_dev_connect_item_download_rate,
                "field 'mDownRate'");
        target.mOtherName = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.id_item_connect_devices_other_name, "field 'mOtherName'"), R.id.id_item_connect_devices_other_name,
                "field 'mOtherName'");
        // macImg is the marker the adapter shows only on the row whose MAC equals
        // Utils.getMacAddr().
        target.macImg = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.id_item_connect_devices_yourself_mac, "field 'macImg'"), R.id.id_item_connect_devices_yourself_mac,
                "field 'macImg'");
        target.ivNextStep = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_next_step,
                "field 'ivNextStep'"), R.id.iv_next_step, "field 'ivNextStep'");
        // accessDevLayout is cast to LinearLayout, so the element with this id in the row layout
        // must be a LinearLayout or a subclass of it.
        target.accessDevLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.layout_access_dev, "field 'accessDevLayout'"), R.id.layout_access_dev, "field 'accessDevLayout'");
    }

    @Override
    public void unbind(T target) {
        // unbind must clear every field that bind sets; a field added to bind but not here would
        // keep holding its view after unbinding.
        target.mLog = null;
        target.mDevName = null;
        target.mConnectType = null;
        target.mConnectTime = null;
        target.mAccessNodeTv = null;
        target.mUploadRate = null;
        target.mDownRate = null;
        target.mOtherName = null;
        target.macImg = null;
        target.ivNextStep = null;
        target.accessDevLayout = null;
    }
}
