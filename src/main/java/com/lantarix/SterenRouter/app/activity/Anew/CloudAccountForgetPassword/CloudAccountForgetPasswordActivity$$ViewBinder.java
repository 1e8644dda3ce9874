/*
 * Binds the forget-password screen's views into its activity's fields. bind looks up each of five
 * required views by resource ID from the source and casts it to the field's declared type, and
 * unbind clears the same five fields so the activity no longer holds those views. The string
 * passed with each lookup names the target field for error messages.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountForgetPassword;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;

// CHECKSTYLE:OFF
public class CloudAccountForgetPasswordActivity$$ViewBinder<T extends CloudAccountForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view before it is cast; because every lookup is required,
    // a missing view or wrong type fails the bind rather than leaving a field null.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = (ImageButton) finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveTv'");
    target.saveTv = (TextView) finder.castView(view, R.id.tv_save, "field 'saveTv'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.cloud_account_forget_password_et_account, "field 'accountEt'");
    target.accountEt = (CleanableEditText) finder.castView(view, R.id.cloud_account_forget_password_et_account, "field 'accountEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_account_forget_password_btn_next, "field 'nextBtn'");
    target.nextBtn = (Button) finder.castView(view, R.id.cloud_account_account_forget_password_btn_next, "field 'nextBtn'");
  }

  @Override
  public void unbind(T target) {
    target.backBtn = null;
    target.saveTv = null;
    target.headerTitle = null;
    target.accountEt = null;
    target.nextBtn = null;
  }
}
