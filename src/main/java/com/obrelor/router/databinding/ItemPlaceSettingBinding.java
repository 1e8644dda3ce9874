/*
 * Binds the item_place_setting layout to typed fields for its choice image and place text, plus
 * the root exposed a second time as layoutPlace. Both inflate overloads end in bind, which must
 * find each required child or throws.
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

public final class ItemPlaceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageChoice;

  @NonNull
  public final ConstraintLayout layoutPlace;

  @NonNull
  public final AppCompatTextView textPlace;

  private ItemPlaceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageChoice, @NonNull ConstraintLayout layoutPlace,
      @NonNull AppCompatTextView textPlace) {
    this.rootView = rootView;
    this.imageChoice = imageChoice;
    this.layoutPlace = layoutPlace;
    this.textPlace = textPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. parent serves only for layout params, and the
    // view is added below only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_place_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_choice;
      AppCompatImageView imageChoice = ViewBindings.findChildViewById(rootView, id);
      if (imageChoice == null) {
        break missingId;
      }

      // The root is the layoutPlace view, so it is taken by casting rather than by lookup. A root
      // that is not a ConstraintLayout throws ClassCastException here, before text_place is
      // checked.
      ConstraintLayout layoutPlace = (ConstraintLayout) rootView;

      id = R.id.text_place;
      AppCompatTextView textPlace = ViewBindings.findChildViewById(rootView, id);
      if (textPlace == null) {
        break missingId;
      }

      return new ItemPlaceSettingBinding((ConstraintLayout) rootView, imageChoice, layoutPlace,
          textPlace);
    }
    // id names the failed lookup: image_choice if that view is absent, otherwise text_place, since
    // layoutPlace never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
