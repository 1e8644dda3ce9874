/*
 * Wraps a LinearLayoutCompat tree and binds five views plus one nested binding for an included
 * header layout. inflate turns fragment_verify_code into views and hands the root to bind. bind
 * resolves each id in turn, wraps the page_title view through LayoutRegisterHeaderBinding.bind,
 * and constructs the instance only when everything was found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.obrelor.base.databinding;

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

import com.obrelor.base.R;

/**
 * The root here is a LinearLayoutCompat, so getRoot() returns that type rather than a plain View.
 */
public final class FragmentVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared and looked up as AppCompatTextView, not as a button type; a view of another class
   * under this id would not match that type.
   */
  @NonNull
  public final AppCompatTextView btnCodeFailed;

  @NonNull
  public final AppCompatButton btnCodeGet;

  @NonNull
  public final LinearLayoutCompat llEditCode;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  /**
   * Holds a binding object rather than a view; its own root is the view found under page_title.
   */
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
    // Inflates detached so inflate returns the root itself, and attaches it by hand below only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks to the throw after this block, so the constructor only ever receives
    // found views.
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
      // Looked up as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested binding is built before text_account_tip is searched, so it runs even when a
      // later id turns out to be missing.
      LayoutRegisterHeaderBinding binding_pageTitle = LayoutRegisterHeaderBinding.bind(pageTitle);

      // Searched last. If both page_title and text_account_tip were absent, the message would name
      // page_title, since that check comes first.
      id = R.id.text_account_tip;
      AppCompatTextView textAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (textAccountTip == null) {
        break missingId;
      }

      // The nested binding is stored in place of the raw page_title view.
      return new FragmentVerifyCodeBinding((LinearLayoutCompat) rootView, btnCodeFailed, btnCodeGet,
          llEditCode, llIndicator, binding_pageTitle, textAccountTip);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
