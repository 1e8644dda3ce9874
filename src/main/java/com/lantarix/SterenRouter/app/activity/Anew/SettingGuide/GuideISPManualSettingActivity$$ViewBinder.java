/*
 * Wires the manual ISP setting screen's views for Butter Knife. bind finds each required view in
 * source by id and casts it into the matching field of target. It gives the back and next-step
 * buttons debounced click listeners that both forward to target.onClick, which tells them apart by
 * view id. unbind clears the four view fields once the screen is done with them.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.view.View;

import com.lantarix.SterenRouter.app.R;

public class GuideISPManualSettingActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.SettingGuide.GuideISPManualSettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_wan_vlan_id, "field 'etWanVlanId'");
    target.etWanVlanId = finder.castView(view, R.id.et_wan_vlan_id, "field 'etWanVlanId'");
    view = finder.findRequiredView(source, R.id.et_lan_vlan_id, "field 'etLanVlanId'");
    target.etLanVlanId = finder.castView(view, R.id.et_lan_vlan_id, "field 'etLanVlanId'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // The back button gets a listener but no field, which is why unbind has no entry for it. The
    // string names only the method, for the error raised when the view is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etWanVlanId = null;
    target.etLanVlanId = null;
    target.tvSave = null;
    target.headerTitle = null;
  }
}
