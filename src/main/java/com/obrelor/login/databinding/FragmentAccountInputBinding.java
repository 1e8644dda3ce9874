/*
 * Binds the fragment_account_input layout to fifteen typed fields under a ConstraintLayout root.
 * inflate builds the tree and calls bind, which looks up each child by id in field order. bind
 * stops at the first absent child and throws with that id's resource name. page_title is the one
 * entry held as a nested binding: its view is found here and passed to that binding's bind, so its
 * inner views are reached through pageTitle. Fields are final and set once in the private
 * constructor.
 */
package com.obrelor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.ClearEditText;
import com.obrelor.login.R;

/**
 * The private constructor means bind is the only way to get an instance, and each field is
 * non-null once it returns.
 */
public final class FragmentAccountInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox boxAgree;

  @NonNull
  public final AppCompatTextView btnAccountLogin;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnCodeGet;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final ConstraintLayout clAutoLoginTip;

  /**
   * Typed as the module's ClearEditText, so the layout's edit_account view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ClearEditText editAccount;

  /**
   * Declared as plain ImageView, so iv_line may be any ImageView subclass, unlike the
   * AppCompat-typed fields.
   */
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final AppCompatImageView ivTipStar1;

  @NonNull
  public final LinearLayoutCompat layoutPrivacy;

  @NonNull
  public final LayoutRegisterHeaderBinding pageTitle;

  @NonNull
  public final AppCompatTextView textForgetTip;

  @NonNull
  public final AppCompatTextView textPrivacy;

  @NonNull
  public final AppCompatTextView tvSelectCountryCode;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Parameter order must match the call in bind; adjacent same-typed parameters, such as the text
   * views, would still compile if swapped.
   */
  private FragmentAccountInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox boxAgree, @NonNull AppCompatTextView btnAccountLogin,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnCodeGet,
      @NonNull AppCompatTextView btnStart, @NonNull ConstraintLayout clAutoLoginTip,
      @NonNull ClearEditText editAccount, @NonNull ImageView ivLine,
      @NonNull AppCompatImageView ivTipStar1, @NonNull LinearLayoutCompat layoutPrivacy,
      @NonNull LayoutRegisterHeaderBinding pageTitle, @NonNull AppCompatTextView textForgetTip,
      @NonNull AppCompatTextView textPrivacy, @NonNull AppCompatTextView tvSelectCountryCode,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.boxAgree = boxAgree;
    this.btnAccountLogin = btnAccountLogin;
    this.btnClose = btnClose;
    this.btnCodeGet = btnCodeGet;
    this.btnStart = btnStart;
    this.clAutoLoginTip = clAutoLoginTip;
    this.editAccount = editAccount;
    this.ivLine = ivLine;
    this.ivTipStar1 = ivTipStar1;
    this.layoutPrivacy = layoutPrivacy;
    this.pageTitle = pageTitle;
    this.textForgetTip = textForgetTip;
    this.textPrivacy = textPrivacy;
    this.tvSelectCountryCode = tvSelectCountryCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only when attachToParent is false; with true it is dereferenced.
   */
  @NonNull
  public static FragmentAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so the value returned here stays this layout's
    // root, which bind needs, while parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_account_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInputBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up, so the throw after the block names it.
    int id;
    // A break leaves this block for the throw. With box_agree and btn_account_login present but
    // btn_close absent, id is R.id.btn_close at the break and no later view is looked up.
    missingId: {
      id = R.id.box_agree;
      AppCompatCheckBox boxAgree = ViewBindings.findChildViewById(rootView, id);
      if (boxAgree == null) {
        break missingId;
      }

      id = R.id.btn_account_login;
      AppCompatTextView btnAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountLogin == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_code_get;
      AppCompatButton btnCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeGet == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cl_auto_login_tip;
      ConstraintLayout clAutoLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (clAutoLoginTip == null) {
        break missingId;
      }

      id = R.id.edit_account;
      ClearEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_tip_star1;
      AppCompatImageView ivTipStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTipStar1 == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      LinearLayoutCompat layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested binding is built at this point in the sequence, before text_forget_tip and the
      // later ids are looked up.
      LayoutRegisterHeaderBinding binding_pageTitle = LayoutRegisterHeaderBinding.bind(pageTitle);

      id = R.id.text_forget_tip;
      AppCompatTextView textForgetTip = ViewBindings.findChildViewById(rootView, id);
      if (textForgetTip == null) {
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

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentAccountInputBinding((ConstraintLayout) rootView, boxAgree,
          btnAccountLogin, btnClose, btnCodeGet, btnStart, clAutoLoginTip, editAccount, ivLine,
          ivTipStar1, layoutPrivacy, binding_pageTitle, textForgetTip, textPrivacy,
          tvSelectCountryCode, tvTip);
    }
    // Converts the failing id to its package:id/entry name, so the exception text shows the layout
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
