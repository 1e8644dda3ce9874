/*
 * Looks up each view the internet settings screen uses in the given source by resource id and
 * stores it in the matching field of the target activity. unbind clears those same fields again.
 * The two methods are a pair: every field assigned in bind is set to null in unbind. When a view
 * is added to or removed from the activity, both lists must change together, or a field will be
 * left holding a view or never assigned.
 */
package com.lantarix.SterenRouter.app.activity.Anew.InternetSettings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

/**
 * T is bounded by InternetSettingsActivity, so the same binder serves that activity and any
 * subclass of it. The fields it writes have no access modifier in the activity, so this class has
 * to stay in the activity's package to reach them.
 */
public class InternetSettingsActivity$$ViewBinder<T extends InternetSettingsActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs the lookups in declaration order. findRequiredView fails when an id is absent from
     * source, so a layout missing any one of these ids stops the bind at that lookup and leaves
     * every later field unassigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
      // castView checks the found view against the field's type and reports the quoted field name
      // when it does not match. The outer cast only narrows the generic result to the field type.
      target.backBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'"), R.id.btn_back, "field 'backBtn'");
        target.saveBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'"), R.id.tv_save, "field 'saveBtn'");
        target.headerTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
        // CleanableEditText and DisplayPasswordEditText are the app's own view classes. The layout
        // must declare these exact classes, or subclasses of them, at these ids, or castView
        // rejects the view.
        target.wan1EtAdslUser = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_et_adsl_user, "field 'wan1EtAdslUser'"), R.id.internet_settings_wan1_et_adsl_user, "field 'wan1EtAdslUser'");
        target.wan1EtAdslPwd = (DisplayPasswordEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_et_adsl_pwd, "field 'wan1EtAdslPwd'"), R.id.internet_settings_wan1_et_adsl_pwd, "field 'wan1EtAdslPwd'");
        target.wan1LayoutAdsl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_layout_adsl, "field 'wan1LayoutAdsl'"), R.id.internet_settings_wan1_layout_adsl, "field 'wan1LayoutAdsl'");
        target.wan1EtStaticIp = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_et_static_ip, "field 'wan1EtStaticIp'"), R.id.internet_settings_wan1_et_static_ip, "field 'wan1EtStaticIp'");
        target.wan1EditStaticMask = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_mask, "field 'wan1EditStaticMask'"), R.id.internet_settings_wan1_edit_static_mask, "field 'wan1EditStaticMask'");
        target.wan1EditStaticGateway = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_gateway, "field 'wan1EditStaticGateway'"), R.id.internet_settings_wan1_edit_static_gateway, "field 'wan1EditStaticGateway'");
        target.wan1EditStaticDns1 = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_dns1, "field 'wan1EditStaticDns1'"), R.id.internet_settings_wan1_edit_static_dns1, "field 'wan1EditStaticDns1'");
        target.wan1EditStaticDns2 = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_dns2, "field 'wan1EditStaticDns2'"), R.id.internet_settings_wan1_edit_static_dns2, "field 'wan1EditStaticDns2'");
        target.wan1LayoutStaticIp = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_layout_static_ip, "field 'wan1LayoutStaticIp'"), R.id.internet_settings_wan1_layout_static_ip, "field 'wan1LayoutStaticIp'");
        target.wan1SetLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_set_layout, "field 'wan1SetLayout'"), R.id.internet_settings_wan1_set_layout, "field 'wan1SetLayout'");
        target.wan1TvNetworkStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_tv_network_status, "field 'wan1TvNetworkStatus'"), R.id.internet_settings_wan1_tv_network_status, "field 'wan1TvNetworkStatus'");
        target.wan1LayoutNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_layout_network_status, "field 'wan1LayoutNetworkStatus'"), R.id.internet_settings_wan1_layout_network_status, "field 'wan1LayoutNetworkStatus'");
        target.wan1Layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_layout, "field 'wan1Layout'"), R.id.internet_settings_wan1_layout, "field 'wan1Layout'");
        // The field name wan1tileLayout and the id internet_settings_wan1_title_layout are spelled
        // differently, so renaming either one means updating this line by hand.
        target.wan1tileLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_title_layout, "field 'wan1tileLayout'"), R.id.internet_settings_wan1_title_layout, "field 'wan1tileLayout'");
        target.wan1RadioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan1_radio_group, "field 'wan1RadioGroup'"), R.id.internet_settings_wan1_radio_group, "field 'wan1RadioGroup'");
        // The WAN2 block mirrors WAN1 with the wan2 prefix in both ids and field names. It has no
        // title layout, and its radio group is bound further down.
        target.wan2EtAdslUser = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_et_adsl_user, "field 'wan2EtAdslUser'"), R.id.internet_settings_wan2_et_adsl_user, "field 'wan2EtAdslUser'");
        target.wan2EtAdslPwd = (DisplayPasswordEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_et_adsl_pwd, "field 'wan2EtAdslPwd'"), R.id.internet_settings_wan2_et_adsl_pwd, "field 'wan2EtAdslPwd'");
        target.wan2LayoutAdsl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_layout_adsl, "field 'wan2LayoutAdsl'"), R.id.internet_settings_wan2_layout_adsl, "field 'wan2LayoutAdsl'");
        target.wan2EtStaticIp = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_et_static_ip, "field 'wan2EtStaticIp'"), R.id.internet_settings_wan2_et_static_ip, "field 'wan2EtStaticIp'");
        target.wan2EditStaticMask = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_mask, "field 'wan2EditStaticMask'"), R.id.internet_settings_wan2_edit_static_mask, "field 'wan2EditStaticMask'");
        target.wan2EditStaticGateway = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_gateway, "field 'wan2EditStaticGateway'"), R.id.internet_settings_wan2_edit_static_gateway, "field 'wan2EditStaticGateway'");
        target.wan2EditStaticDns1 = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_dns1, "field 'wan2EditStaticDns1'"), R.id.internet_settings_wan2_edit_static_dns1, "field 'wan2EditStaticDns1'");
        target.wan2EditStaticDns2 = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_dns2, "field 'wan2EditStaticDns2'"), R.id.internet_settings_wan2_edit_static_dns2, "field 'wan2EditStaticDns2'");
        target.wan2LayoutStaticIp = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_layout_static_ip, "field 'wan2LayoutStaticIp'"), R.id.internet_settings_wan2_layout_static_ip, "field 'wan2LayoutStaticIp'");
        target.wan2SetLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_set_layout, "field 'wan2SetLayout'"), R.id.internet_settings_wan2_set_layout, "field 'wan2SetLayout'");
        target.wan2TvNetworkStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_tv_network_status, "field 'wan2TvNetworkStatus'"), R.id.internet_settings_wan2_tv_network_status, "field 'wan2TvNetworkStatus'");
        target.wan2LayoutNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_layout_network_status, "field 'wan2LayoutNetworkStatus'"), R.id.internet_settings_wan2_layout_network_status, "field 'wan2LayoutNetworkStatus'");
        target.wan2Layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_layout, "field 'wan2Layout'"), R.id.internet_settings_wan2_layout, "field 'wan2Layout'");
        // These ISP-related ids, like the tip id below, do not use the internet_settings_wan
        // prefix, so they are easy to miss when ids are searched by prefix.
        target.malaysiaLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.malaysia_layout, "field 'malaysiaLayout'"), R.id.malaysia_layout, "field 'malaysiaLayout'");
        target.tvIspType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_isp_type, "field 'tvIspType'"), R.id.tv_isp_type, "field 'tvIspType'");
        target.ispTypeChoice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.isp_type_choice, "field 'ispTypeChoice'"), R.id.isp_type_choice, "field 'ispTypeChoice'");
        // wan2RadioGroup is bound apart from the rest of the WAN2 views. The order of lookups only
        // decides which missing id is reported first.
        target.wan2RadioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.internet_settings_wan2_radio_group, "field 'wan2RadioGroup'"), R.id.internet_settings_wan2_radio_group, "field 'wan2RadioGroup'");
        // The id uses internet_setting (singular) while the other WAN ids use internet_settings.
        target.russiaTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.internet_setting_tip_russia, "field 'russiaTip'"), R.id.internet_setting_tip_russia, "field 'russiaTip'");
        // lineWan1Network is declared as a plain View, so the found view is stored without a
        // castView type check.
        target.lineWan1Network = (View) finder.findRequiredView(source, R.id.line_wan1_network, "field 'lineWan1Network'");
    }

    /**
     * Nulls exactly the 37 fields that bind assigns, in the same order, so the activity no longer
     * holds references to those views afterwards. Listeners the activity set on those views are
     * not removed here.
     */
    @Override
    public void unbind(T target) {
        target.backBtn = null;
        target.saveBtn = null;
        target.headerTitle = null;
        target.wan1EtAdslUser = null;
        target.wan1EtAdslPwd = null;
        target.wan1LayoutAdsl = null;
        target.wan1EtStaticIp = null;
        target.wan1EditStaticMask = null;
        target.wan1EditStaticGateway = null;
        target.wan1EditStaticDns1 = null;
        target.wan1EditStaticDns2 = null;
        target.wan1LayoutStaticIp = null;
        target.wan1SetLayout = null;
        target.wan1TvNetworkStatus = null;
        target.wan1LayoutNetworkStatus = null;
        target.wan1Layout = null;
        target.wan1tileLayout = null;
        target.wan1RadioGroup = null;
        target.wan2EtAdslUser = null;
        target.wan2EtAdslPwd = null;
        target.wan2LayoutAdsl = null;
        target.wan2EtStaticIp = null;
        target.wan2EditStaticMask = null;
        target.wan2EditStaticGateway = null;
        target.wan2EditStaticDns1 = null;
        target.wan2EditStaticDns2 = null;
        target.wan2LayoutStaticIp = null;
        target.wan2SetLayout = null;
        target.wan2TvNetworkStatus = null;
        target.wan2LayoutNetworkStatus = null;
        target.wan2Layout = null;
        target.malaysiaLayout = null;
        target.tvIspType = null;
        target.ispTypeChoice = null;
        target.wan2RadioGroup = null;
        target.russiaTip = null;
        target.lineWan1Network = null;
    }
}
