/*
 * Binds the about-us screen's layout to typed view references, so callers reach each view through
 * a field instead of a lookup. Both inflate overloads end in bind. bind finds every required child
 * by id in a fixed order, wraps the included title in its own binding, and builds the instance
 * through the private constructor. The first view it cannot find stops the whole bind with an
 * exception naming that id. Once built, the instance only holds the references and exposes the
 * layout root through getRoot.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

/**
 * Holds one final reference per id'd view of the layout. The references are set only by bind, so a
 * live instance means all of them were found.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckUpdate;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Not a view but the binding of the included title layout, so that layout's children are reached
   * as fields of pageTitle.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView textCopyright;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final AppCompatTextView tvCheckNew;

  @NonNull
  public final AppCompatTextView tvCheckUpdate;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  @NonNull
  public final AppCompatTextView tvVersionInfo;

  /**
   * Private so the only way in is bind, which has null-checked every argument before calling it.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckUpdate, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivRight, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull Space space, @NonNull AppCompatTextView textCopyright, @NonNull TextView tvAppName,
      @NonNull AppCompatTextView tvCheckNew, @NonNull AppCompatTextView tvCheckUpdate,
      @NonNull AppCompatTextView tvContactUs, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvRecord, @NonNull AppCompatTextView tvUserAgreement,
      @NonNull AppCompatTextView tvVersionInfo) {
    this.rootView = rootView;
    this.clCheckUpdate = clCheckUpdate;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.pageTitle = pageTitle;
    this.space = space;
    this.textCopyright = textCopyright;
    this.tvAppName = tvAppName;
    this.tvCheckNew = tvCheckNew;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvContactUs = tvContactUs;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRecord = tvRecord;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersionInfo = tvVersionInfo;
  }

  /**
   * Returns the top view handed to bind, the one that contains all the bound children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. Passing parent still lets the inflater build layout params for
    // it, and attaching by hand afterwards means bind receives the layout root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Views are looked up in this fixed order, so when several are missing only the first is
    // reported, e.g. cl_check_update rather than iv_logo.
    missingId: {
      id = R.id.cl_check_update;
      ConstraintLayout clCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clCheckUpdate == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Typed as a plain View because only its children matter; the nested binding resolves them.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the included layout is known to exist before its own
      // views are bound.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_copyright;
      AppCompatTextView textCopyright = ViewBindings.findChildViewById(rootView, id);
      if (textCopyright == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_check_new;
      AppCompatTextView tvCheckNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNew == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      AppCompatTextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      AppCompatTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      AppCompatTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      AppCompatTextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, clCheckUpdate, ivLogo, ivRight,
          binding_pageTitle, space, textCopyright, tvAppName, tvCheckNew, tvCheckUpdate,
          tvContactUs, tvPrivacyPolicy, tvRecord, tvUserAgreement, tvVersionInfo);
    }
    // id still holds the lookup that failed, so the message names that view in package:type/name
    // form, e.g. "com.obrelor.home:id/tv_record".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
