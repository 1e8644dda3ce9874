/*
 * Gives typed access to the views of the item_wps_device layout: a button, a frame, an image and
 * two text views. Either inflate overload creates the tree and then calls bind. bind finds each
 * child by id in a fixed order and fails with NullPointerException naming the first missing one.
 * bind can also wrap a tree inflated elsewhere, and every reference is final and set once.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemWpsDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWps;

  @NonNull
  public final FrameLayout devLayout;

  @NonNull
  public final AppCompatImageView imageDevice;

  @NonNull
  public final AppCompatTextView textDeviceName;

  @NonNull
  public final AppCompatTextView textLabelPrimary;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private ItemWpsDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWps, @NonNull FrameLayout devLayout,
      @NonNull AppCompatImageView imageDevice, @NonNull AppCompatTextView textDeviceName,
      @NonNull AppCompatTextView textLabelPrimary) {
    this.rootView = rootView;
    this.btnWps = btnWps;
    this.devLayout = devLayout;
    this.imageDevice = imageDevice;
    this.textDeviceName = textDeviceName;
    this.textLabelPrimary = textLabelPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWpsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWpsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is always inflated detached and then attached by addView, so the method returns the
    // item root rather than the parent. If attachToParent is true with a null parent, this throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_wps_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWpsDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup, so the break leaves id on the view that failed.
    // For example, if btn_wps exists but dev_layout does not, the message names dev_layout and the
    // later views are never searched.
    missingId: {
      id = R.id.btn_wps;
      AppCompatButton btnWps = ViewBindings.findChildViewById(rootView, id);
      if (btnWps == null) {
        break missingId;
      }

      id = R.id.dev_layout;
      FrameLayout devLayout = ViewBindings.findChildViewById(rootView, id);
      if (devLayout == null) {
        break missingId;
      }

      id = R.id.image_device;
      AppCompatImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      AppCompatTextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_label_primary;
      AppCompatTextView textLabelPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPrimary == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemWpsDeviceBinding((ConstraintLayout) rootView, btnWps, devLayout, imageDevice,
          textDeviceName, textLabelPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
