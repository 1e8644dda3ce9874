/*
 * Connects one WAN list row's layout views to the holder's fields. bind fetches each id from the
 * source through the finder, which requires it to exist, and casts nine of them to TextView;
 * unbind clears all ten fields. The holder's constructor binds against its own row view. The WAN
 * adapter then fills in state, online time, mode, IP, mask, gateway and both DNS, and hides wanId
 * and wanLine when there is a single WAN.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class InternetBaseInfoActivity$MyAdapter$MyViewHolder$$ViewBinder<T extends InternetBaseInfoActivity.MyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_internet_info_wan_number, "field 'wanId'");
    target.wanId = (TextView) finder.castView(view, R.id.id_internet_info_wan_number, "field 'wanId'");
    view = finder.findRequiredView(source, R.id.item_base_network_state, "field 'state'");
    target.state = (TextView) finder.castView(view, R.id.item_base_network_state, "field 'state'");
    view = finder.findRequiredView(source, R.id.item_base_network_online_time, "field 'onLine'");
    target.onLine = (TextView) finder.castView(view, R.id.item_base_network_online_time, "field 'onLine'");
    view = finder.findRequiredView(source, R.id.item_base_network_mode, "field 'mode'");
    target.mode = (TextView) finder.castView(view, R.id.item_base_network_mode, "field 'mode'");
    view = finder.findRequiredView(source, R.id.item_base_info_wan_ip, "field 'wanIp'");
    target.wanIp = (TextView) finder.castView(view, R.id.item_base_info_wan_ip, "field 'wanIp'");
    view = finder.findRequiredView(source, R.id.item_base_network_mask, "field 'mask'");
    target.mask = (TextView) finder.castView(view, R.id.item_base_network_mask, "field 'mask'");
    view = finder.findRequiredView(source, R.id.item_base_info_dns1, "field 'dns1'");
    target.dns1 = (TextView) finder.castView(view, R.id.item_base_info_dns1, "field 'dns1'");
    view = finder.findRequiredView(source, R.id.item_base_info_dns2, "field 'dns2'");
    target.dns2 = (TextView) finder.castView(view, R.id.item_base_info_dns2, "field 'dns2'");
    view = finder.findRequiredView(source, R.id.item_base_info_default_getway, "field 'gateWay'");
    target.gateWay = (TextView) finder.castView(view, R.id.item_base_info_default_getway, "field 'gateWay'");
    // wanLine is stored as a plain View, so no cast is needed; the adapter only changes its
    // visibility.
    view = finder.findRequiredView(source, R.id.id_internet_base_info_interface_line, "field 'wanLine'");
    target.wanLine = view;
  }

  /**
   * Clears all ten fields set in bind, including the uncast wanLine.
   */
  @Override public void unbind(T target) {
    target.wanId = null;
    target.state = null;
    target.onLine = null;
    target.mode = null;
    target.wanIp = null;
    target.mask = null;
    target.dns1 = null;
    target.dns2 = null;
    target.gateWay = null;
    target.wanLine = null;
  }
}
