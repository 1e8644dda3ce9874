/*
 * Wraps the view tree of R.layout.item_account_authorize in a ViewBinding that exposes a delete
 * image button and an account text view. inflate builds the tree, optionally adds it to a parent
 * and passes it to bind. bind finds ib_del and then tv_account, throwing with the name of the
 * first one that is missing.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemAccountAuthorizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibDel;

  @NonNull
  public final AppCompatTextView tvAccount;

  private ItemAccountAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibDel, @NonNull AppCompatTextView tvAccount) {
    this.rootView = rootView;
    this.ibDel = ibDel;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives the layout's root; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAuthorizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_del;
      // Searched among rootView's children, so the root itself can never match this id.
      AppCompatImageButton ibDel = ViewBindings.findChildViewById(rootView, id);
      if (ibDel == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemAccountAuthorizeBinding((ConstraintLayout) rootView, ibDel, tvAccount);
    }
    // id names the view whose lookup returned null, e.g. R.id.tv_account when ib_del was found but
    // tv_account was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
