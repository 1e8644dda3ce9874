/*
 * Binds the ten views of the set-password guide screen onto the activity's fields and releases
 * them again. bind looks up each view by its resource ID in the given source and casts it to the
 * field's type. unbind nulls the same fields so the activity no longer holds the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class SettingGuideSetPasswordActivity$$ViewBinder<T extends SettingGuideSetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when an ID is missing from the source.
   * castView fails when the view's type does not match the field. The layout must therefore supply
   * all ten IDs, each with a matching view type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_wifi_ssid, "field 'mWifiSsid'");
    target.mWifiSsid = finder.castView(view, R.id.id_setting_guide_wifi_ssid, "field 'mWifiSsid'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_wifi_paw, "field 'mWifiPaw'");
    target.mWifiPaw = finder.castView(view, R.id.id_setting_guide_wifi_paw, "field 'mWifiPaw'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_manage_paw, "field 'mManagePaw'");
    target.mManagePaw = finder.castView(view, R.id.id_setting_guide_manage_paw, "field 'mManagePaw'");
    view = finder.findRequiredView(source, R.id.id_seeting_guide_complete, "field 'mCompleteButton'");
    target.mCompleteButton = finder.castView(view, R.id.id_seeting_guide_complete, "field 'mCompleteButton'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_magnager_password_item, "field 'mMagnagerPasswordItem'");
    target.mMagnagerPasswordItem = finder.castView(view, R.id.id_setting_guide_magnager_password_item, "field 'mMagnagerPasswordItem'");
    view = finder.findRequiredView(source, R.id.id_password_same_check, "field 'mSameCheckButton'");
    target.mSameCheckButton = finder.castView(view, R.id.id_password_same_check, "field 'mSameCheckButton'");
    view = finder.findRequiredView(source, R.id.tv_prefix, "field 'tvPrefix'");
    target.tvPrefix = finder.castView(view, R.id.tv_prefix, "field 'tvPrefix'");
  }

  /**
   * Clears exactly the fields set in bind; any later use of those fields throws
   * NullPointerException until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mWifiSsid = null;
    target.mWifiPaw = null;
    target.mManagePaw = null;
    target.mCompleteButton = null;
    target.mMagnagerPasswordItem = null;
    target.mSameCheckButton = null;
    target.tvPrefix = null;
  }
}
