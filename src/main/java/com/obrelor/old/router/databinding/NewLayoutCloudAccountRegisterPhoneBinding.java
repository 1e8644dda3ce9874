/*
 * Gives typed, final access to the views of the phone registration layout: a checkbox, send-code
 * and sign buttons, a clearable mobile field, a password field of the display-toggle type, a plain
 * EditText for the code and a login text. Inflating ends in bind, which resolves all seven
 * children by resource id and returns a binding only if none is missing. Code that holds an
 * instance can therefore use each field without a null check. getRoot returns the LinearLayout to
 * add to a window or container.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class NewLayoutCloudAccountRegisterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button cloudAccountRegisterBtnSendCode;

  @NonNull
  public final Button cloudAccountRegisterBtnSign;

  @NonNull
  public final CleanableEditText cloudAccountRegisterEtMobile;

  @NonNull
  public final DisplayPasswordEditText cloudAccountRegisterEtPassword;

  @NonNull
  public final EditText cloudAccountRegisterEtVaCode;

  @NonNull
  public final TextView cloudAccountRegisterTvLogin;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private NewLayoutCloudAccountRegisterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull Button cloudAccountRegisterBtnSendCode,
      @NonNull Button cloudAccountRegisterBtnSign,
      @NonNull CleanableEditText cloudAccountRegisterEtMobile,
      @NonNull DisplayPasswordEditText cloudAccountRegisterEtPassword,
      @NonNull EditText cloudAccountRegisterEtVaCode, @NonNull TextView cloudAccountRegisterTvLogin) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cloudAccountRegisterBtnSendCode = cloudAccountRegisterBtnSendCode;
    this.cloudAccountRegisterBtnSign = cloudAccountRegisterBtnSign;
    this.cloudAccountRegisterEtMobile = cloudAccountRegisterEtMobile;
    this.cloudAccountRegisterEtPassword = cloudAccountRegisterEtPassword;
    this.cloudAccountRegisterEtVaCode = cloudAccountRegisterEtVaCode;
    this.cloudAccountRegisterTvLogin = cloudAccountRegisterTvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutCloudAccountRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is not added to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutCloudAccountRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes the root's layout params. Attaching
    // happens through addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.new_layout_cloud_account_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutCloudAccountRegisterPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it holds the id of the view not found.
    // Checks follow field order and stop at the first null. If only the send-code button and the
    // code field are missing, the error names the send-code button id.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cloud_account_register_btn_send_code;
      Button cloudAccountRegisterBtnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountRegisterBtnSendCode == null) {
        break missingId;
      }

      id = R.id.cloud_account_register_btn_sign;
      Button cloudAccountRegisterBtnSign = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountRegisterBtnSign == null) {
        break missingId;
      }

      id = R.id.cloud_account_register_et_mobile;
      CleanableEditText cloudAccountRegisterEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountRegisterEtMobile == null) {
        break missingId;
      }

      id = R.id.cloud_account_register_et_password;
      DisplayPasswordEditText cloudAccountRegisterEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountRegisterEtPassword == null) {
        break missingId;
      }

      id = R.id.cloud_account_register_et_va_code;
      EditText cloudAccountRegisterEtVaCode = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountRegisterEtVaCode == null) {
        break missingId;
      }

      id = R.id.cloud_account_register_tv_login;
      TextView cloudAccountRegisterTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountRegisterTvLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown here, after all seven lookups have passed.
      return new NewLayoutCloudAccountRegisterPhoneBinding((LinearLayout) rootView, checkBox,
          cloudAccountRegisterBtnSendCode, cloudAccountRegisterBtnSign,
          cloudAccountRegisterEtMobile, cloudAccountRegisterEtPassword,
          cloudAccountRegisterEtVaCode, cloudAccountRegisterTvLogin);
    }
    // Only a break reaches here; the id is turned into its full resource name so the exception
    // message shows which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
