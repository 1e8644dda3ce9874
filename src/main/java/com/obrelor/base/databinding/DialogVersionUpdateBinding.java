/*
 * Wraps a ConstraintLayout tree and resolves nine of its child views by id into public final
 * fields, so callers get typed references without repeated lookups. Both inflate overloads end in
 * bind, and bind is the only place an instance is built; the private constructor only stores what
 * bind found. The lookups run in a fixed order and stop at the first id that is not found, which
 * is then reported in a NullPointerException. As a result, a binding either holds every view or is
 * never created.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

/**
 * Instances do not change after construction, and every field refers to a view inside the tree
 * returned by getRoot().
 */
public final class DialogVersionUpdateBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), which returns this same reference on each
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imagePerm;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textDialogTitle;

  @NonNull
  public final AppCompatTextView textNetworkTips;

  @NonNull
  public final AppCompatTextView textUpdateDetail;

  @NonNull
  public final AppCompatTextView textUpdateTitle;

  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatImageView imagePerm, @NonNull AppCompatImageView imageStart,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView textDialogTitle,
      @NonNull AppCompatTextView textNetworkTips, @NonNull AppCompatTextView textUpdateDetail,
      @NonNull AppCompatTextView textUpdateTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imagePerm = imagePerm;
    this.imageStart = imageStart;
    this.progressBar = progressBar;
    this.textDialogTitle = textDialogTitle;
    this.textNetworkTips = textNetworkTips;
    this.textUpdateDetail = textUpdateDetail;
    this.textUpdateTitle = textUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated root rather than the
    // parent. A given parent is still used to build the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all nine ids. A missing id throws
   * NullPointerException, and a root of another type fails the cast at the end with
   * ClassCastException.
   */
  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. The block
    // ends normally only through its return, so the code after it runs only on failure.
    missingId: {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      AppCompatTextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      id = R.id.text_network_tips;
      AppCompatTextView textNetworkTips = ViewBindings.findChildViewById(rootView, id);
      if (textNetworkTips == null) {
        break missingId;
      }

      id = R.id.text_update_detail;
      AppCompatTextView textUpdateDetail = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateDetail == null) {
        break missingId;
      }

      id = R.id.text_update_title;
      AppCompatTextView textUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. Because the order is fixed, if btn_confirm
      // and text_update_title were both absent, the search stops at btn_confirm and only that name
      // is reported.
      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          imagePerm, imageStart, progressBar, textDialogTitle, textNetworkTips, textUpdateDetail,
          textUpdateTitle);
    }
    // id still holds the value that came back null, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
