/*
 * Binds the item_child_rule layout, a logo image and two text views for a terminal's name and
 * status, to typed fields under a ConstraintLayout root. The root doubles as the layoutChildRule
 * field. Callers get an instance from either inflate overload or from bind on an existing root.
 * Both paths share bind's checks: children are found by id in a fixed order, and the first one
 * missing aborts with a NullPointerException that names it.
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

public final class ItemChildRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemLogo;

  @NonNull
  public final ConstraintLayout layoutChildRule;

  @NonNull
  public final AppCompatTextView textTerminalName;

  @NonNull
  public final AppCompatTextView textTerminalStatus;

  private ItemChildRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemLogo, @NonNull ConstraintLayout layoutChildRule,
      @NonNull AppCompatTextView textTerminalName, @NonNull AppCompatTextView textTerminalStatus) {
    this.rootView = rootView;
    this.itemLogo = itemLogo;
    this.layoutChildRule = layoutChildRule;
    this.textTerminalName = textTerminalName;
    this.textTerminalStatus = textTerminalStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_child_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildRuleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // Breaking out skips straight to the throw, with id left at the lookup that failed. For
    // example, a missing text_terminal_status is reported by that name after the first two views
    // were found.
    missingId: {
      id = R.id.item_logo;
      AppCompatImageView itemLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogo == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById looks only below it. It is cast
      // instead, and a root of another type throws ClassCastException here.
      ConstraintLayout layoutChildRule = (ConstraintLayout) rootView;

      id = R.id.text_terminal_name;
      AppCompatTextView textTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalName == null) {
        break missingId;
      }

      id = R.id.text_terminal_status;
      AppCompatTextView textTerminalStatus = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalStatus == null) {
        break missingId;
      }

      return new ItemChildRuleBinding((ConstraintLayout) rootView, itemLogo, layoutChildRule,
          textTerminalName, textTerminalStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
