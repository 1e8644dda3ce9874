/*
 * Gives typed access to the views of the item_advance_function layout through public final fields.
 * Both inflate overloads build the view tree and end in bind. bind can also be called directly on
 * a root that was inflated elsewhere. bind looks up each required child by id in a fixed order. If
 * any is absent it throws a NullPointerException naming that id, so every instance it returns
 * holds all five views. The layoutFunc field and getRoot return the same object, the root itself.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemAdvanceFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imageFunction;

  @NonNull
  public final ConstraintLayout layoutFunc;

  @NonNull
  public final AppCompatTextView textFuncName;

  @NonNull
  public final AppCompatTextView textNewLabel;

  private ItemAdvanceFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView imageFunction,
      @NonNull ConstraintLayout layoutFunc, @NonNull AppCompatTextView textFuncName,
      @NonNull AppCompatTextView textNewLabel) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageFunction = imageFunction;
    this.layoutFunc = layoutFunc;
    this.textFuncName = textFuncName;
    this.textNewLabel = textNewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvanceFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvanceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it can supply layout params without the
    // inflater attaching the view. Attaching is then done by hand. This means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_advance_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvanceFunctionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // A missing child breaks out of this block to the throw below, and lookups stop at the first
    // miss. For example, if image_function is absent, id still holds that value at the throw and
    // text_func_name is never searched.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image_function;
      AppCompatImageView imageFunction = ViewBindings.findChildViewById(rootView, id);
      if (imageFunction == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by casting
      // instead of by lookup. A root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout layoutFunc = (ConstraintLayout) rootView;

      id = R.id.text_func_name;
      AppCompatTextView textFuncName = ViewBindings.findChildViewById(rootView, id);
      if (textFuncName == null) {
        break missingId;
      }

      id = R.id.text_new_label;
      AppCompatTextView textNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textNewLabel == null) {
        break missingId;
      }

      return new ItemAdvanceFunctionBinding((ConstraintLayout) rootView, guideline2, imageFunction,
          layoutFunc, textFuncName, textNewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
