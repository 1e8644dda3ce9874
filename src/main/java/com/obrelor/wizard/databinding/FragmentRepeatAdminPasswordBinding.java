/*
 * Binds the views of the fragment_repeat_admin_password layout, rooted at a ConstraintLayout, to
 * typed final fields: a toggle button, a confirm button, two PasswdEditText inputs, an image, two
 * linear containers and a nested title binding. inflate builds the tree and passes it to bind.
 * bind checks eight ids in a fixed order and either returns the holder or throws a
 * NullPointerException naming the first id not found. The private constructor is reached only from
 * bind.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.wizard.R;

public final class FragmentRepeatAdminPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which overrides the View return type of ViewBinding with
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton btnCloseSame;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * editConfirm and editPasswd share a type, so only their ids in bind tell them apart; swapping
   * those ids would still compile and run.
   */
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

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private FragmentRepeatAdminPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnCloseSame, @NonNull AppCompatButton btnConfirm,
      @NonNull PasswdEditText editConfirm, @NonNull PasswdEditText editPasswd,
      @NonNull AppCompatImageView imageStrong, @NonNull LinearLayoutCompat layoutRepeatAdmin,
      @NonNull LinearLayoutCompat layoutStrong, @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnCloseSame = btnCloseSame;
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
  public static FragmentRepeatAdminPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatAdminPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_repeat_admin_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatAdminPasswordBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when a break leaves the block this names the view
    // that was missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one checked is
      // reported.
      id = R.id.btn_close_same;
      AppCompatToggleButton btnCloseSame = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSame == null) {
        break missingId;
      }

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
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested binding is built only after the page_title view has passed its null check, so
      // it is never handed null.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // The cast throws ClassCastException if the given root is not a ConstraintLayout; inflate
      // always passes the root of this layout.
      return new FragmentRepeatAdminPasswordBinding((ConstraintLayout) rootView, btnCloseSame,
          btnConfirm, editConfirm, editPasswd, imageStrong, layoutRepeatAdmin, layoutStrong,
          binding_pageTitle);
    }
    // getResourceName gives the id in its full package:type/entry form, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
