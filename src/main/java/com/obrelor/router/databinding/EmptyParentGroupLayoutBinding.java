/*
 * Holds typed references to the views of the empty_parent_group_layout layout under a
 * ConstraintLayout root. It looks up the same three ids as the empty_child_layout binding:
 * btn_add_child, image_child_empty and text_child_tip. inflate builds this layout and delegates to
 * bind, which checks the ids in order. bind throws naming the first absent id, so a returned
 * instance has every field set.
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

public final class EmptyParentGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddChild;

  @NonNull
  public final AppCompatImageView imageChildEmpty;

  @NonNull
  public final AppCompatTextView textChildTip;

  private EmptyParentGroupLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static EmptyParentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyParentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only difference from the empty_child_layout binding. Passing
    // parent without attaching still resolves layout_* attributes, and attaching later needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_parent_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyParentGroupLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_child;
      // The view ids are shared with the other empty-state layout, so this lookup succeeds only if
      // empty_parent_group_layout also declares btn_add_child below its root.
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

      // Runs only after all three views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EmptyParentGroupLayoutBinding((ConstraintLayout) rootView, btnAddChild,
          imageChildEmpty, textChildTip);
    }
    // Names the first id that failed. For example, if text_child_tip is the only view absent, the
    // message ends in id/text_child_tip after both earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
