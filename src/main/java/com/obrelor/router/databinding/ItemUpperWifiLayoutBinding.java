/*
 * Binds the item_upper_wifi_layout layout: three images (choice, lock, signal), the signal-type
 * and SSID texts, and the root repeated as layoutItemRoot. inflate produces the tree and delegates
 * to bind. bind either returns a binding with every field set or throws, naming the first child it
 * could not find.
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

public final class ItemUpperWifiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageChoice;

  @NonNull
  public final AppCompatImageView imageLock;

  @NonNull
  public final AppCompatImageView imageSignal;

  @NonNull
  public final ConstraintLayout layoutItemRoot;

  @NonNull
  public final AppCompatTextView textSignalType;

  @NonNull
  public final AppCompatTextView textSsid;

  /**
   * The constructor is private, and bind is its only caller, passing arguments positionally. The
   * three image views and the two text views must stay in this order, or they would be silently
   * swapped.
   */
  private ItemUpperWifiLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUpperWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpperWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only shapes layout params. addView
    // below runs when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upper_wifi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpperWifiLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three images are looked up before the root alias, and the texts after it. id is set
    // before each lookup, so a break reports the view just tried, for example image_lock if that
    // is the first one absent.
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

      // layoutItemRoot is the root cast, with no lookup and no change to id, so it is the same
      // object that getRoot returns.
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

      return new ItemUpperWifiLayoutBinding((ConstraintLayout) rootView, imageChoice, imageLock,
          imageSignal, layoutItemRoot, textSignalType, textSsid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
