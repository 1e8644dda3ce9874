/*
 * Binds the phone-based cloud password reset layout to typed fields: two buttons, a code input,
 * two DisplayPasswordEditText password fields, an auth-code text view and an included mesh header.
 * inflate creates the views from the layout resource and passes the root to bind. bind resolves
 * seven ids one after another, and the first null result ends the labeled block. The method then
 * throws a NullPointerException naming that id, so no partly filled binding is returned. When all
 * seven are found, the root is cast to LinearLayout and every view goes into the private
 * constructor.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class ActivityCloudAccountResetPhonePasswordBinding implements ViewBinding {
  /**
   * Root view of the inflated layout. It is the only private view field and is exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cloudAccountResetPhoneBtnSendCode;

  @NonNull
  public final Button cloudAccountResetPhonePasswordBtnConfirm;

  @NonNull
  public final DisplayPasswordEditText cloudAccountResetPhonePasswordEtConfirmPassword;

  @NonNull
  public final DisplayPasswordEditText cloudAccountResetPhonePasswordEtNewPassword;

  @NonNull
  public final EditText cloudAccountResetPhonePasswordEtVaCode;

  @NonNull
  public final TextView cloudAccountResetPhoneTvAuthCode;

  @NonNull
  public final LayoutMeshHeaderSaveBinding header;

  /**
   * Private, so instances only come from bind, which has already checked that every argument
   * exists.
   */
  private ActivityCloudAccountResetPhonePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button cloudAccountResetPhoneBtnSendCode,
      @NonNull Button cloudAccountResetPhonePasswordBtnConfirm,
      @NonNull DisplayPasswordEditText cloudAccountResetPhonePasswordEtConfirmPassword,
      @NonNull DisplayPasswordEditText cloudAccountResetPhonePasswordEtNewPassword,
      @NonNull EditText cloudAccountResetPhonePasswordEtVaCode,
      @NonNull TextView cloudAccountResetPhoneTvAuthCode,
      @NonNull LayoutMeshHeaderSaveBinding header) {
    this.rootView = rootView;
    this.cloudAccountResetPhoneBtnSendCode = cloudAccountResetPhoneBtnSendCode;
    this.cloudAccountResetPhonePasswordBtnConfirm = cloudAccountResetPhonePasswordBtnConfirm;
    this.cloudAccountResetPhonePasswordEtConfirmPassword = cloudAccountResetPhonePasswordEtConfirmPassword;
    this.cloudAccountResetPhonePasswordEtNewPassword = cloudAccountResetPhonePasswordEtNewPassword;
    this.cloudAccountResetPhonePasswordEtVaCode = cloudAccountResetPhonePasswordEtVaCode;
    this.cloudAccountResetPhoneTvAuthCode = cloudAccountResetPhoneTvAuthCode;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudAccountResetPhonePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudAccountResetPhonePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then, if asked, added to parent by hand. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cloud_account_reset_phone_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudAccountResetPhonePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order the fields are declared. If several views are missing, only the
    // first in this order is reported: a layout lacking both the send-code button and the header
    // reports the send-code button's id.
    missingId: {
      id = R.id.cloud_account_reset_phone_btn_send_code;
      Button cloudAccountResetPhoneBtnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountResetPhoneBtnSendCode == null) {
        break missingId;
      }

      id = R.id.cloud_account_reset_phone_password_btn_confirm;
      Button cloudAccountResetPhonePasswordBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountResetPhonePasswordBtnConfirm == null) {
        break missingId;
      }

      id = R.id.cloud_account_reset_phone_password_et_confirm_password;
      // findChildViewById is generic, so its result is assigned straight to the field's type
      // without a written cast. A view of a different class under this id would fail here with
      // ClassCastException.
      DisplayPasswordEditText cloudAccountResetPhonePasswordEtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountResetPhonePasswordEtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.cloud_account_reset_phone_password_et_new_password;
      DisplayPasswordEditText cloudAccountResetPhonePasswordEtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountResetPhonePasswordEtNewPassword == null) {
        break missingId;
      }

      id = R.id.cloud_account_reset_phone_password_et_va_code;
      EditText cloudAccountResetPhonePasswordEtVaCode = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountResetPhonePasswordEtVaCode == null) {
        break missingId;
      }

      id = R.id.cloud_account_reset_phone_tv_auth_code;
      TextView cloudAccountResetPhoneTvAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountResetPhoneTvAuthCode == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutMeshHeaderSaveBinding binding_header = LayoutMeshHeaderSaveBinding.bind(header);

      // The cast assumes the layout's top view is a LinearLayout, matching the rootView field
      // type.
      return new ActivityCloudAccountResetPhonePasswordBinding((LinearLayout) rootView,
          cloudAccountResetPhoneBtnSendCode, cloudAccountResetPhonePasswordBtnConfirm,
          cloudAccountResetPhonePasswordEtConfirmPassword, cloudAccountResetPhonePasswordEtNewPassword,
          cloudAccountResetPhonePasswordEtVaCode, cloudAccountResetPhoneTvAuthCode, binding_header);
    }
    // Runs only after a break, when id still holds the missing view's id. getResourceName turns it
    // into a readable package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
