/*
 * Holds typed references to the views of the fragment_repeat_admin layout: a button, two
 * PasswdEditText fields, a LinearLayoutCompat and an included title. Both inflate overloads hand
 * the inflated root to bind. bind finds each child by id in a fixed order and wraps the page_title
 * include in its own binding. It throws a NullPointerException naming the first id it cannot find.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.home.R;

public final class FragmentRepeatAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Found by edit_confirm and kept separate from editPasswd, which uses edit_passwd; both must be
   * PasswdEditText or assignment fails with ClassCastException.
   */
  @NonNull
  public final PasswdEditText editConfirm;

  @NonNull
  public final PasswdEditText editPasswd;

  @NonNull
  public final LinearLayoutCompat layoutRepeatAdmin;

  /**
   * The nested binding of the included title layout, built from the page_title view inside bind.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private FragmentRepeatAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull PasswdEditText editConfirm,
      @NonNull PasswdEditText editPasswd, @NonNull LinearLayoutCompat layoutRepeatAdmin,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editConfirm = editConfirm;
    this.editPasswd = editPasswd;
    this.layoutRepeatAdmin = layoutRepeatAdmin;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root for bind; attaching by hand afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_repeat_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatAdminBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view, with
    // lookups made below the root only.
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

      id = R.id.layout_repeat_admin;
      LinearLayoutCompat layoutRepeatAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeatAdmin == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Runs only when the include is present and is the last lookup, so a missing page_title is
      // reported after the other four ids.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // The cast happens after every lookup succeeds; a root of another type fails here with
      // ClassCastException.
      return new FragmentRepeatAdminBinding((ConstraintLayout) rootView, btnConfirm, editConfirm,
          editPasswd, layoutRepeatAdmin, binding_pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
