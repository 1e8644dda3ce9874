/*
 * Binds the views of the activity_close_verify layout so that code can reach them through typed
 * final fields instead of separate id lookups. Both inflate overloads build the layout and end in
 * bind. bind finds each of eleven required views below the root, in a fixed order, and hands them
 * to the private constructor. The first view that is not found aborts the lookup, and bind throws
 * with that view's resource name. The included page_title view is wrapped in its own
 * LayoutNormalTextTitleBinding, so its inner views are reached through that nested object.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.home.R;

public final class ActivityCloseVerifyBinding implements ViewBinding {
  /**
   * The inflated layout's top view, typed as LinearLayoutCompat because bind casts the root to
   * that class. Callers get it only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCodeGet;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView btnOther;

  @NonNull
  public final Guideline codeGuide;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final PasswdEditText editPasswd;

  @NonNull
  public final ConstraintLayout layoutCodeInput;

  /**
   * A nested binding for the included title layout, not a raw View, so its own fields give typed
   * access to the title's children.
   */
  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textAccount;

  @NonNull
  public final AppCompatTextView textVerifyTitle;

  @NonNull
  public final AppCompatTextView tvSelectCountryCode;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, so none of these
   * final fields is ever null.
   */
  private ActivityCloseVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCodeGet, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatTextView btnOther, @NonNull Guideline codeGuide,
      @NonNull AppCompatEditText editCode, @NonNull PasswdEditText editPasswd,
      @NonNull ConstraintLayout layoutCodeInput, @NonNull LayoutNormalTextTitleBinding pageTitle,
      @NonNull AppCompatTextView textAccount, @NonNull AppCompatTextView textVerifyTitle,
      @NonNull AppCompatTextView tvSelectCountryCode) {
    this.rootView = rootView;
    this.btnCodeGet = btnCodeGet;
    this.btnNext = btnNext;
    this.btnOther = btnOther;
    this.codeGuide = codeGuide;
    this.editCode = editCode;
    this.editPasswd = editPasswd;
    this.layoutCodeInput = layoutCodeInput;
    this.pageTitle = pageTitle;
    this.textAccount = textAccount;
    this.textVerifyTitle = textVerifyTitle;
    this.tvSelectCountryCode = tvSelectCountryCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // one. The caller places the view, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, and the parent
    // is used only to build its layout params. With true, inflate would return the parent instead,
    // and the cast in bind would not match. Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_close_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseVerifyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message below.
    int id;
    missingId: {
      // The lookups run in declaration order, so the first missing id decides the message. If both
      // btn_next and edit_code are absent, the error names btn_next because it is checked first.
      id = R.id.btn_code_get;
      // findChildViewById is generic and infers the target type from the variable. A view that has
      // this id but a different class fails with a ClassCastException, not a null.
      AppCompatTextView btnCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeGet == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_other;
      AppCompatTextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.code_guide;
      Guideline codeGuide = ViewBindings.findChildViewById(rootView, id);
      if (codeGuide == null) {
        break missingId;
      }

      id = R.id.edit_code;
      AppCompatEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_passwd;
      PasswdEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd == null) {
        break missingId;
      }

      id = R.id.layout_code_input;
      ConstraintLayout layoutCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeInput == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound in turn, so callers reach its inner
      // views through the nested binding.
      LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

      id = R.id.text_account;
      AppCompatTextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_verify_title;
      AppCompatTextView textVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_country_code;
      AppCompatTextView tvSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryCode == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. A root view from some other layout would pass the
      // lookups only if it held the same ids, and would then fail this cast.
      return new ActivityCloseVerifyBinding((LinearLayoutCompat) rootView, btnCodeGet, btnNext,
          btnOther, codeGuide, editCode, editPasswd, layoutCodeInput, binding_pageTitle, textAccount,
          textVerifyTitle, tvSelectCountryCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
