/*
 * Connects the reset-password activity's annotated fields to the views of its inflated layout for
 * ButterKnife. bind looks up each id in the source, fails with the quoted field description if a
 * required view is absent, and casts the view to the field's declared type; unbind clears the same
 * nine fields. bind must run after the layout is set, which the activity does in onCreate.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountResetPhonePassword;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class CloudAccountResetPhonePasswordActivity$$ViewBinder<T extends CloudAccountResetPhonePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description is used only in error messages; each id here must match the field's
    // @Bind id in the activity.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_tv_auth_code, "field 'authCodeTipTv'");
    target.authCodeTipTv = finder.castView(view, R.id.cloud_account_reset_phone_tv_auth_code, "field 'authCodeTipTv'");
    view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_btn_send_code, "field 'sendCodeBtn'");
    target.sendCodeBtn = finder.castView(view, R.id.cloud_account_reset_phone_btn_send_code, "field 'sendCodeBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_et_va_code, "field 'authCodeEt'");
    target.authCodeEt = finder.castView(view, R.id.cloud_account_reset_phone_password_et_va_code, "field 'authCodeEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_et_new_password, "field 'newPasswordEt'");
    target.newPasswordEt = finder.castView(view, R.id.cloud_account_reset_phone_password_et_new_password, "field 'newPasswordEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_et_confirm_password, "field 'confirmPasswordEt'");
    target.confirmPasswordEt = finder.castView(view, R.id.cloud_account_reset_phone_password_et_confirm_password, "field 'confirmPasswordEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_btn_confirm, "field 'confirmBtn'");
    target.confirmBtn = finder.castView(view, R.id.cloud_account_reset_phone_password_btn_confirm, "field 'confirmBtn'");
  }

  /**
   * Nulls each reference so the activity stops holding views after unbinding; any field added to
   * bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.saveBtn = null;
    target.headerTitle = null;
    target.authCodeTipTv = null;
    target.sendCodeBtn = null;
    target.authCodeEt = null;
    target.newPasswordEt = null;
    target.confirmPasswordEt = null;
    target.confirmBtn = null;
  }
}
