/*
 * Holds typed references to the views of the item_usual_function layout, so callers can reach its
 * image, three text views and guideline without repeated lookups. Either inflate overload creates
 * the view tree and hands it to bind, which resolves each child by id and builds the instance.
 * bind can also wrap a tree that was inflated elsewhere. All fields are final and set once in the
 * private constructor, so an instance reflects exactly the tree it was bound to.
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

public final class ItemUsualFunctionBinding implements ViewBinding {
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
  public final AppCompatTextView textFuncTip;

  @NonNull
  public final AppCompatTextView textNewLabel;

  /**
   * Only bind calls this, and only after every view has been found non-null.
   */
  private ItemUsualFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView imageFunction,
      @NonNull ConstraintLayout layoutFunc, @NonNull AppCompatTextView textFuncName,
      @NonNull AppCompatTextView textFuncTip, @NonNull AppCompatTextView textNewLabel) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageFunction = imageFunction;
    this.layoutFunc = layoutFunc;
    this.textFuncName = textFuncName;
    this.textFuncTip = textFuncTip;
    this.textNewLabel = textNewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsualFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsualFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so inflate returns the item root itself rather
    // than the parent, while the parent still supplies layout params. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_usual_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsualFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still names the missing view. The first absent view in this order is the one reported.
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

      // The root itself serves as layoutFunc, so layoutFunc and getRoot return the same object. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutFunc = (ConstraintLayout) rootView;

      id = R.id.text_func_name;
      AppCompatTextView textFuncName = ViewBindings.findChildViewById(rootView, id);
      if (textFuncName == null) {
        break missingId;
      }

      id = R.id.text_func_tip;
      AppCompatTextView textFuncTip = ViewBindings.findChildViewById(rootView, id);
      if (textFuncTip == null) {
        break missingId;
      }

      id = R.id.text_new_label;
      AppCompatTextView textNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textNewLabel == null) {
        break missingId;
      }

      return new ItemUsualFunctionBinding((ConstraintLayout) rootView, guideline2, imageFunction,
          layoutFunc, textFuncName, textFuncTip, textNewLabel);
    }
    // Example: if text_func_tip is absent, id still holds R.id.text_func_tip, and the message ends
    // with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
