/*
 * Generated ButterKnife binder that wires the seven widget fields of
 * CloudAccountRegisterPhoneFragment to their layout views and clears them again. bind looks up
 * each view by resource id in the given source and casts it to the field's declared type. The
 * description string in each call names the field, so it can be reported when that lookup or cast
 * fails. unbind sets the same seven fields back to null. The fragment calls bind from onCreateView
 * and unbind from onDestroyView, so the fields are only valid between those two calls.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterPhone;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

public class CloudAccountRegisterPhoneFragment$$ViewBinder<T extends CloudAccountRegisterPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup is immediately cast into its own
    // field.
    View view;
    // findRequiredView fails rather than returning null, so a layout without this id stops binding
    // here.
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_mobile, "field 'mobileEt'");
    target.mobileEt = finder.castView(view, R.id.cloud_account_register_et_mobile, "field 'mobileEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_password, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.cloud_account_register_et_password, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_va_code, "field 'vaCodeEt'");
    target.vaCodeEt = finder.castView(view, R.id.cloud_account_register_et_va_code, "field 'vaCodeEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_btn_send_code, "field 'sendCodeBtn'");
    target.sendCodeBtn = finder.castView(view, R.id.cloud_account_register_btn_send_code, "field 'sendCodeBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_btn_sign, "field 'signBtn'");
    target.signBtn = finder.castView(view, R.id.cloud_account_register_btn_sign, "field 'signBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_tv_login, "field 'loginTv'");
    target.loginTv = finder.castView(view, R.id.cloud_account_register_tv_login, "field 'loginTv'");
    // This id is the agreement checkbox that isBtnEnable reads before enabling the sign button.
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field stops the fragment from holding views after its view hierarchy is
    // destroyed.
    target.mobileEt = null;
    target.passwordEt = null;
    target.vaCodeEt = null;
    target.sendCodeBtn = null;
    target.signBtn = null;
    target.loginTv = null;
    target.checkBox = null;
  }
}
