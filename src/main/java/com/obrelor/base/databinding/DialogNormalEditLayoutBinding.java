/*
 * Binds the dialog_normal_edit_layout views: cancel and confirm buttons, a ClearEditText input, a
 * title and an example text. inflate builds the tree from the resource, optionally adds it to a
 * parent, then calls bind. bind resolves all five ids in turn and constructs the binding only when
 * none is missing. Any field of a returned binding can be used without a null check. A missing
 * view makes bind throw a NullPointerException that carries that view's resource name.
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
import com.obrelor.base.widget.ClearEditText;

public final class DialogNormalEditLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout. A root of another class throws ClassCastException
   * before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ClearEditText editContent;

  @NonNull
  public final AppCompatTextView textDialogTitle;

  @NonNull
  public final AppCompatTextView textExample;

  private DialogNormalEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull ClearEditText editContent, @NonNull AppCompatTextView textDialogTitle,
      @NonNull AppCompatTextView textExample) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editContent = editContent;
    this.textDialogTitle = textDialogTitle;
    this.textExample = textExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root itself. The parent only shapes
    // the layout params, and the addView below does the attach. attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.dialog_normal_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalEditLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Five lookups run in declaration order. For example, with both buttons present but
    // edit_content absent, id holds edit_content at the break, so the message names edit_content,
    // not text_example.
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

      id = R.id.edit_content;
      // The lookup result is cast to ClearEditText on assignment. If the view with this id is some
      // other class, this line throws ClassCastException rather than breaking out.
      ClearEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      AppCompatTextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      id = R.id.text_example;
      AppCompatTextView textExample = ViewBindings.findChildViewById(rootView, id);
      if (textExample == null) {
        break missingId;
      }

      return new DialogNormalEditLayoutBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          editContent, textDialogTitle, textExample);
    }
    // Reached only when a lookup returned null. It maps the numeric id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
