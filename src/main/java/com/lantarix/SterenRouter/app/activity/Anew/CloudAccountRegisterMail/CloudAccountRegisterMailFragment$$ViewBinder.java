/*
 * Binds the five widgets of the mail registration layout to the fragment's fields, and sets those
 * fields back to null on unbind. findRequiredView fails with an exception when an id is missing
 * from the inflated layout. So each id and field name here must stay in step with the matching
 * @Bind annotation in the fragment. The description strings only appear in those error messages.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterMail;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

public class CloudAccountRegisterMailFragment$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterMail.CloudAccountRegisterMailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_email, "field 'emailEt'");
    target.emailEt = finder.castView(view, R.id.cloud_account_register_et_email, "field 'emailEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_email_password, "field 'emailPwdEt'");
    target.emailPwdEt = finder.castView(view, R.id.cloud_account_register_et_email_password, "field 'emailPwdEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_btn_email_sign, "field 'emailSignBtn'");
    target.emailSignBtn = finder.castView(view, R.id.cloud_account_register_btn_email_sign, "field 'emailSignBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_tv_login, "field 'loginTv'");
    target.loginTv = finder.castView(view, R.id.cloud_account_register_tv_login, "field 'loginTv'");
    // The check box uses the generic id checkBox, so the layout must define a view with exactly
    // that id.
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView. Clearing the fields drops
   * references to the destroyed view tree, so the fields must not be read again until the next
   * bind.
   */
  @Override
  public void unbind(T target) {
    target.emailEt = null;
    target.emailPwdEt = null;
    target.emailSignBtn = null;
    target.loginTv = null;
    target.checkBox = null;
  }
}
