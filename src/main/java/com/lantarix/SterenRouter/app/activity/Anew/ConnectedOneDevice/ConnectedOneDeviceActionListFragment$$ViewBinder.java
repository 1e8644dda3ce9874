/*
 * Connects the action-list fragment's fields to views in its layout and later releases them. bind
 * looks up each required view by its resource id in the given source, casts it to the field's type
 * and assigns it to the target fragment. unbind sets the same ten fields back to null. The
 * fragment's rows, switch and status texts are usable only between these two calls.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDevice;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ConnectedOneDeviceActionListFragment$$ViewBinder<T extends ConnectedOneDeviceActionListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view variable is reused for every lookup. Its value is consumed by the
    // castView call on the next line before it is overwritten.
    view = finder.findRequiredView(source, R.id.id_connect_one_device_Qos_item, "field 'mQosItem'");
    target.mQosItem = finder.castView(view, R.id.id_connect_one_device_Qos_item, "field 'mQosItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_parent_item, "field 'mParentItem'");
    target.mParentItem = finder.castView(view, R.id.id_connect_one_device_parent_item, "field 'mParentItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_online_tip_item, "field 'mOnlineTipItem'");
    target.mOnlineTipItem = finder.castView(view, R.id.id_connect_one_device_online_tip_item, "field 'mOnlineTipItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_modify_alias_item, "field 'mModifyAlias'");
    target.mModifyAlias = finder.castView(view, R.id.id_connect_one_device_modify_alias_item, "field 'mModifyAlias'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_internet_info_item, "field 'mInternetInfoItem'");
    target.mInternetInfoItem = finder.castView(view, R.id.id_connect_one_device_internet_info_item, "field 'mInternetInfoItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_add_black_list_item, "field 'mAddBlacklistItem'");
    target.mAddBlacklistItem = finder.castView(view, R.id.id_connect_one_device_add_black_list_item, "field 'mAddBlacklistItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_online_tips_swtich, "field 'onlineTipSwitch'");
    target.onlineTipSwitch = finder.castView(view, R.id.id_connect_one_device_online_tips_swtich, "field 'onlineTipSwitch'");
    view = finder.findRequiredView(source, R.id.parent_control_state, "field 'pcState'");
    target.pcState = finder.castView(view, R.id.parent_control_state, "field 'pcState'");
    view = finder.findRequiredView(source, R.id.speed_limit_state, "field 'spLimitState'");
    target.spLimitState = finder.castView(view, R.id.speed_limit_state, "field 'spLimitState'");
    view = finder.findRequiredView(source, R.id.id_device_one_limit_rate_display, "field 'mLimitRateDisplay'");
    target.mLimitRateDisplay = finder.castView(view, R.id.id_device_one_limit_rate_display, "field 'mLimitRateDisplay'");
  }

  @Override
  public void unbind(T target) {
    target.mQosItem = null;
    target.mParentItem = null;
    target.mOnlineTipItem = null;
    target.mModifyAlias = null;
    target.mInternetInfoItem = null;
    target.mAddBlacklistItem = null;
    target.onlineTipSwitch = null;
    target.pcState = null;
    target.spLimitState = null;
    target.mLimitRateDisplay = null;
  }
}
