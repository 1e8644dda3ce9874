/*
 * Binds the country code confirmation screen: a ConstraintLayout root with eleven views, plus a
 * nested header binding for the included page_title view. inflate builds the view tree and passes
 * its root to bind. bind checks the twelve ids one after another in field order, then either
 * returns a fully populated binding or throws a NullPointerException carrying the resource name of
 * the first id not found. LayoutRegisterHeaderBinding.bind is called partway through that
 * sequence, after page_title is found and before the last four ids are checked.
 */
package com.obrelor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.login.R;

public final class ActivityConfirmCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final ConstraintLayout clAutoLoginTip;

  @NonNull
  public final AppCompatTextView confirmCountryCodeCurrentSelect;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final AppCompatImageView ivTipStar1;

  /**
   * Holds a binding for the included page_title view rather than the view itself, so its children
   * are reached through that object.
   */
  @NonNull
  public final LayoutRegisterHeaderBinding pageTitle;

  @NonNull
  public final AppCompatTextView textConfirmCountryCodeContent;

  @NonNull
  public final AppCompatTextView textConfirmCountryCodeTitle;

  @NonNull
  public final AppCompatTextView tvSelectCountryCode;

  @NonNull
  public final AppCompatTextView tvTip;

  private ActivityConfirmCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatTextView btnStart, @NonNull ConstraintLayout clAutoLoginTip,
      @NonNull AppCompatTextView confirmCountryCodeCurrentSelect, @NonNull ImageView ivLine,
      @NonNull AppCompatImageView ivTipStar1, @NonNull LayoutRegisterHeaderBinding pageTitle,
      @NonNull AppCompatTextView textConfirmCountryCodeContent,
      @NonNull AppCompatTextView textConfirmCountryCodeTitle,
      @NonNull AppCompatTextView tvSelectCountryCode, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnStart = btnStart;
    this.clAutoLoginTip = clAutoLoginTip;
    this.confirmCountryCodeCurrentSelect = confirmCountryCodeCurrentSelect;
    this.ivLine = ivLine;
    this.ivTipStar1 = ivTipStar1;
    this.pageTitle = pageTitle;
    this.textConfirmCountryCodeContent = textConfirmCountryCodeContent;
    this.textConfirmCountryCodeTitle = textConfirmCountryCodeTitle;
    this.tvSelectCountryCode = tvSelectCountryCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attachToParent true
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_confirm_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.confirm_country_code_current_select;
      AppCompatTextView confirmCountryCodeCurrentSelect = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountryCodeCurrentSelect == null) {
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

      id = R.id.page_title;
      // The include is found as a plain View because only its id belongs to this layout; its
      // children are typed by the nested binding built next.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // This call runs before the text, title, select and tip lookups, so if it throws, that error
      // surfaces ahead of any of those four being reported missing.
      LayoutRegisterHeaderBinding binding_pageTitle = LayoutRegisterHeaderBinding.bind(pageTitle);

      id = R.id.text_confirm_country_code_content;
      AppCompatTextView textConfirmCountryCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmCountryCodeContent == null) {
        break missingId;
      }

      id = R.id.text_confirm_country_code_title;
      AppCompatTextView textConfirmCountryCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmCountryCodeTitle == null) {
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

      // The header is passed as its binding, not as the raw view. The cast requires the layout's
      // root to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityConfirmCountryCodeBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          btnStart, clAutoLoginTip, confirmCountryCodeCurrentSelect, ivLine, ivTipStar1,
          binding_pageTitle, textConfirmCountryCodeContent, textConfirmCountryCodeTitle,
          tvSelectCountryCode, tvTip);
    }
    // Example: if btn_close is present but btn_confirm is missing, the break leaves id at
    // R.id.btn_confirm and the message ends with its resource name. Ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
