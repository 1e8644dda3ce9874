/*
 * Exposes the five child views of the item_child_terminal layout as typed fields: two button-named
 * text views, a logo image and two text views. inflate builds the tree from the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind can also wrap a root inflated
 * elsewhere. bind checks the children one by one, so an instance exists only when all five were
 * found. Otherwise the caller gets a NullPointerException naming the first absent id.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemChildTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGuard;

  @NonNull
  public final AppCompatTextView btnGuarding;

  @NonNull
  public final AppCompatImageView itemLogo;

  @NonNull
  public final AppCompatTextView textTerminalMac;

  @NonNull
  public final AppCompatTextView textTerminalName;

  private ItemChildTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGuard, @NonNull AppCompatTextView btnGuarding,
      @NonNull AppCompatImageView itemLogo, @NonNull AppCompatTextView textTerminalMac,
      @NonNull AppCompatTextView textTerminalName) {
    this.rootView = rootView;
    this.btnGuard = btnGuard;
    this.btnGuarding = btnGuarding;
    this.itemLogo = itemLogo;
    this.textTerminalMac = textTerminalMac;
    this.textTerminalName = textTerminalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout's own root rather
    // than the parent. A true attachToParent adds that root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTerminalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // Lookups stop at the first null result, and id then still names it. For example, if
    // btn_guarding is absent, the exception names btn_guarding and item_logo is never searched.
    missingId: {
      id = R.id.btn_guard;
      AppCompatTextView btnGuard = ViewBindings.findChildViewById(rootView, id);
      if (btnGuard == null) {
        break missingId;
      }

      id = R.id.btn_guarding;
      AppCompatTextView btnGuarding = ViewBindings.findChildViewById(rootView, id);
      if (btnGuarding == null) {
        break missingId;
      }

      id = R.id.item_logo;
      AppCompatImageView itemLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.text_terminal_mac;
      AppCompatTextView textTerminalMac = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalMac == null) {
        break missingId;
      }

      id = R.id.text_terminal_name;
      AppCompatTextView textTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalName == null) {
        break missingId;
      }

      // Unlike some other bindings, no field aliases the root here, so the root is reachable only
      // through getRoot. The cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemChildTerminalBinding((ConstraintLayout) rootView, btnGuard, btnGuarding,
          itemLogo, textTerminalMac, textTerminalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
