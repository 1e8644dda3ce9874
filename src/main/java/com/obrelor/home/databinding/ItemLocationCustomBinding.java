/*
 * Binds an item layout whose ConstraintLayout root holds an AppCompatImageView and two
 * AppCompatTextView children found by ID; the root is exposed again as layoutCustom. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the three children in
 * order and builds the holder only if none is absent, otherwise throwing with the name of the
 * first one that is.
 */
package com.obrelor.home.databinding;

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

import com.obrelor.home.R;

public final class ItemLocationCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCustom;

  /**
   * Same object as rootView: bind casts the root into it, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutCustom;

  @NonNull
  public final AppCompatTextView textCustom;

  @NonNull
  public final AppCompatTextView tvCustom;

  private ItemLocationCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageCustom, @NonNull ConstraintLayout layoutCustom,
      @NonNull AppCompatTextView textCustom, @NonNull AppCompatTextView tvCustom) {
    this.rootView = rootView;
    this.imageCustom = imageCustom;
    this.layoutCustom = layoutCustom;
    this.textCustom = textCustom;
    this.tvCustom = tvCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_custom, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.image_custom;
      AppCompatImageView imageCustom = ViewBindings.findChildViewById(rootView, id);
      if (imageCustom == null) {
        break missingId;
      }

      // The cast sits after the image_custom lookup. A root that is not a ConstraintLayout throws
      // ClassCastException only if image_custom exists; otherwise the missing image_custom is
      // reported first.
      ConstraintLayout layoutCustom = (ConstraintLayout) rootView;

      id = R.id.text_custom;
      AppCompatTextView textCustom = ViewBindings.findChildViewById(rootView, id);
      if (textCustom == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      AppCompatTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      return new ItemLocationCustomBinding((ConstraintLayout) rootView, imageCustom, layoutCustom,
          textCustom, tvCustom);
    }
    // For example, with image_custom present and text_custom absent, id still holds text_custom
    // and tv_custom is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
