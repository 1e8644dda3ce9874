/*
 * Connects the login screen's layout to its activity. bind looks up each required view by resource
 * id in the given source, casts it to the field's type and stores it on the target. It also
 * attaches text watchers to the two input fields, so edits call back into the activity. unbind
 * clears the same eighteen view fields afterwards. bind must run after the layout is set, because
 * every lookup is required and fails when the id is absent.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

// Generated code from Butter Knife. Do not modify!
public class CloudAccountLoginActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description in each lookup names the field and any bound method. It appears in the
   * exception raised when a required view is missing, so it should stay in step with the
   * activity's field names.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    // The username field is both stored and given a watcher, so its description lists the field
    // and the afterTextChanged method together.
    view = finder.findRequiredView(source, R.id.cloud_account_login_et_username, "field 'usernameEt' and method 'afterTextChanged'");
    target.usernameEt = finder.castView(view, R.id.cloud_account_login_et_username, "field 'usernameEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
        // castParam turns the CharSequence at argument position 0 into the Editable parameter at
        // position 0 of the activity's method. The two method names serve only its error message.
        target.afterTextChanged(finder.<Editable>castParam(text, "onTextChanged", 0, "afterTextChanged", 0));
      }
      @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }
      @Override public void afterTextChanged(Editable editable) {
      }
    });
    view = finder.findRequiredView(source, R.id.cloud_account_login_et_password, "field 'passwordEt' and method 'afterTextChanged'");
    target.passwordEt = finder.castView(view, R.id.cloud_account_login_et_password, "field 'passwordEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.afterTextChanged(finder.<Editable>castParam(text, "onTextChanged", 0, "afterTextChanged", 0));
      }
      @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }
      @Override public void afterTextChanged(Editable editable) {
      }
    });
    view = finder.findRequiredView(source, R.id.cloud_account_login_btn_login, "field 'loginBtn'");
    target.loginBtn = finder.castView(view, R.id.cloud_account_login_btn_login, "field 'loginBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_login_tv_forget_password, "field 'forgetPasswordTv'");
    target.forgetPasswordTv = finder.castView(view, R.id.cloud_account_login_tv_forget_password, "field 'forgetPasswordTv'");
    view = finder.findRequiredView(source, R.id.en_layout, "field 'enLayout'");
    target.enLayout = finder.castView(view, R.id.en_layout, "field 'enLayout'");
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq'");
    target.ivQq = finder.castView(view, R.id.iv_qq, "field 'ivQq'");
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
    view = finder.findRequiredView(source, R.id.iv_sina, "field 'ivSina'");
    target.ivSina = finder.castView(view, R.id.iv_sina, "field 'ivSina'");
    view = finder.findRequiredView(source, R.id.china_layout, "field 'chinaLayout'");
    target.chinaLayout = finder.castView(view, R.id.china_layout, "field 'chinaLayout'");
    view = finder.findRequiredView(source, R.id.iv_face, "field 'ivFace'");
    target.ivFace = finder.castView(view, R.id.iv_face, "field 'ivFace'");
    view = finder.findRequiredView(source, R.id.iv_twiter, "field 'ivTwiter'");
    target.ivTwiter = finder.castView(view, R.id.iv_twiter, "field 'ivTwiter'");
    view = finder.findRequiredView(source, R.id.iv_google, "field 'ivGoogle'");
    target.ivGoogle = finder.castView(view, R.id.iv_google, "field 'ivGoogle'");
    view = finder.findRequiredView(source, R.id.iv_popup_list, "field 'ivPopupList'");
    target.ivPopupList = finder.castView(view, R.id.iv_popup_list, "field 'ivPopupList'");
    view = finder.findRequiredView(source, R.id.account_layout, "field 'accountLayout'");
    target.accountLayout = finder.castView(view, R.id.account_layout, "field 'accountLayout'");
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout'");
    target.clickLayout = finder.castView(view, R.id.click_layout, "field 'clickLayout'");
  }

  /**
   * Nulls each field set in bind, in the same order. The watchers added to the two text fields are
   * not removed here.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.usernameEt = null;
    target.passwordEt = null;
    target.loginBtn = null;
    target.forgetPasswordTv = null;
    target.enLayout = null;
    target.ivQq = null;
    target.ivWeixin = null;
    target.ivSina = null;
    target.chinaLayout = null;
    target.ivFace = null;
    target.ivTwiter = null;
    target.ivGoogle = null;
    target.ivPopupList = null;
    target.accountLayout = null;
    target.clickLayout = null;
  }
}
