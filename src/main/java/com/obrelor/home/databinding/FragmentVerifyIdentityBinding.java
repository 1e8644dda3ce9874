/*
 * Inflates or wraps the fragment_verify_identity view tree and exposes eleven of its views as
 * non-null fields, keeping the LinearLayoutCompat root private behind getRoot(). Both inflate
 * overloads build the tree and pass it to bind(), the only path to the private constructor. bind()
 * checks every id in declaration order. On the first one missing, it throws a NullPointerException
 * carrying that view's resource name, so nothing is half-bound. The page_title child is exposed
 * through a LayoutNormalTextTitleBinding rather than as a plain view. edit_passwd must be a
 * PasswdEditText for the binding to be built.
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

public final class FragmentVerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCodeGet;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView btnOther;

  /**
   * A Guideline is itself a view, so a layout without code_guide fails bind() just as a missing
   * input would.
   */
  @NonNull
  public final Guideline codeGuide;

  @NonNull
  public final AppCompatEditText editCode;

  /**
   * Typed as the project's PasswdEditText, so the view under edit_passwd must be that class or a
   * subclass.
   */
  @NonNull
  public final PasswdEditText editPasswd;

  @NonNull
  public final ConstraintLayout layoutCodeInput;

  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textAccount;

  @NonNull
  public final AppCompatTextView textVerifyTitle;

  @NonNull
  public final AppCompatTextView tvSelectCountryCode;

  private FragmentVerifyIdentityBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching, when requested, happens
    // once in addView below.
    View root = inflater.inflate(R.layout.fragment_verify_identity, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdentityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so when a break jumps to the throw below it names the view
    // that failed. For example, a layout missing only edit_code passes the first four checks and
    // then reports R.id.edit_code.
    missingId: {
      id = R.id.btn_code_get;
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
      // The lookup's generic result is cast on assignment, so a plain EditText under edit_passwd
      // throws ClassCastException here rather than taking the missing-view path.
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
      // The nested binding is made only after the null check, so it never wraps a missing view.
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

      // The root cast runs only after all eleven lookups pass, so a root of the wrong class shows
      // up as ClassCastException.
      return new FragmentVerifyIdentityBinding((LinearLayoutCompat) rootView, btnCodeGet, btnNext,
          btnOther, codeGuide, editCode, editPasswd, layoutCodeInput, binding_pageTitle,
          textAccount, textVerifyTitle, tvSelectCountryCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
