/*
 * Binds the dialog_account_cancel_layout layout: three TextViews for the buttons and message, and
 * two plain divider Views, under a ConstraintLayout root. bind checks the views in the order
 * btn_cancel, btn_confirm, dialog_content, line_horiz, line_vertical. It reports only the first
 * one missing, and it returns an instance only when all five exist.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class DialogAccountCancelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView dialogContent;

  /**
   * The two divider fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineHoriz;

  @NonNull
  public final View lineVertical;

  private DialogAccountCancelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView dialogContent,
      @NonNull View lineHoriz, @NonNull View lineVertical) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogContent = dialogContent;
    this.lineHoriz = lineHoriz;
    this.lineVertical = lineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; with false it returns the inflated
    // ConstraintLayout itself, and attachment happens just below when asked for.
    View root = inflater.inflate(R.layout.dialog_account_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountCancelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The result type is inferred from the variable, so a view with this id that is not a
      // TextView fails with a ClassCastException at the assignment instead of returning null.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.line_horiz;
      View lineHoriz = ViewBindings.findChildViewById(rootView, id);
      if (lineHoriz == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a ConstraintLayout or this cast throws.
      return new DialogAccountCancelLayoutBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, dialogContent, lineHoriz, lineVertical);
    }
    // Only the first gap is reported. For example, if both line_horiz and line_vertical are
    // absent, the break happens at line_horiz and line_vertical is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
