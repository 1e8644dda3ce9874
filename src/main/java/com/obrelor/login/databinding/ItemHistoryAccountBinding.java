/*
 * Gives typed access to the two child views of the item_history_account layout, a delete image
 * button and a text view under a ConstraintLayout root. Both inflate overloads inflate the layout
 * resource and call bind, which finds the children by id. bind throws a NullPointerException
 * naming the first one absent, and otherwise builds the binding through the private constructor.
 */
package com.obrelor.login.databinding;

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

import com.obrelor.login.R;

public final class ItemHistoryAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatTextView textHistoryAccount;

  private ItemHistoryAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull AppCompatTextView textHistoryAccount) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.textHistoryAccount = textHistoryAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root the parent's layout params without adding it,
    // which suits containers that attach rows themselves; addView runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryAccountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Reached only when btn_delete was found; if both are missing the message names btn_delete.
      id = R.id.text_history_account;
      AppCompatTextView textHistoryAccount = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryAccount == null) {
        break missingId;
      }

      return new ItemHistoryAccountBinding((ConstraintLayout) rootView, btnDelete,
          textHistoryAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
