/*
 * Copies the activity's layout views into its fields and later clears them. bind looks up each of
 * a fixed set of view ids in the source, casts the view it finds to the type of the matching field
 * on the target and assigns it. unbind sets the same fields back to null. Both methods must stay
 * in step with the @Bind fields of NetworkDetailActivity, because ButterKnife.bind on that
 * activity runs this binder, and the activity's update methods later read every field it writes.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

/**
 * The binder is generic over T, so subclasses of NetworkDetailActivity are bound by the same code.
 * Every field is reached directly on the target, so none of the bound fields can be private.
 */
public class NetworkDetailActivity$$ViewBinder<T extends NetworkDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per bind. source is the object whose view tree is searched; when an activity is
     * bound, that is the activity itself. finder decides how each lookup is done.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable serves every lookup. Each value is consumed by the castView call
        // that follows it before the next lookup overwrites it.
        View view;
        // Every lookup here is required. If an id is missing from the inflated layout,
        // findRequiredView throws an exception whose message includes the quoted field
        // description. A layout without one of these ids therefore fails at bind time instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        // castView casts to the field's declared type, here ImageView. If the id belongs to a view
        // of another type, the bind fails with an exception that carries the same description.
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
        target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
        // Containers like this one are bound alongside their text views because the activity
        // switches them between VISIBLE and GONE to move between the one-port and two-port
        // layouts.
        view = finder.findRequiredView(source, R.id.wan_type_layout, "field 'layoutWanType'");
        target.layoutWanType = finder.castView(view, R.id.wan_type_layout, "field 'layoutWanType'");
        view = finder.findRequiredView(source, R.id.tv_connect_status_title, "field 'tvConnTitle'");
        target.tvConnTitle = finder.castView(view, R.id.tv_connect_status_title, "field 'tvConnTitle'");
        view = finder.findRequiredView(source, R.id.tv_wan1_status, "field 'tvWAN1Status'");
        target.tvWAN1Status = finder.castView(view, R.id.tv_wan1_status, "field 'tvWAN1Status'");
        view = finder.findRequiredView(source, R.id.tv_wan2_status, "field 'tvWAN2Status'");
        target.tvWAN2Status = finder.castView(view, R.id.tv_wan2_status, "field 'tvWAN2Status'");
        view = finder.findRequiredView(source, R.id.wan2_status_layout, "field 'layoutWAN2Status'");
        target.layoutWAN2Status = finder.castView(view, R.id.wan2_status_layout, "field 'layoutWAN2Status'");
        // The old and new speed containers are alternatives. The activity shows exactly one of
        // them, depending on whether a second WAN port was reported.
        view = finder.findRequiredView(source, R.id.old_speed_layout, "field 'layoutOldSpeed'");
        target.layoutOldSpeed = finder.castView(view, R.id.old_speed_layout, "field 'layoutOldSpeed'");
        view = finder.findRequiredView(source, R.id.tv_wan1_upspeed, "field 'tvWAN1Upspeed'");
        target.tvWAN1Upspeed = finder.castView(view, R.id.tv_wan1_upspeed, "field 'tvWAN1Upspeed'");
        view = finder.findRequiredView(source, R.id.tv_wan1_downspeed, "field 'tvWAN1Downspeed'");
        target.tvWAN1Downspeed = finder.castView(view, R.id.tv_wan1_downspeed, "field 'tvWAN1Downspeed'");
        view = finder.findRequiredView(source, R.id.tv_wan2_upspeed, "field 'tvWAN2Upspeed'");
        target.tvWAN2Upspeed = finder.castView(view, R.id.tv_wan2_upspeed, "field 'tvWAN2Upspeed'");
        view = finder.findRequiredView(source, R.id.tv_wan2_downspeed, "field 'tvWAN2Downspeed'");
        target.tvWAN2Downspeed = finder.castView(view, R.id.tv_wan2_downspeed, "field 'tvWAN2Downspeed'");
        view = finder.findRequiredView(source, R.id.new_speed_layout, "field 'layoutNewSpeed'");
        target.layoutNewSpeed = finder.castView(view, R.id.new_speed_layout, "field 'layoutNewSpeed'");
        view = finder.findRequiredView(source, R.id.tv_wan2_net_type, "field 'tvWAN2NetType'");
        target.tvWAN2NetType = finder.castView(view, R.id.tv_wan2_net_type, "field 'tvWAN2NetType'");
        view = finder.findRequiredView(source, R.id.wan2_net_type_layout, "field 'layoutWAN2NetType'");
        target.layoutWAN2NetType = finder.castView(view, R.id.wan2_net_type_layout, "field 'layoutWAN2NetType'");
        view = finder.findRequiredView(source, R.id.tv_wan2_ip, "field 'tvWAN2IP'");
        target.tvWAN2IP = finder.castView(view, R.id.tv_wan2_ip, "field 'tvWAN2IP'");
        view = finder.findRequiredView(source, R.id.wan2_ip_layout, "field 'layoutWAN2IP'");
        target.layoutWAN2IP = finder.castView(view, R.id.wan2_ip_layout, "field 'layoutWAN2IP'");
        view = finder.findRequiredView(source, R.id.tv_wan2_mask, "field 'tvWAN2Mask'");
        target.tvWAN2Mask = finder.castView(view, R.id.tv_wan2_mask, "field 'tvWAN2Mask'");
        view = finder.findRequiredView(source, R.id.wan2_mask_layout, "field 'layoutWAN2Mask'");
        target.layoutWAN2Mask = finder.castView(view, R.id.wan2_mask_layout, "field 'layoutWAN2Mask'");
        view = finder.findRequiredView(source, R.id.tv_wan2_gateway, "field 'tvWAN2Gateway'");
        target.tvWAN2Gateway = finder.castView(view, R.id.tv_wan2_gateway, "field 'tvWAN2Gateway'");
        view = finder.findRequiredView(source, R.id.wan2_gateway_layout, "field 'layoutWAN2Gateway'");
        target.layoutWAN2Gateway = finder.castView(view, R.id.wan2_gateway_layout, "field 'layoutWAN2Gateway'");
        view = finder.findRequiredView(source, R.id.tv_wan2_dns1, "field 'tvWAN2Dns1'");
        target.tvWAN2Dns1 = finder.castView(view, R.id.tv_wan2_dns1, "field 'tvWAN2Dns1'");
        view = finder.findRequiredView(source, R.id.wan2_dns1_layout, "field 'layoutWAN2Dns1'");
        target.layoutWAN2Dns1 = finder.castView(view, R.id.wan2_dns1_layout, "field 'layoutWAN2Dns1'");
        view = finder.findRequiredView(source, R.id.tv_wan2_dns2, "field 'tvWAN2Dns2'");
        target.tvWAN2Dns2 = finder.castView(view, R.id.tv_wan2_dns2, "field 'tvWAN2Dns2'");
        view = finder.findRequiredView(source, R.id.wan2_dns2_layout, "field 'layoutWAN2Dns2'");
        target.layoutWAN2Dns2 = finder.castView(view, R.id.wan2_dns2_layout, "field 'layoutWAN2Dns2'");
        // These single upload and download labels belong to the one-port speed area. The activity
        // also greys them out when the first port is in bridge mode.
        view = finder.findRequiredView(source, R.id.tv_upload_speed, "field 'tvUploadSpeed'");
        target.tvUploadSpeed = finder.castView(view, R.id.tv_upload_speed, "field 'tvUploadSpeed'");
        view = finder.findRequiredView(source, R.id.tv_download_speed, "field 'tvDownloadSpeed'");
        target.tvDownloadSpeed = finder.castView(view, R.id.tv_download_speed, "field 'tvDownloadSpeed'");
        // No row containers are bound for the first port's address values because the activity
        // never hides those rows; only their text views are needed.
        view = finder.findRequiredView(source, R.id.tv_wan1_net_type, "field 'tvWan1NetType'");
        target.tvWan1NetType = finder.castView(view, R.id.tv_wan1_net_type, "field 'tvWan1NetType'");
        view = finder.findRequiredView(source, R.id.tv_wan1_ip, "field 'tvWan1Ip'");
        target.tvWan1Ip = finder.castView(view, R.id.tv_wan1_ip, "field 'tvWan1Ip'");
        view = finder.findRequiredView(source, R.id.tv_wan1_mask, "field 'tvWan1Mask'");
        target.tvWan1Mask = finder.castView(view, R.id.tv_wan1_mask, "field 'tvWan1Mask'");
        view = finder.findRequiredView(source, R.id.tv_wan1_gateway, "field 'tvWan1Gateway'");
        target.tvWan1Gateway = finder.castView(view, R.id.tv_wan1_gateway, "field 'tvWan1Gateway'");
        view = finder.findRequiredView(source, R.id.tv_wan1_dns1, "field 'tvWan1Dns1'");
        target.tvWan1Dns1 = finder.castView(view, R.id.tv_wan1_dns1, "field 'tvWan1Dns1'");
        view = finder.findRequiredView(source, R.id.tv_wan1_dns2, "field 'tvWan1Dns2'");
        target.tvWan1Dns2 = finder.castView(view, R.id.tv_wan1_dns2, "field 'tvWan1Dns2'");
        // Each IPv6 value is bound together with its row container, so the row can be hidden when
        // the reported status lacks that field.
        view = finder.findRequiredView(source, R.id.text_ipv6_type, "field 'textIpv6Type'");
        target.textIpv6Type = finder.castView(view, R.id.text_ipv6_type, "field 'textIpv6Type'");
        view = finder.findRequiredView(source, R.id.ipv6_type_layout, "field 'ipv6TypeLayout'");
        target.ipv6TypeLayout = finder.castView(view, R.id.ipv6_type_layout, "field 'ipv6TypeLayout'");
        view = finder.findRequiredView(source, R.id.text_ipv6_wan, "field 'textIpv6Wan'");
        target.textIpv6Wan = finder.castView(view, R.id.text_ipv6_wan, "field 'textIpv6Wan'");
        view = finder.findRequiredView(source, R.id.ipv6_wan_layout, "field 'ipv6WanLayout'");
        target.ipv6WanLayout = finder.castView(view, R.id.ipv6_wan_layout, "field 'ipv6WanLayout'");
        view = finder.findRequiredView(source, R.id.text_ipv6_gateway, "field 'textIpv6Gateway'");
        target.textIpv6Gateway = finder.castView(view, R.id.text_ipv6_gateway, "field 'textIpv6Gateway'");
        view = finder.findRequiredView(source, R.id.ipv6_gateway_layout, "field 'ipv6GatewayLayout'");
        target.ipv6GatewayLayout = finder.castView(view, R.id.ipv6_gateway_layout, "field 'ipv6GatewayLayout'");
        view = finder.findRequiredView(source, R.id.text_ipv6_lan, "field 'textIpv6Lan'");
        target.textIpv6Lan = finder.castView(view, R.id.text_ipv6_lan, "field 'textIpv6Lan'");
        view = finder.findRequiredView(source, R.id.ipv6_lan_layout, "field 'ipv6LanLayout'");
        target.ipv6LanLayout = finder.castView(view, R.id.ipv6_lan_layout, "field 'ipv6LanLayout'");
        view = finder.findRequiredView(source, R.id.text_ipv6_dns1, "field 'textIpv6Dns1'");
        target.textIpv6Dns1 = finder.castView(view, R.id.text_ipv6_dns1, "field 'textIpv6Dns1'");
        view = finder.findRequiredView(source, R.id.ipv6_dns1_layout, "field 'ipv6Dns1Layout'");
        target.ipv6Dns1Layout = finder.castView(view, R.id.ipv6_dns1_layout, "field 'ipv6Dns1Layout'");
        view = finder.findRequiredView(source, R.id.text_ipv6_dns2, "field 'textIpv6Dns2'");
        target.textIpv6Dns2 = finder.castView(view, R.id.text_ipv6_dns2, "field 'textIpv6Dns2'");
        // This is the last binding. Any new @Bind field in the activity needs a matching
        // lookup-and-cast pair here and a matching null assignment in unbind.
        view = finder.findRequiredView(source, R.id.ipv6_dns2_layout, "field 'ipv6Dns2Layout'");
        target.ipv6Dns2Layout = finder.castView(view, R.id.ipv6_dns2_layout, "field 'ipv6Dns2Layout'");
    }

    /**
     * Reverses bind by dropping each reference. It performs no lookups, so a missing view cannot
     * make it fail.
     */
    @Override public void unbind(T target) {
        // After this runs, each view field on the target is null, so activity code that runs later
        // has to check for null before touching views, as showNetStatus does.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.ivBarMenu = null;
        target.layoutWanType = null;
        target.tvConnTitle = null;
        target.tvWAN1Status = null;
        target.tvWAN2Status = null;
        target.layoutWAN2Status = null;
        target.layoutOldSpeed = null;
        target.tvWAN1Upspeed = null;
        target.tvWAN1Downspeed = null;
        target.tvWAN2Upspeed = null;
        target.tvWAN2Downspeed = null;
        target.layoutNewSpeed = null;
        target.tvWAN2NetType = null;
        target.layoutWAN2NetType = null;
        target.tvWAN2IP = null;
        target.layoutWAN2IP = null;
        target.tvWAN2Mask = null;
        target.layoutWAN2Mask = null;
        target.tvWAN2Gateway = null;
        target.layoutWAN2Gateway = null;
        target.tvWAN2Dns1 = null;
        target.layoutWAN2Dns1 = null;
        target.tvWAN2Dns2 = null;
        target.layoutWAN2Dns2 = null;
        target.tvUploadSpeed = null;
        target.tvDownloadSpeed = null;
        target.tvWan1NetType = null;
        target.tvWan1Ip = null;
        target.tvWan1Mask = null;
        target.tvWan1Gateway = null;
        target.tvWan1Dns1 = null;
        target.tvWan1Dns2 = null;
        // IPv6 texts and their containers are cleared in pairs, mirroring the order in which bind
        // assigned them.
        target.textIpv6Type = null;
        target.ipv6TypeLayout = null;
        target.textIpv6Wan = null;
        target.ipv6WanLayout = null;
        target.textIpv6Gateway = null;
        target.ipv6GatewayLayout = null;
        target.textIpv6Lan = null;
        target.ipv6LanLayout = null;
        target.textIpv6Dns1 = null;
        target.ipv6Dns1Layout = null;
        target.textIpv6Dns2 = null;
        target.ipv6Dns2Layout = null;
    }
}
