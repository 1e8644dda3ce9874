/*
 * Binds the activity_admin_passwd layout: a confirm button, two PasswdEditText fields held as
 * editNew and editOld, a strength image and its LinearLayoutCompat container, a tip text and the
 * included title. inflate builds the tree from the layout, and bind resolves every child by id
 * before the private constructor stores them in final fields. A missing child stops binding with a
 * NullPointerException naming that id, so callers never get a binding with null views.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.router.R;

public final class ActivityAdminPasswdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final PasswdEditText editNew;

  @NonNull
  public final PasswdEditText editOld;

  @NonNull
  public final AppCompatImageView imageStrong;

  @NonNull
  public final LinearLayoutCompat layoutStrong;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textPasswdTip;

  /**
   * Private, so the only instances are those built by bind after all seven views were found.
   */
  private ActivityAdminPasswdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull PasswdEditText editNew,
      @NonNull PasswdEditText editOld, @NonNull AppCompatImageView imageStrong,
      @NonNull LinearLayoutCompat layoutStrong, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textPasswdTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editNew = editNew;
    this.editOld = editOld;
    this.imageStrong = imageStrong;
    this.layoutStrong = layoutStrong;
    this.pageTitle = pageTitle;
    this.textPasswdTip = textPasswdTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach false gives the root layout parameters from parent,
   * while keeping root, not parent, as the returned view. addView then attaches it when requested,
   * which requires parent to be non-null.
   */
  @NonNull
  public static ActivityAdminPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminPasswdBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each step assigns id before its lookup. When a break leaves the block, id still names the
    // view that failed.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // editNew is checked before editOld because lookups run in field order. If both are absent,
      // only edit_new is reported.
      id = R.id.edit_new;
      PasswdEditText editNew = ViewBindings.findChildViewById(rootView, id);
      if (editNew == null) {
        break missingId;
      }

      id = R.id.edit_old;
      PasswdEditText editOld = ViewBindings.findChildViewById(rootView, id);
      if (editOld == null) {
        break missingId;
      }

      id = R.id.image_strong;
      AppCompatImageView imageStrong = ViewBindings.findChildViewById(rootView, id);
      if (imageStrong == null) {
        break missingId;
      }

      id = R.id.layout_strong;
      LinearLayoutCompat layoutStrong = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrong == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The title include is bound into its own binding type here, so pageTitle gives typed access
      // instead of a bare View.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_passwd_tip;
      AppCompatTextView textPasswdTip = ViewBindings.findChildViewById(rootView, id);
      if (textPasswdTip == null) {
        break missingId;
      }

      return new ActivityAdminPasswdBinding((ConstraintLayout) rootView, btnConfirm, editNew,
          editOld, imageStrong, layoutStrong, binding_pageTitle, textPasswdTip);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
