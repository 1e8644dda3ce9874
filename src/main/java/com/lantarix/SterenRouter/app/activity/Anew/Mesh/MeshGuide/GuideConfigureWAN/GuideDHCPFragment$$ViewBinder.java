/*
 * Connects the DHCP guide fragment to its layout. bind looks up each required view by id, casts it
 * into the matching fragment field, and attaches click and text-change listeners that forward to
 * the fragment's onClick and afterTextChanged. unbind later clears those same fields. bind must
 * run once the fragment's view exists, and unbind after that view is destroyed, so the fragment
 * does not keep stale views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class GuideDHCPFragment$$ViewBinder<T extends GuideDHCPFragment> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails at bind time
   * with an error naming the field from the description string, instead of leaving a null field to
   * surface later.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dhcp_tips, "field 'tvDhcpTips'");
    target.tvDhcpTips = finder.castView(view, R.id.tv_dhcp_tips, "field 'tvDhcpTips'");
    view = finder.findRequiredView(source, R.id.normal_dhcp_layout, "field 'normalDhcpLayout'");
    target.normalDhcpLayout = finder.castView(view, R.id.normal_dhcp_layout, "field 'normalDhcpLayout'");
    view = finder.findRequiredView(source, R.id.tv_connect_type, "field 'tvConnectType'");
    target.tvConnectType = finder.castView(view, R.id.tv_connect_type, "field 'tvConnectType'");
    // Views whose description mentions a method get a listener as well as a field. The three
    // clickable views (network type row, ISP row and next button) all route to the same onClick,
    // which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.net_type_layout, "field 'netTypeLayout' and method 'onClick'");
    target.netTypeLayout = finder.castView(view, R.id.net_type_layout, "field 'netTypeLayout'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on the row normally
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_isp_type, "field 'tvIspType'");
    target.tvIspType = finder.castView(view, R.id.tv_isp_type, "field 'tvIspType'");
    view = finder.findRequiredView(source, R.id.dhcp_isp_layout, "field 'dhcpIspLayout' and method 'onClick'");
    target.dhcpIspLayout = finder.castView(view, R.id.dhcp_isp_layout, "field 'dhcpIspLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_wan_id, "field 'editWanId' and method 'afterTextChanged'");
    target.editWanId = finder.castView(view, R.id.edit_wan_id, "field 'editWanId'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Both VLAN fields call the same fragment method without saying which field changed, so
        // the fragment re-checks both fields on any edit.
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dhcp_wan_layout, "field 'dhcpWanLayout'");
    target.dhcpWanLayout = finder.castView(view, R.id.dhcp_wan_layout, "field 'dhcpWanLayout'");
    view = finder.findRequiredView(source, R.id.edit_lan_id, "field 'editLanId' and method 'afterTextChanged'");
    target.editLanId = finder.castView(view, R.id.edit_lan_id, "field 'editLanId'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dhcp_lan_layout, "field 'dhcpLanLayout'");
    target.dhcpLanLayout = finder.castView(view, R.id.dhcp_lan_layout, "field 'dhcpLanLayout'");
    view = finder.findRequiredView(source, R.id.malaysia_dhcp_layout, "field 'malaysiaDhcpLayout'");
    target.malaysiaDhcpLayout = finder.castView(view, R.id.malaysia_dhcp_layout, "field 'malaysiaDhcpLayout'");
    view = finder.findRequiredView(source, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    target.mOtherMode = finder.castView(view, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each field assigned in bind back to null; the listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tvDhcpTips = null;
    target.normalDhcpLayout = null;
    target.tvConnectType = null;
    target.netTypeLayout = null;
    target.tvIspType = null;
    target.dhcpIspLayout = null;
    target.editWanId = null;
    target.dhcpWanLayout = null;
    target.editLanId = null;
    target.dhcpLanLayout = null;
    target.malaysiaDhcpLayout = null;
    target.mOtherMode = null;
    target.btnNextStep = null;
  }
}
