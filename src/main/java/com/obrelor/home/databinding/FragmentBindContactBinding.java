/*
 * Holds typed references to the views of the fragment_bind_contact layout, among them a
 * ClearEditText from the base module and a ConstraintLayout Guideline. Both inflate overloads end
 * in bind, which finds nine children in a fixed order, wraps the included page title in
 * LayoutNormalTextTitleBinding and calls the private constructor. A missing child stops bind with
 * a NullPointerException naming its id, so every field of a returned instance is non-null.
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
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.home.R;

public final class FragmentBindContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnBind;

  @NonNull
  public final AppCompatTextView btnCodeGet;

  /**
   * A Guideline only positions other views, yet it is still a required lookup, so removing it from
   * the layout makes bind fail.
   */
  @NonNull
  public final Guideline codeGuide;

  @NonNull
  public final ClearEditText editAccount;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final ConstraintLayout layoutCodeInput;

  /**
   * Uses the text-title binding, where the other screens in this package use the image-title one.
   */
  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textBindTitle;

  @NonNull
  public final AppCompatTextView tvSelectCountryCode;

  private FragmentBindContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnBind, @NonNull AppCompatTextView btnCodeGet,
      @NonNull Guideline codeGuide, @NonNull ClearEditText editAccount,
      @NonNull AppCompatEditText editCode, @NonNull ConstraintLayout layoutCodeInput,
      @NonNull LayoutNormalTextTitleBinding pageTitle, @NonNull AppCompatTextView textBindTitle,
      @NonNull AppCompatTextView tvSelectCountryCode) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnCodeGet = btnCodeGet;
    this.codeGuide = codeGuide;
    this.editAccount = editAccount;
    this.editCode = editCode;
    this.layoutCodeInput = layoutCodeInput;
    this.pageTitle = pageTitle;
    this.textBindTitle = textBindTitle;
    this.tvSelectCountryCode = tvSelectCountryCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters, then attaches with addView only when asked;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentBindContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order below and stops at the first missing one, so a layout lacking
   * both btn_bind and edit_code reports btn_bind.
   */
  @NonNull
  public static FragmentBindContactBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_bind;
      AppCompatButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_code_get;
      AppCompatTextView btnCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeGet == null) {
        break missingId;
      }

      id = R.id.code_guide;
      // Cast to Guideline on assignment, so a different view class under code_guide raises
      // ClassCastException.
      Guideline codeGuide = ViewBindings.findChildViewById(rootView, id);
      if (codeGuide == null) {
        break missingId;
      }

      id = R.id.edit_account;
      ClearEditText editAccount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.page_title;
      // Fetched as a plain View and handed to LayoutNormalTextTitleBinding.bind, whose result
      // fills the field.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

      id = R.id.text_bind_title;
      AppCompatTextView textBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBindTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_country_code;
      AppCompatTextView tvSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryCode == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayoutCompat, or this cast fails.
      return new FragmentBindContactBinding((LinearLayoutCompat) rootView, btnBind, btnCodeGet,
          codeGuide, editAccount, editCode, layoutCodeInput, binding_pageTitle, textBindTitle,
          tvSelectCountryCode);
    }
    // id holds the failed lookup here; getResourceName gives its package:type/entry name, such as
    // one ending in :id/edit_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
