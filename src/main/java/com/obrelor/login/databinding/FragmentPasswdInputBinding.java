/*
 * Gives typed access to the views of the fragment_passwd_input layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads inflate the layout resource and end in bind, which
 * finds each child by id in a fixed order. bind wraps the included header view in its own
 * LayoutRegisterHeaderBinding and passes everything to the private constructor. A missing child
 * stops bind with a NullPointerException naming that id, so a returned binding always has every
 * field set.
 */
package com.obrelor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.login.R;

public final class FragmentPasswdInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox boxLimitLen;

  @NonNull
  public final AppCompatCheckBox boxStrong;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final PasswdEditText editPasswd;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  /**
   * Held as a nested binding, not a View, so callers reach the header's children through this
   * field's own fields.
   */
  @NonNull
  public final LayoutRegisterHeaderBinding pageTitle;

  @NonNull
  public final AppCompatTextView tvMergePwdInfo;

  private FragmentPasswdInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox boxLimitLen, @NonNull AppCompatCheckBox boxStrong,
      @NonNull AppCompatButton btnConfirm, @NonNull PasswdEditText editPasswd,
      @NonNull LinearLayoutCompat llIndicator, @NonNull LayoutRegisterHeaderBinding pageTitle,
      @NonNull AppCompatTextView tvMergePwdInfo) {
    this.rootView = rootView;
    this.boxLimitLen = boxLimitLen;
    this.boxStrong = boxStrong;
    this.btnConfirm = btnConfirm;
    this.editPasswd = editPasswd;
    this.llIndicator = llIndicator;
    this.pageTitle = pageTitle;
    this.tvMergePwdInfo = tvMergePwdInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params for the root without attaching it;
    // when attachToParent is true the root is then added by addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_passwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswdInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // With edit_passwd absent, the three views before it are found, the lookup stops there, and
    // the error names edit_passwd even if later views are missing too.
    missingId: {
      id = R.id.box_limit_len;
      AppCompatCheckBox boxLimitLen = ViewBindings.findChildViewById(rootView, id);
      if (boxLimitLen == null) {
        break missingId;
      }

      id = R.id.box_strong;
      AppCompatCheckBox boxStrong = ViewBindings.findChildViewById(rootView, id);
      if (boxStrong == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_passwd;
      PasswdEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      // The header is checked for null as a plain View before LayoutRegisterHeaderBinding.bind
      // wraps it, so its own absence is reported here under page_title.
      if (pageTitle == null) {
        break missingId;
      }
      LayoutRegisterHeaderBinding binding_pageTitle = LayoutRegisterHeaderBinding.bind(pageTitle);

      id = R.id.tv_merge_pwd_info;
      AppCompatTextView tvMergePwdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMergePwdInfo == null) {
        break missingId;
      }

      return new FragmentPasswdInputBinding((LinearLayoutCompat) rootView, boxLimitLen, boxStrong,
          btnConfirm, editPasswd, llIndicator, binding_pageTitle, tvMergePwdInfo);
    }
    // getResourceName turns the numeric id back into its package:type/entry resource name, such as
    // one ending in id/tv_merge_pwd_info, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
