/*
 * Binds the activity_system_reboot_time layout: an included header exposed as its own
 * LayoutHeaderSaveBinding, and two WheelView pickers named pickerHour and pickerMinu. bind
 * resolves them in that order and builds the binding only when all three are present. Callers can
 * therefore use every field without null checks.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.LoopWheel.lib.WheelView;

public final class ActivitySystemRebootTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by LayoutHeaderSaveBinding.bind from the view with id header, so that nested bind runs
   * while this screen is being bound.
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final WheelView pickerHour;

  @NonNull
  public final WheelView pickerMinu;

  private ActivitySystemRebootTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding header, @NonNull WheelView pickerHour,
      @NonNull WheelView pickerMinu) {
    this.rootView = rootView;
    this.header = header;
    this.pickerHour = pickerHour;
    this.pickerMinu = pickerMinu;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemRebootTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemRebootTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_reboot_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemRebootTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, id holds the failed id. For example, a missing picker_minu yields an
    // exception naming picker_minu after header and picker_hour were already bound.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding headerBinding = LayoutHeaderSaveBinding.bind(header);

      id = R.id.picker_hour;
      WheelView pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_minu;
      WheelView pickerMinu = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinu == null) {
        break missingId;
      }

      return new ActivitySystemRebootTimeBinding((LinearLayout) rootView, headerBinding, pickerHour,
          pickerMinu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
