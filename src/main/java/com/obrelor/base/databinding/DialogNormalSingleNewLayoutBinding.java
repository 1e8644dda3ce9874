/*
 * Binds the dialog_normal_single_new_layout views: a confirm button and three text views for
 * title, content and click content. Each inflate overload builds the tree from the resource,
 * attaches it only on request, and passes it to bind. bind resolves all four ids before it
 * constructs the binding, so none of its fields can be null. When any view is missing, bind throws
 * a NullPointerException with that view's resource name.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

public final class DialogNormalSingleNewLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView textDialogClickContent;

  @NonNull
  public final AppCompatTextView textDialogContent;

  @NonNull
  public final AppCompatTextView textDialogTitle;

  private DialogNormalSingleNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatTextView textDialogClickContent,
      @NonNull AppCompatTextView textDialogContent, @NonNull AppCompatTextView textDialogTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.textDialogClickContent = textDialogClickContent;
    this.textDialogContent = textDialogContent;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalSingleNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned on its own, without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalSingleNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The parent, if any, only yields layout params, and
    // the addView below does the attaching, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_normal_single_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalSingleNewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Ids are tried in field order and the first null ends the block. For example, if only
    // text_dialog_click_content is absent, id holds it at the break and it is the name reported,
    // even though later ids were never checked.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.text_dialog_click_content;
      AppCompatTextView textDialogClickContent = ViewBindings.findChildViewById(rootView, id);
      if (textDialogClickContent == null) {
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

      return new DialogNormalSingleNewLayoutBinding((ConstraintLayout) rootView, btnConfirm,
          textDialogClickContent, textDialogContent, textDialogTitle);
    }
    // Reached only when a lookup failed. It turns the integer id into the resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
