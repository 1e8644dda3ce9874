/*
 * Holds typed references to the views of the empty_child_layout layout: an add button, an
 * empty-state image and a tip text, under a ConstraintLayout root. inflate creates the layout and
 * passes the root to bind. bind resolves btn_add_child, image_child_empty and text_child_tip in
 * that order, and throws naming the first absent id, so a returned binding has all three fields
 * non-null.
 */
package com.obrelor.router.databinding;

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

import com.obrelor.router.R;

public final class EmptyChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddChild;

  @NonNull
  public final AppCompatImageView imageChildEmpty;

  @NonNull
  public final AppCompatTextView textChildTip;

  private EmptyChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddChild, @NonNull AppCompatImageView imageChildEmpty,
      @NonNull AppCompatTextView textChildTip) {
    this.rootView = rootView;
    this.btnAddChild = btnAddChild;
    this.imageChildEmpty = imageChildEmpty;
    this.textChildTip = textChildTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for its LayoutParams and not attached, so the layout root comes
    // back for bind. addView attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.empty_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyChildLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_child;
      // Returns null when no view below rootView has this id, which sends control to the error
      // path. A view with this id of another class throws ClassCastException instead.
      AppCompatButton btnAddChild = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChild == null) {
        break missingId;
      }

      id = R.id.image_child_empty;
      AppCompatImageView imageChildEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageChildEmpty == null) {
        break missingId;
      }

      id = R.id.text_child_tip;
      AppCompatTextView textChildTip = ViewBindings.findChildViewById(rootView, id);
      if (textChildTip == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new EmptyChildLayoutBinding((ConstraintLayout) rootView, btnAddChild, imageChildEmpty,
          textChildTip);
    }
    // For example, if only image_child_empty is absent, btn_add_child has already resolved, id
    // holds R.id.image_child_empty, and that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
