/*
 * Binds the activity_repeat_admin_new layout. It has the same two PasswdEditText fields, confirm
 * button, image_strong image, containers and page_title section as the repeat-admin binding, but
 * no logo image or name text. inflate creates the tree detached, optionally attaches it, and hands
 * it to bind. bind checks the seven required children in order and throws on the first missing
 * one, so a returned instance has every field set.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.wizard.R;

public final class ActivityRepeatAdminNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final PasswdEditText editConfirm;

  @NonNull
  public final PasswdEditText editPasswd;

  @NonNull
  public final AppCompatImageView imageStrong;

  @NonNull
  public final LinearLayoutCompat layoutRepeatAdmin;

  @NonNull
  public final LinearLayoutCompat layoutStrong;

  /**
   * Nested binding built from the page_title view, the last child bind checks.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private ActivityRepeatAdminNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull PasswdEditText editConfirm,
      @NonNull PasswdEditText editPasswd, @NonNull AppCompatImageView imageStrong,
      @NonNull LinearLayoutCompat layoutRepeatAdmin, @NonNull LinearLayoutCompat layoutStrong,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editConfirm = editConfirm;
    this.editPasswd = editPasswd;
    this.imageStrong = imageStrong;
    this.layoutRepeatAdmin = layoutRepeatAdmin;
    this.layoutStrong = layoutStrong;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatAdminNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result stays detached and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatAdminNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching happens
    // separately just below.
    View root = inflater.inflate(R.layout.activity_repeat_admin_new, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatAdminNewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    // A failed check jumps out of this block to the throw below, with id left on the missing view.
    // Example: if btn_confirm and edit_confirm exist but edit_passwd does not, the break happens
    // with id equal to R.id.edit_passwd.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_confirm;
      PasswdEditText editConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editConfirm == null) {
        break missingId;
      }

      id = R.id.edit_passwd;
      PasswdEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd == null) {
        break missingId;
      }

      id = R.id.image_strong;
      AppCompatImageView imageStrong = ViewBindings.findChildViewById(rootView, id);
      if (imageStrong == null) {
        break missingId;
      }

      id = R.id.layout_repeat_admin;
      LinearLayoutCompat layoutRepeatAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeatAdmin == null) {
        break missingId;
      }

      id = R.id.layout_strong;
      LinearLayoutCompat layoutStrong = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrong == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Fetched as a plain View because it is handed to the nested binding rather than stored.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityRepeatAdminNewBinding((ConstraintLayout) rootView, btnConfirm, editConfirm,
          editPasswd, imageStrong, layoutRepeatAdmin, layoutStrong, binding_pageTitle);
    }
    // getResourceName gives the id's full name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
