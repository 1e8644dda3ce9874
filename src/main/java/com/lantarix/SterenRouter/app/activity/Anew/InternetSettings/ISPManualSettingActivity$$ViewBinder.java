/*
 * Wires the manual ISP screen's views to its activity. bind looks up each required view by
 * resource id and casts it into the matching field on the target. Clicks on the back and next-step
 * buttons are routed to the target's single onClick handler through a debouncing listener, so a
 * rapid double tap reaches it once. unbind clears the four view fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.InternetSettings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;

public class ISPManualSettingActivity$$ViewBinder<T extends ISPManualSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id, and the description string names the
    // missing field in that error.
    view = finder.findRequiredView(source, R.id.et_wan_vlan_id, "field 'etWanVlanId'");
    target.etWanVlanId = finder.castView(view, R.id.et_wan_vlan_id, "field 'etWanVlanId'");
    view = finder.findRequiredView(source, R.id.et_lan_vlan_id, "field 'etLanVlanId'");
    target.etLanVlanId = finder.castView(view, R.id.et_lan_vlan_id, "field 'etLanVlanId'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // The buttons are looked up only to attach listeners, so no field is assigned; both share
    // target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only field references are nulled here; the listeners attached in bind are not touched.
   */
  @Override public void unbind(T target) {
    target.etWanVlanId = null;
    target.etLanVlanId = null;
    target.tvSave = null;
    target.headerTitle = null;
  }
}
