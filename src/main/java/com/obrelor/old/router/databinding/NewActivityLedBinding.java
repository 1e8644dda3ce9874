/*
 * Builds and holds typed references to the LED settings layout: a header bound through
 * LayoutHeaderSaveBinding and a single toggle button under a LinearLayout root. inflate creates
 * the layout and passes its root to bind, which finds both children or throws naming the first one
 * absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewActivityLedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final ToggleButton ledBtnSwitch;

  private NewActivityLedBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeaderSaveBinding header,
      @NonNull ToggleButton ledBtnSwitch) {
    this.rootView = rootView;
    this.header = header;
    this.ledBtnSwitch = ledBtnSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityLedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own bind checks its children before the toggle is looked up.
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.led_btn_switch;
      ToggleButton ledBtnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ledBtnSwitch == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a root of another type
      // throws a ClassCastException here.
      return new NewActivityLedBinding((LinearLayout) rootView, binding_header, ledBtnSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
