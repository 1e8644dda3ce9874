/*
 * Gives typed access to the twelve child views of the fragment_verify_code_login layout, whose
 * root is a ScrollView. The inflate overloads inflate the layout resource and pass its root to
 * bind, which looks up every child by id in field order. If all are found, bind passes them to the
 * private constructor; the first missing id instead ends bind with a NullPointerException naming
 * it. As a result every public field of a returned binding is set, and because the fields are
 * final, a new view tree needs a new binding.
 */
package com.obrelor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.AccountEditText;
import com.obrelor.login.R;

public final class FragmentVerifyCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox boxAgree;

  /**
   * Here btnCodeGet is an AppCompatTextView, while FragmentVerifyCodeBinding declares a field of
   * the same name as AppCompatButton, so code handling both bindings cannot share one type for it.
   */
  @NonNull
  public final AppCompatTextView btnCodeGet;

  @NonNull
  public final AppCompatTextView btnForget;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatTextView btnRegister;

  /**
   * A Guideline is a zero-size, invisible layout helper; holding it lets callers adjust its
   * position from code.
   */
  @NonNull
  public final Guideline codeGuide;

  @NonNull
  public final AccountEditText editAccount;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final ConstraintLayout layoutCodeInput;

  @NonNull
  public final LinearLayoutCompat layoutPrivacy;

  @NonNull
  public final AppCompatTextView textPrivacy;

  @NonNull
  public final AppCompatTextView tvSelectCountryCode;

  private FragmentVerifyCodeLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox boxAgree, @NonNull AppCompatTextView btnCodeGet,
      @NonNull AppCompatTextView btnForget, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatTextView btnRegister, @NonNull Guideline codeGuide,
      @NonNull AccountEditText editAccount, @NonNull AppCompatEditText editCode,
      @NonNull ConstraintLayout layoutCodeInput, @NonNull LinearLayoutCompat layoutPrivacy,
      @NonNull AppCompatTextView textPrivacy, @NonNull AppCompatTextView tvSelectCountryCode) {
    this.rootView = rootView;
    this.boxAgree = boxAgree;
    this.btnCodeGet = btnCodeGet;
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.codeGuide = codeGuide;
    this.editAccount = editAccount;
    this.editCode = editCode;
    this.layoutCodeInput = layoutCodeInput;
    this.layoutPrivacy = layoutPrivacy;
    this.textPrivacy = textPrivacy;
    this.tvSelectCountryCode = tvSelectCountryCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; the root is added by addView
    // afterwards if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // With twelve lookups in order, a layout lacking both btn_login and text_privacy fails on
    // btn_login, the fourth, and text_privacy is never checked.
    missingId: {
      id = R.id.box_agree;
      AppCompatCheckBox boxAgree = ViewBindings.findChildViewById(rootView, id);
      if (boxAgree == null) {
        break missingId;
      }

      id = R.id.btn_code_get;
      AppCompatTextView btnCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeGet == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      AppCompatTextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.code_guide;
      Guideline codeGuide = ViewBindings.findChildViewById(rootView, id);
      if (codeGuide == null) {
        break missingId;
      }

      id = R.id.edit_account;
      // The assignment casts the found view to AccountEditText, so the layout must declare that
      // class or a subclass for edit_account or this line throws ClassCastException.
      AccountEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_code;
      AppCompatEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.layout_code_input;
      ConstraintLayout layoutCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeInput == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      LinearLayoutCompat layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      AppCompatTextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_select_country_code;
      AppCompatTextView tvSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryCode == null) {
        break missingId;
      }

      // The cast expects a ScrollView root; with any other root type it throws ClassCastException
      // instead of the missing-id error below.
      return new FragmentVerifyCodeLoginBinding((ScrollView) rootView, boxAgree, btnCodeGet,
          btnForget, btnLogin, btnRegister, codeGuide, editAccount, editCode, layoutCodeInput,
          layoutPrivacy, textPrivacy, tvSelectCountryCode);
    }
    // getResourceName maps the int id stored by the last assignment back to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
