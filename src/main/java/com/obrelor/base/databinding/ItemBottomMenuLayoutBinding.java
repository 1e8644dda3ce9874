/*
 * Wraps a LinearLayoutCompat tree and binds three child views: one image and two text views.
 * inflate creates item_bottom_menu_layout and passes its root to bind. bind returns a binding only
 * when all three ids are found, and otherwise throws naming the missing one.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

/**
 * Fields are final and assigned once; a new binding is needed for each inflated root.
 */
public final class ItemBottomMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemCheck;

  @NonNull
  public final AppCompatTextView textCustom;

  @NonNull
  public final AppCompatTextView textOption;

  private ItemBottomMenuLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemCheck, @NonNull AppCompatTextView textCustom,
      @NonNull AppCompatTextView textOption) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.textCustom = textCustom;
    this.textOption = textOption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root; a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.item_bottom_menu_layout, parent, false);
    // Needs a non-null parent in this branch, since the root is added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order: item_check, then text_custom, then text_option. The first null
    // one ends the search, so with text_custom and text_option both absent, only text_custom is
    // reported.
    missingId: {
      id = R.id.item_check;
      AppCompatImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.text_custom;
      AppCompatTextView textCustom = ViewBindings.findChildViewById(rootView, id);
      if (textCustom == null) {
        break missingId;
      }

      id = R.id.text_option;
      AppCompatTextView textOption = ViewBindings.findChildViewById(rootView, id);
      if (textOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemBottomMenuLayoutBinding((LinearLayoutCompat) rootView, itemCheck, textCustom,
          textOption);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
