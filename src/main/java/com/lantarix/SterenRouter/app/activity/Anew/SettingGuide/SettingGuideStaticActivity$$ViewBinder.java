/*
 * Binds the views of SettingGuideStaticActivity's layout to its fields by resource id, and hooks
 * the next button and the other-mode text to the activity's single onClick handler. bind must run
 * after the layout is in place; unbind later clears the same fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.view.View;

import com.lantarix.SterenRouter.app.R;

public class SettingGuideStaticActivity$$ViewBinder<T extends SettingGuideStaticActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // every id listed here must exist in the layout; castView then converts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_static_ip, "field 'mSettingGuideStaticIp'");
    target.mSettingGuideStaticIp = finder.castView(view, R.id.id_setting_guide_static_ip, "field 'mSettingGuideStaticIp'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_static_mask, "field 'mSettingGuideStaticMask'");
    target.mSettingGuideStaticMask = finder.castView(view, R.id.id_setting_guide_static_mask, "field 'mSettingGuideStaticMask'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_static_gateway, "field 'mSettingGuideStaticGateway'");
    target.mSettingGuideStaticGateway = finder.castView(view, R.id.id_setting_guide_static_gateway, "field 'mSettingGuideStaticGateway'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_static_dns1, "field 'mSettingGuideStaticDns1'");
    target.mSettingGuideStaticDns1 = finder.castView(view, R.id.id_setting_guide_static_dns1, "field 'mSettingGuideStaticDns1'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_static_dns2, "field 'mSettingGuideStaticDns2'");
    target.mSettingGuideStaticDns2 = finder.castView(view, R.id.id_setting_guide_static_dns2, "field 'mSettingGuideStaticDns2'");
    // The description names both the field and onClick, so a missing view reports both bindings
    // that depend on it.
    view = finder.findRequiredView(source, R.id.id_seeting_guide_next_btn, "field 'mSeetingGuideNextBtn' and method 'onClick'");
    target.mSeetingGuideNextBtn = finder.castView(view, R.id.id_seeting_guide_next_btn, "field 'mSeetingGuideNextBtn'");
    // The debouncing listener drops rapid repeat clicks before it forwards the clicked view to
    // target.onClick, which chooses its action by the view's id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Uses the same onClick handler as the next button; the activity tells the two apart only by
    // view id.
    view = finder.findRequiredView(source, R.id.id_seeting_guide_other_mode, "field 'mSeetingGuideOtherMode' and method 'onClick'");
    target.mSeetingGuideOtherMode = finder.castView(view, R.id.id_seeting_guide_other_mode, "field 'mSeetingGuideOtherMode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_setting_guide_mode_tip, "field 'tip'");
    target.tip = finder.castView(view, R.id.id_setting_guide_mode_tip, "field 'tip'");
  }

  /**
   * Nulls each field that bind assigned, so the activity no longer holds view references. Using
   * any of these fields after unbind would throw a NullPointerException. The click listeners stay
   * on the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mSettingGuideStaticIp = null;
    target.mSettingGuideStaticMask = null;
    target.mSettingGuideStaticGateway = null;
    target.mSettingGuideStaticDns1 = null;
    target.mSettingGuideStaticDns2 = null;
    target.mSeetingGuideNextBtn = null;
    target.mSeetingGuideOtherMode = null;
    target.tip = null;
  }
}
