/*
 * ButterKnife view binder for CloudAccountRegisterActivity. bind looks up each bound view by id in
 * the source, requires it to exist and casts it into the matching activity field. unbind sets the
 * same eight fields back to null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegister;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class CloudAccountRegisterActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for each lookup. The last argument names the field, and ButterKnife
    // uses it in the error raised when the id is missing or the cast fails.
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_rb_phone_register, "field 'phoneRegisterRb'");
    target.phoneRegisterRb = finder.castView(view, R.id.cloud_account_rb_phone_register, "field 'phoneRegisterRb'");
    view = finder.findRequiredView(source, R.id.cloud_account_rb_mail_register, "field 'mailRegisterRb'");
    target.mailRegisterRb = finder.castView(view, R.id.cloud_account_rb_mail_register, "field 'mailRegisterRb'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_rg, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.cloud_account_register_rg, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.cloud_account_register_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.cloud_register_content, "field 'mRegisterContent'");
    target.mRegisterContent = finder.castView(view, R.id.cloud_register_content, "field 'mRegisterContent'");
  }

  @Override
  public void unbind(T target) {
    // This must clear exactly the fields bind assigned, so the activity keeps no view references
    // after unbinding; add or remove a field in both methods together.
    target.headerTitle = null;
    target.saveBtn = null;
    target.backBtn = null;
    target.phoneRegisterRb = null;
    target.mailRegisterRb = null;
    target.mRadioGroup = null;
    target.mViewPager = null;
    target.mRegisterContent = null;
  }
}
