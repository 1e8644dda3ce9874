/*
 * Binds the LED settings screen. inflate loads the ms_activity_led_setting layout and passes its
 * root to bind. bind looks up the header include, three LinearLayout rows and a ToggleButton by id
 * and keeps them in final fields. bind throws a NullPointerException naming the first id it cannot
 * find, so a returned object holds every view, and getRoot returns the LinearLayout at the top of
 * the layout.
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

public final class MsActivityLedSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included toolbar rather than a bare view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout ledBlueLayout;

  @NonNull
  public final LinearLayout ledGreenLayout;

  @NonNull
  public final LinearLayout ledMagentaLayout;

  @NonNull
  public final ToggleButton tlbLedSet;

  private MsActivityLedSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull LinearLayout ledBlueLayout,
      @NonNull LinearLayout ledGreenLayout, @NonNull LinearLayout ledMagentaLayout,
      @NonNull ToggleButton tlbLedSet) {
    this.rootView = rootView;
    this.header = header;
    this.ledBlueLayout = ledBlueLayout;
    this.ledGreenLayout = ledGreenLayout;
    this.ledMagentaLayout = ledMagentaLayout;
    this.tlbLedSet = tlbLedSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityLedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params have nothing to resolve against and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityLedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it, and attaching is left
    // to the next step; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ms_activity_led_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityLedSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include's root goes to MsCustomToolbarLayoutBinding.bind, and any exception from that
      // call leaves this method before the remaining lookups run.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.led_blue_layout;
      LinearLayout ledBlueLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledBlueLayout == null) {
        break missingId;
      }

      id = R.id.led_green_layout;
      LinearLayout ledGreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledGreenLayout == null) {
        break missingId;
      }

      id = R.id.led_magenta_layout;
      LinearLayout ledMagentaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledMagentaLayout == null) {
        break missingId;
      }

      id = R.id.tlb_led_set;
      ToggleButton tlbLedSet = ViewBindings.findChildViewById(rootView, id);
      if (tlbLedSet == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, and any other root type throws ClassCastException.
      return new MsActivityLedSettingBinding((LinearLayout) rootView, binding_header,
          ledBlueLayout, ledGreenLayout, ledMagentaLayout, tlbLedSet);
    }
    // Example: if led_green_layout is absent, id still holds R.id.led_green_layout when the break
    // fires, the magenta and toggle lookups are skipped, and the message ends with the name in
    // package:id/led_green_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
