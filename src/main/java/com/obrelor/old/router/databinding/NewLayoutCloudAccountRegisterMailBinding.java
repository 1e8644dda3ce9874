/*
 * Wraps the views of the mail registration layout in typed, final fields: a checkbox, a sign
 * button, a clearable email field, a password field of the display-toggle type and a login text.
 * Both inflate overloads build the view tree and hand it to bind. bind finds all five children by
 * resource id and builds the object only if every one is present. Callers then use getRoot to
 * attach or show the tree, and the public fields to read input and set listeners.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class NewLayoutCloudAccountRegisterMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button cloudAccountRegisterBtnEmailSign;

  @NonNull
  public final CleanableEditText cloudAccountRegisterEtEmail;

  @NonNull
  public final DisplayPasswordEditText cloudAccountRegisterEtEmailPassword;

  @NonNull
  public final TextView cloudAccountRegisterTvLogin;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * first.
   */
  private NewLayoutCloudAccountRegisterMailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull Button cloudAccountRegisterBtnEmailSign,
      @NonNull CleanableEditText cloudAccountRegisterEtEmail,
      @NonNull DisplayPasswordEditText cloudAccountRegisterEtEmailPassword,
      @NonNull TextView cloudAccountRegisterTvLogin) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cloudAccountRegisterBtnEmailSign = cloudAccountRegisterBtnEmailSign;
    this.cloudAccountRegisterEtEmail = cloudAccountRegisterEtEmail;
    this.cloudAccountRegisterEtEmailPassword = cloudAccountRegisterEtEmailPassword;
    this.cloudAccountRegisterTvLogin = cloudAccountRegisterTvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutCloudAccountRegisterMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left unattached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutCloudAccountRegisterMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and addView attaches it
    // separately. So attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.new_layout_cloud_account_register_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutCloudAccountRegisterMailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Lookups run in field order and stop at the first miss. If both the checkbox and the
    // login text are absent, the error names only the checkbox id.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cloud_account_register_btn_email_sign;
      Button cloudAccountRegisterBtnEmailSign = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountRegisterBtnEmailSign == null) {
        break missingId;
      }

      id = R.id.cloud_account_register_et_email;
      CleanableEditText cloudAccountRegisterEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountRegisterEtEmail == null) {
        break missingId;
      }

      id = R.id.cloud_account_register_et_email_password;
      DisplayPasswordEditText cloudAccountRegisterEtEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountRegisterEtEmailPassword == null) {
        break missingId;
      }

      id = R.id.cloud_account_register_tv_login;
      TextView cloudAccountRegisterTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountRegisterTvLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new NewLayoutCloudAccountRegisterMailBinding((LinearLayout) rootView, checkBox,
          cloudAccountRegisterBtnEmailSign, cloudAccountRegisterEtEmail,
          cloudAccountRegisterEtEmailPassword, cloudAccountRegisterTvLogin);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
