/*
 * Holds typed references to the views of one item layout: a ConstraintLayout root with two
 * AppCompatImageView children and two AppCompatTextView children. Both inflate overloads inflate
 * the layout and end in bind, while a caller holding an already inflated root can call bind
 * directly. bind resolves all four children before calling the private constructor, so an instance
 * exists only when every one was found. Otherwise it throws, naming the first child that was
 * absent.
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

public final class ItemEffectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSwitch;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView textDeviceName;

  @NonNull
  public final AppCompatTextView textPlace;

  private ItemEffectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSwitch, @NonNull AppCompatImageView imageIcon,
      @NonNull AppCompatTextView textDeviceName, @NonNull AppCompatTextView textPlace) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.imageIcon = imageIcon;
    this.textDeviceName = textDeviceName;
    this.textPlace = textPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. The add happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_effect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_switch;
      AppCompatImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      AppCompatTextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_place;
      AppCompatTextView textPlace = ViewBindings.findChildViewById(rootView, id);
      if (textPlace == null) {
        break missingId;
      }

      // The root is cast, not checked: a root that is not a ConstraintLayout throws
      // ClassCastException here, after all four lookups passed.
      return new ItemEffectDeviceBinding((ConstraintLayout) rootView, btnSwitch, imageIcon,
          textDeviceName, textPlace);
    }
    // Reached only by a break, with id left at the failed lookup. If only text_place is absent,
    // btn_switch, image_icon and text_device_name pass, and the message ends with the full
    // resource name of text_place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
