/*
 * Wraps the views of the item_diagnose_sub_content layout, a ConstraintLayout root holding a
 * status image and a content text, so callers reach them through typed fields instead of repeated
 * lookups. Both inflate overloads lead into bind, which finds each child by ID. The private
 * constructor is reached only from bind, so any instance holds both views non-null.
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

public final class ItemDiagnoseSubContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final AppCompatTextView textContent;

  private ItemDiagnoseSubContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageStatus, @NonNull AppCompatTextView textContent) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnoseSubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs for its ConstraintLayout cast; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.item_diagnose_sub_content, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnoseSubContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; with image_status present and text_content absent, id ends as
    // R.id.text_content.
    missingId: {
      id = R.id.image_status;
      AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new ItemDiagnoseSubContentBinding((ConstraintLayout) rootView, imageStatus,
          textContent);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
