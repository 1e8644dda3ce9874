/*
 * Binds the views of the item_wifi_info_layout layout to typed fields through the same path:
 * inflate builds the tree, then bind finds each required child by id. bind throws a
 * NullPointerException naming the first child that is absent, and otherwise passes them all to the
 * private constructor.
 */
package com.obrelor.wizard.databinding;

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

import com.obrelor.wizard.R;

public final class ItemWifiInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageChoice;

  @NonNull
  public final AppCompatImageView imageLock;

  @NonNull
  public final AppCompatImageView imageSignal;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutItemRoot;

  @NonNull
  public final AppCompatTextView textSignalType;

  @NonNull
  public final AppCompatTextView textSsid;

  private ItemWifiInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageChoice, @NonNull AppCompatImageView imageLock,
      @NonNull AppCompatImageView imageSignal, @NonNull ConstraintLayout layoutItemRoot,
      @NonNull AppCompatTextView textSignalType, @NonNull AppCompatTextView textSsid) {
    this.rootView = rootView;
    this.imageChoice = imageChoice;
    this.imageLock = imageLock;
    this.imageSignal = imageSignal;
    this.layoutItemRoot = layoutItemRoot;
    this.textSignalType = textSignalType;
    this.textSsid = textSsid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wifi_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiInfoLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so the error after this block can name the missing view.
    // The lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.image_choice;
      AppCompatImageView imageChoice = ViewBindings.findChildViewById(rootView, id);
      if (imageChoice == null) {
        break missingId;
      }

      id = R.id.image_lock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.image_signal;
      AppCompatImageView imageSignal = ViewBindings.findChildViewById(rootView, id);
      if (imageSignal == null) {
        break missingId;
      }

      // This field is taken from the root itself rather than searched for, so it needs no null
      // check and can never be the reported missing view. A root that is not a ConstraintLayout
      // fails here with a ClassCastException before the remaining lookups run.
      ConstraintLayout layoutItemRoot = (ConstraintLayout) rootView;

      id = R.id.text_signal_type;
      AppCompatTextView textSignalType = ViewBindings.findChildViewById(rootView, id);
      if (textSignalType == null) {
        break missingId;
      }

      id = R.id.text_ssid;
      AppCompatTextView textSsid = ViewBindings.findChildViewById(rootView, id);
      if (textSsid == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root is passed twice, once as
      // rootView and once as layoutItemRoot.
      return new ItemWifiInfoLayoutBinding((ConstraintLayout) rootView, imageChoice, imageLock,
          imageSignal, layoutItemRoot, textSignalType, textSsid);
    }
    // Turns the id left by the failed step into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
