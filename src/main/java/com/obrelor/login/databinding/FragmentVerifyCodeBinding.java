/*
 * Gives typed access to the views of the fragment_verify_code layout under a LinearLayoutCompat
 * root. Each inflate overload inflates the layout resource and calls bind on the result. bind
 * searches the tree by id in field order, wraps the included page_title view in a
 * LayoutRegisterHeaderBinding, and builds the instance through the private constructor. The first
 * absent id ends bind with a NullPointerException, so no partly filled binding is ever returned.
 */
package com.obrelor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.login.R;

public final class FragmentVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatTextView, not as a button, so only text-view members are available through
   * it.
   */
  @NonNull
  public final AppCompatTextView btnCodeFailed;

  @NonNull
  public final AppCompatButton btnCodeGet;

  @NonNull
  public final LinearLayoutCompat llEditCode;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final LayoutRegisterHeaderBinding pageTitle;

  @NonNull
  public final AppCompatTextView textAccountTip;

  private FragmentVerifyCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCodeFailed, @NonNull AppCompatButton btnCodeGet,
      @NonNull LinearLayoutCompat llEditCode, @NonNull LinearLayoutCompat llIndicator,
      @NonNull LayoutRegisterHeaderBinding pageTitle, @NonNull AppCompatTextView textAccountTip) {
    this.rootView = rootView;
    this.btnCodeFailed = btnCodeFailed;
    this.btnCodeGet = btnCodeGet;
    this.llEditCode = llEditCode;
    this.llIndicator = llIndicator;
    this.pageTitle = pageTitle;
    this.textAccountTip = textAccountTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step; the root is attached
    // afterwards by addView if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Each lookup overwrites id before it runs, so after a break id holds exactly the id that was
    // not found; for example, a missing ll_edit_code leaves id set to R.id.ll_edit_code.
    missingId: {
      id = R.id.btn_code_failed;
      AppCompatTextView btnCodeFailed = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeFailed == null) {
        break missingId;
      }

      id = R.id.btn_code_get;
      AppCompatButton btnCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeGet == null) {
        break missingId;
      }

      id = R.id.ll_edit_code;
      LinearLayoutCompat llEditCode = ViewBindings.findChildViewById(rootView, id);
      if (llEditCode == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      // Absence of the included header is caught here as a null View, before the nested bind runs,
      // so the error names page_title.
      if (pageTitle == null) {
        break missingId;
      }
      LayoutRegisterHeaderBinding binding_pageTitle = LayoutRegisterHeaderBinding.bind(pageTitle);

      id = R.id.text_account_tip;
      AppCompatTextView textAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (textAccountTip == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root; a layout with any other root type throws
      // ClassCastException at this point.
      return new FragmentVerifyCodeBinding((LinearLayoutCompat) rootView, btnCodeFailed,
          btnCodeGet, llEditCode, llIndicator, binding_pageTitle, textAccountTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
