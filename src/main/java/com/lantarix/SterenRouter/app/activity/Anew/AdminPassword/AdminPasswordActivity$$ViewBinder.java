/*
 * Binds AdminPasswordActivity's views for ButterKnife. bind() looks up each view by id in the
 * source and casts it onto the matching package-private field, and unbind() nulls those same seven
 * fields. Each lookup is required, so a layout missing one of these ids makes binding fail. The
 * quoted field names are only used in that failure's message.
 */
package com.lantarix.SterenRouter.app.activity.Anew.AdminPassword;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

public class AdminPasswordActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.AdminPassword.AdminPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local variable is reused for every lookup before each cast.
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.admin_password_curr_pwd_layout, "field 'currPwdLayout'");
    target.currPwdLayout = finder.castView(view, R.id.admin_password_curr_pwd_layout, "field 'currPwdLayout'");
    view = finder.findRequiredView(source, R.id.admin_password_edit_curr_pwd, "field 'currPwdEt'");
    target.currPwdEt = finder.castView(view, R.id.admin_password_edit_curr_pwd, "field 'currPwdEt'");
    view = finder.findRequiredView(source, R.id.admin_password_edit_new_pwd, "field 'newPwdEt'");
    target.newPwdEt = finder.castView(view, R.id.admin_password_edit_new_pwd, "field 'newPwdEt'");
    view = finder.findRequiredView(source, R.id.admin_password_edit_cfm_pwd, "field 'cfmPwdEt'");
    target.cfmPwdEt = finder.castView(view, R.id.admin_password_edit_cfm_pwd, "field 'cfmPwdEt'");
  }

  /**
   * Clearing the fields drops the activity's references to its views once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.headerTitle = null;
    target.backBtn = null;
    target.saveBtn = null;
    target.currPwdLayout = null;
    target.currPwdEt = null;
    target.newPwdEt = null;
    target.cfmPwdEt = null;
  }
}
