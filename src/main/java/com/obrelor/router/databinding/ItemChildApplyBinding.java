/*
 * Wraps the item_child_apply layout: an option image and an apply-name text under a
 * ConstraintLayout root. That root is exposed both through getRoot and as the field layoutRoot.
 * inflate builds the view tree and hands it to bind. bind can also be called on a root inflated
 * elsewhere. Either path throws a NullPointerException naming the first required view it cannot
 * find.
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

public final class ItemChildApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageOption;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textApplyName;

  private ItemChildApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageOption, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView textApplyName) {
    this.rootView = rootView;
    this.imageOption = imageOption;
    this.layoutRoot = layoutRoot;
    this.textApplyName = textApplyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent adds it to parent
    // directly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_child_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildApplyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.image_option;
      AppCompatImageView imageOption = ViewBindings.findChildViewById(rootView, id);
      if (imageOption == null) {
        break missingId;
      }

      // No lookup is done for layoutRoot because it is the root view itself, which a child search
      // would not match. The same object is therefore passed twice to the constructor.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_apply_name;
      AppCompatTextView textApplyName = ViewBindings.findChildViewById(rootView, id);
      if (textApplyName == null) {
        break missingId;
      }

      return new ItemChildApplyBinding((ConstraintLayout) rootView, imageOption, layoutRoot,
          textApplyName);
    }
    // This is reached only by a break, so id holds the resource whose lookup returned null. For
    // example, it holds text_apply_name when image_option was found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
