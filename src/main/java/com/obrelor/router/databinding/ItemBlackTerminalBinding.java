/*
 * Holds typed references to the four child views of the item_black_terminal layout, a button-named
 * text view, an image and two text views, under a ConstraintLayout root. Both inflate overloads
 * funnel into bind, the only place the lookups happen. An instance made either way therefore has
 * every field non-null, or else construction failed with a NullPointerException naming the absent
 * view.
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

public final class ItemBlackTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRecover;

  @NonNull
  public final AppCompatImageView imageTerminal;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textOfflineTime;

  private ItemBlackTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRecover, @NonNull AppCompatImageView imageTerminal,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textOfflineTime) {
    this.rootView = rootView;
    this.btnRecover = btnRecover;
    this.imageTerminal = imageTerminal;
    this.textName = textName;
    this.textOfflineTime = textOfflineTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the view is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_black_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackTerminalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // Lookups run in field order, and the first null one jumps to the throw with id still naming
    // it. For example, if text_name is missing, text_offline_time is never checked.
    missingId: {
      id = R.id.btn_recover;
      AppCompatTextView btnRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

      id = R.id.image_terminal;
      AppCompatImageView imageTerminal = ViewBindings.findChildViewById(rootView, id);
      if (imageTerminal == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_offline_time;
      AppCompatTextView textOfflineTime = ViewBindings.findChildViewById(rootView, id);
      if (textOfflineTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown even though every child was found.
      return new ItemBlackTerminalBinding((ConstraintLayout) rootView, btnRecover, imageTerminal,
          textName, textOfflineTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
