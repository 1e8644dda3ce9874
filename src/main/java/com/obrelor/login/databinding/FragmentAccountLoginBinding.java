/*
 * Binds the fragment_account_login layout, whose root is a ScrollView rather than a
 * ConstraintLayout. inflate builds the tree and calls bind. bind looks up nine children by id in
 * field order and returns a binding holding all of them; on the first absent one it throws with
 * that id's resource name. The account and password fields are typed to the module's own edit text
 * classes, so the layout must use those classes for the lookups to succeed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.AccountEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.login.R;

/**
 * Instances come only from bind through the private constructor; all nine view fields are final
 * and non-null.
 */
public final class FragmentAccountLoginBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns the scrolling container rather than the content inside
   * it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox boxAgree;

  @NonNull
  public final AppCompatTextView btnForget;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatTextView btnRegister;

  @NonNull
  public final AccountEditText editAccount;

  @NonNull
  public final PasswdEditText editPasswd;

  @NonNull
  public final LinearLayoutCompat layoutPrivacy;

  @NonNull
  public final AppCompatTextView textPrivacy;

  @NonNull
  public final AppCompatTextView tvSelectCountryCode;

  /**
   * Parameter order follows the call in bind, and several neighbouring text views share a type, so
   * a reorder would compile but attach fields to the wrong views.
   */
  private FragmentAccountLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox boxAgree, @NonNull AppCompatTextView btnForget,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatTextView btnRegister,
      @NonNull AccountEditText editAccount, @NonNull PasswdEditText editPasswd,
      @NonNull LinearLayoutCompat layoutPrivacy, @NonNull AppCompatTextView textPrivacy,
      @NonNull AppCompatTextView tvSelectCountryCode) {
    this.rootView = rootView;
    this.boxAgree = boxAgree;
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.editAccount = editAccount;
    this.editPasswd = editPasswd;
    this.layoutPrivacy = layoutPrivacy;
    this.textPrivacy = textPrivacy;
    this.tvSelectCountryCode = tvSelectCountryCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no parent LayoutParams until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root even when a parent is given; attaching,
    // if asked for, is done by addView after inflation.
    View root = inflater.inflate(R.layout.fragment_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    // Keeps the id currently being searched, so the throw below can name the missing view.
    int id;
    missingId: {
      id = R.id.box_agree;
      AppCompatCheckBox boxAgree = ViewBindings.findChildViewById(rootView, id);
      if (boxAgree == null) {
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

      id = R.id.edit_account;
      AccountEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      // If edit_account was found but edit_passwd is absent, the block exits here with id set to
      // R.id.edit_passwd, giving a message ending in id/edit_passwd.
      id = R.id.edit_passwd;
      PasswdEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd == null) {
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

      // Reached only after all nine lookups succeed; a non-ScrollView root fails this cast with
      // ClassCastException.
      return new FragmentAccountLoginBinding((ScrollView) rootView, boxAgree, btnForget, btnLogin,
          btnRegister, editAccount, editPasswd, layoutPrivacy, textPrivacy, tvSelectCountryCode);
    }
    // Resolves the number to its resource name so the message identifies the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
