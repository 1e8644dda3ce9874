/*
 * Inflates empty_home_no_device and exposes typed references to its root and four children, one of
 * which is the root itself. Both inflate overloads feed bind, which checks btn_add, image_no_data,
 * text_tip and tv_find_no_dev in that order. It throws on the first one that is absent, so a
 * returned binding holds only non-null views.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class EmptyHomeNoDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * Refers to the same ConstraintLayout object that getRoot returns, because bind fills it by
   * casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clAddDevice;

  @NonNull
  public final AppCompatImageView imageNoData;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final AppCompatTextView tvFindNoDev;

  private EmptyHomeNoDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull ConstraintLayout clAddDevice,
      @NonNull AppCompatImageView imageNoData, @NonNull AppCompatTextView textTip,
      @NonNull AppCompatTextView tvFindNoDev) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clAddDevice = clAddDevice;
    this.imageNoData = imageNoData;
    this.textTip = textTip;
    this.tvFindNoDev = tvFindNoDev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHomeNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHomeNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout parameters. With attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_home_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHomeNoDeviceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root cast runs only after btn_add is found. So a root of another type surfaces as
      // ClassCastException here, while a missing btn_add still reports a missing-view error first.
      ConstraintLayout clAddDevice = (ConstraintLayout) rootView;

      id = R.id.image_no_data;
      AppCompatImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
      if (imageNoData == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.tv_find_no_dev;
      AppCompatTextView tvFindNoDev = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNoDev == null) {
        break missingId;
      }

      return new EmptyHomeNoDeviceBinding((ConstraintLayout) rootView, btnAdd, clAddDevice,
          imageNoData, textTip, tvFindNoDev);
    }
    // For example, if image_no_data and text_tip exist but tv_find_no_dev does not, id holds
    // R.id.tv_find_no_dev and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
