/*
 * Builds typed access to the views of the dialog_image_example_layout resource. Each inflate
 * overload creates the view tree and hands it to bind. bind looks up a confirm button, an image
 * view and two text views by id and only builds an instance once all four are found. A caller
 * holding a binding can therefore use every public field without a null check. The first lookup
 * that fails ends bind with a NullPointerException that names that id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

public final class DialogImageExampleLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, handed out by getRoot. bind casts the given view to LinearLayoutCompat, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imageExample;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textDialogTitle;

  private DialogImageExampleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView imageExample,
      @NonNull AppCompatTextView textContent, @NonNull AppCompatTextView textDialogTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageExample = imageExample;
    this.textContent = textContent;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageExampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageExampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. The parent, if given, only supplies layout
    // params, and the explicit addView below does the attaching. A true flag with a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_image_example_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageExampleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Lookups run in field order and stop at the first null. For example, if btn_confirm is found
    // but image_example is not, id still holds image_example when the break lands, and the message
    // names image_example.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.image_example;
      AppCompatImageView imageExample = ViewBindings.findChildViewById(rootView, id);
      if (imageExample == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      AppCompatTextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      return new DialogImageExampleLayoutBinding((LinearLayoutCompat) rootView, btnConfirm,
          imageExample, textContent, textDialogTitle);
    }
    // Reached only through a break. It turns the int id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
