/*
 * Inflates or wraps the item_custom_place view tree and exposes its single AppCompatImageButton,
 * box_custom, with the FrameLayout root kept private behind getRoot(). Both inflate overloads go
 * through bind(), which throws a NullPointerException naming box_custom if it is absent.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class ItemCustomPlaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton boxCustom;

  private ItemCustomPlaceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton boxCustom) {
    this.rootView = rootView;
    this.boxCustom = boxCustom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, addView below adds
    // it, and that call throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_custom_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPlaceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here always reports R.id.box_custom.
    missingId: {
      id = R.id.box_custom;
      AppCompatImageButton boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is of another class, and it
      // runs only after box_custom is found.
      return new ItemCustomPlaceBinding((FrameLayout) rootView, boxCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
