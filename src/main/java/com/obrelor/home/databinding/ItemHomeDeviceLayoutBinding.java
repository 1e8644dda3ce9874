/*
 * Binds an item layout with a ConstraintLayout root and nine children found by ID: a FrameLayout,
 * two AppCompatImageView and six AppCompatTextView. The root is also exposed a second time as
 * rootDevice. The inflate overloads inflate the layout and pass the root to bind, which resolves
 * every child before building the holder, so a holder never exists with a missing view. The first
 * absent child aborts binding with a NullPointerException naming it.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class ItemHomeDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUnbind;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatImageView imageUnbind;

  /**
   * Same object as rootView, taken by cast in bind rather than by lookup, so it cannot be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout rootDevice;

  @NonNull
  public final AppCompatTextView textBind;

  @NonNull
  public final AppCompatTextView textNick;

  @NonNull
  public final AppCompatTextView textPlace;

  @NonNull
  public final AppCompatTextView textShare;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTop;

  /**
   * Parameters are positional and six of them are AppCompatTextView, so a reordering in bind's
   * constructor call would still compile yet swap views. Both lists follow the same order.
   */
  private ItemHomeDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUnbind, @NonNull AppCompatImageView imageIcon,
      @NonNull AppCompatImageView imageUnbind, @NonNull ConstraintLayout rootDevice,
      @NonNull AppCompatTextView textBind, @NonNull AppCompatTextView textNick,
      @NonNull AppCompatTextView textPlace, @NonNull AppCompatTextView textShare,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textTop) {
    this.rootView = rootView;
    this.flUnbind = flUnbind;
    this.imageIcon = imageIcon;
    this.imageUnbind = imageUnbind;
    this.rootDevice = rootDevice;
    this.textBind = textBind;
    this.textNick = textNick;
    this.textPlace = textPlace;
    this.textShare = textShare;
    this.textStatus = textStatus;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to addView below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.fl_unbind;
      FrameLayout flUnbind = ViewBindings.findChildViewById(rootView, id);
      if (flUnbind == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_unbind;
      AppCompatImageView imageUnbind = ViewBindings.findChildViewById(rootView, id);
      if (imageUnbind == null) {
        break missingId;
      }

      // rootDevice needs no lookup, but the cast sits after three lookups. A root that is not a
      // ConstraintLayout throws ClassCastException only once fl_unbind, image_icon and
      // image_unbind were found.
      ConstraintLayout rootDevice = (ConstraintLayout) rootView;

      id = R.id.text_bind;
      AppCompatTextView textBind = ViewBindings.findChildViewById(rootView, id);
      if (textBind == null) {
        break missingId;
      }

      id = R.id.text_nick;
      AppCompatTextView textNick = ViewBindings.findChildViewById(rootView, id);
      if (textNick == null) {
        break missingId;
      }

      id = R.id.text_place;
      AppCompatTextView textPlace = ViewBindings.findChildViewById(rootView, id);
      if (textPlace == null) {
        break missingId;
      }

      id = R.id.text_share;
      AppCompatTextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_top;
      AppCompatTextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      return new ItemHomeDeviceLayoutBinding((ConstraintLayout) rootView, flUnbind, imageIcon,
          imageUnbind, rootDevice, textBind, textNick, textPlace, textShare, textStatus, textTop);
    }
    // id holds the first failed lookup in the fixed order fl_unbind, image_icon, image_unbind,
    // text_bind, text_nick, text_place, text_share, text_status, text_top. With text_nick and
    // text_top both absent, only text_nick is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
