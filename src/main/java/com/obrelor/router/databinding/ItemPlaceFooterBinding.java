/*
 * Binds the item_place_footer layout, exposing its choice image, two text views and the layout
 * itself as fields. inflate creates the views and defers to bind. bind checks each required child
 * and throws on the first absent one. The layoutCustom field needs no lookup because it is the
 * root view.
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

public final class ItemPlaceFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageChoice;

  @NonNull
  public final ConstraintLayout layoutCustom;

  @NonNull
  public final AppCompatTextView textCustom;

  @NonNull
  public final AppCompatTextView textCustomName;

  private ItemPlaceFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageChoice, @NonNull ConstraintLayout layoutCustom,
      @NonNull AppCompatTextView textCustom, @NonNull AppCompatTextView textCustomName) {
    this.rootView = rootView;
    this.imageChoice = imageChoice;
    this.layoutCustom = layoutCustom;
    this.textCustom = textCustom;
    this.textCustomName = textCustomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The view is attached below through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_place_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_choice;
      AppCompatImageView imageChoice = ViewBindings.findChildViewById(rootView, id);
      if (imageChoice == null) {
        break missingId;
      }

      // layoutCustom is the root view itself, so it is cast instead of searched for and id is left
      // unchanged. No ID is checked for it, so it can never be the one named in the exception.
      ConstraintLayout layoutCustom = (ConstraintLayout) rootView;

      id = R.id.text_custom;
      AppCompatTextView textCustom = ViewBindings.findChildViewById(rootView, id);
      if (textCustom == null) {
        break missingId;
      }

      id = R.id.text_custom_name;
      AppCompatTextView textCustomName = ViewBindings.findChildViewById(rootView, id);
      if (textCustomName == null) {
        break missingId;
      }

      // layoutCustom and getRoot() refer to the same object, so a change made through either one
      // affects a single view.
      return new ItemPlaceFooterBinding((ConstraintLayout) rootView, imageChoice, layoutCustom,
          textCustom, textCustomName);
    }
    // Reached only by break, with id holding the child that was not found. For example, the
    // message names text_custom_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
