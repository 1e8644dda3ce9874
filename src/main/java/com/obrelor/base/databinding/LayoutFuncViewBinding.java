/*
 * Binds the layout_func_view layout: an arrow image and two texts, a title and content, under a
 * ConstraintLayout root. Callers get it from inflate or from bind on an existing root. bind finds
 * the arrow, then the content, then the title, and throws a NullPointerException naming the first
 * one it cannot find, so a returned binding never has a null view.
 */
package com.obrelor.base.databinding;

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

import com.obrelor.base.R;

public final class LayoutFuncViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatTextView textFuncContent;

  @NonNull
  public final AppCompatTextView textFuncTitle;

  private LayoutFuncViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageArrow, @NonNull AppCompatTextView textFuncContent,
      @NonNull AppCompatTextView textFuncTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.textFuncContent = textFuncContent;
    this.textFuncTitle = textFuncTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuncViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_ size attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it create the root's layout params. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_func_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuncViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the last id tried. If text_func_content is missing, the break leaves id at
    // R.id.text_func_content and the title is never searched for.
    missingId: {
      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.text_func_content;
      AppCompatTextView textFuncContent = ViewBindings.findChildViewById(rootView, id);
      if (textFuncContent == null) {
        break missingId;
      }

      id = R.id.text_func_title;
      AppCompatTextView textFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFuncTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new LayoutFuncViewBinding((ConstraintLayout) rootView, imageArrow, textFuncContent,
          textFuncTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
