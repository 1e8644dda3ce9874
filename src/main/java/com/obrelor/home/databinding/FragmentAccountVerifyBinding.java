/*
 * Inflates fragment_account_verify and holds typed references to its LinearLayoutCompat root, ten
 * direct child views and a nested binding for the page_title view. The inflate overloads pass the
 * new view to bind, which looks up eleven ids in a fixed alphabetical order, stops at the first
 * absent one and throws with its name. The page title view is found like the others and then
 * wrapped by LayoutNormalTextTitleBinding.bind. That call runs at that point, before the remaining
 * lookups.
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

public final class FragmentAccountVerifyBinding implements ViewBinding {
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
   * Holds the result of LayoutNormalTextTitleBinding.bind on the page_title view, not the view
   * itself.
   */
  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textAccount;

  @NonNull
  public final AppCompatTextView textVerifyTitle;

  @NonNull
  public final AppCompatTextView tvSelectCountryCode;

  private FragmentAccountVerifyBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, so with attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountVerifyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each of the eleven lookups below sets id first, so the throw after this block reports
    // whichever one failed.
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
      // findChildViewById returns a generic type, so a view with this id that is not a
      // PasswdEditText fails with ClassCastException on assignment rather than being reported
      // missing; the same holds for every typed lookup here.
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
      // Kept as a plain View because it is only handed to LayoutNormalTextTitleBinding.bind below.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Anything LayoutNormalTextTitleBinding.bind throws propagates from here, so text_account,
      // text_verify_title and tv_select_country_code are not looked up in that case.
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

      // Throws ClassCastException when the root is not a LinearLayoutCompat; binding_pageTitle
      // fills the pageTitle field.
      return new FragmentAccountVerifyBinding((LinearLayoutCompat) rootView, btnCodeGet, btnNext,
          btnOther, codeGuide, editCode, editPasswd, layoutCodeInput, binding_pageTitle,
          textAccount, textVerifyTitle, tvSelectCountryCode);
    }
    // For example, if the first seven ids resolve but page_title does not, id holds
    // R.id.page_title here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
