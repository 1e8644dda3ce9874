/*
 * Binds the score dialog layout, exposing its ConstraintLayout root and seven required children
 * (two buttons, three images, two text views) as final fields. The inflate overloads create the
 * view tree and delegate to bind, and bind can also wrap a tree inflated elsewhere. bind checks
 * the children in a fixed order and only builds the binding when none is missing. So a returned
 * binding never holds a null child, and a layout lacking one fails at bind time rather than later
 * in the dialog code.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

public final class DialogScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imagePerm;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final AppCompatTextView textDialogContent;

  @NonNull
  public final AppCompatTextView textDialogTitle;

  private DialogScoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imagePerm,
      @NonNull AppCompatImageView imageStart, @NonNull AppCompatTextView textDialogContent,
      @NonNull AppCompatTextView textDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imageClose = imageClose;
    this.imagePerm = imagePerm;
    this.imageStart = imageStart;
    this.textDialogContent = textDialogContent;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the inflater only uses the parent for layout params. The
    // optional addView below does the attaching, which means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and directly bound views go through the same checks, so both fail the same way on a
    // missing child.
    return bind(root);
  }

  @NonNull
  public static DialogScoreLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order is btn_cancel, btn_confirm, image_close, image_perm, image_start,
      // text_dialog_content, text_dialog_title. If both image_close and text_dialog_title are
      // absent, only image_close is reported, because the block is left at the first failure.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_perm;
      AppCompatImageView imagePerm = ViewBindings.findChildViewById(rootView, id);
      if (imagePerm == null) {
        break missingId;
      }

      id = R.id.image_start;
      AppCompatImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.text_dialog_content;
      AppCompatTextView textDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (textDialogContent == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      AppCompatTextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      // Only reached with seven non-null children in hand. A root of another class fails this cast
      // with ClassCastException.
      return new DialogScoreLayoutBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          imageClose, imagePerm, imageStart, textDialogContent, textDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved resource name held in missingId, not the integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
