/*
 * Binds the em_activity_maintenance layout to its save button, two toggles, a LinearLayout, hour
 * and minute NumberPickers, a reboot-time text and the toolbar header. Either inflate overload
 * produces the root and hands it to bind. bind checks the eight children one by one in a fixed
 * order and constructs the binding only after all are found. Instances share no state; each holds
 * final references into the one tree passed to bind.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.numberpicker.NumberPicker;

public final class EmActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ToggleButton delayRebootSwitch;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout maintenanceLayout;

  @NonNull
  public final ToggleButton maintenanceSwitch;

  /**
   * Uses the project's own NumberPicker class, not android.widget.NumberPicker, so the views at
   * picker_hour and picker_minute must be that class.
   */
  @NonNull
  public final NumberPicker pickerHour;

  @NonNull
  public final NumberPicker pickerMinute;

  @NonNull
  public final TextView tvRebootTime;

  private EmActivityMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ToggleButton delayRebootSwitch, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull LinearLayout maintenanceLayout, @NonNull ToggleButton maintenanceSwitch,
      @NonNull NumberPicker pickerHour, @NonNull NumberPicker pickerMinute,
      @NonNull TextView tvRebootTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.delayRebootSwitch = delayRebootSwitch;
    this.header = header;
    this.maintenanceLayout = maintenanceLayout;
    this.maintenanceSwitch = maintenanceSwitch;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.tvRebootTime = tvRebootTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout parameters here. Attaching is done
    // separately so the inflater returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.em_activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.delay_reboot_switch;
      ToggleButton delayRebootSwitch = ViewBindings.findChildViewById(rootView, id);
      if (delayRebootSwitch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is handed to the toolbar binding's bind, so this binding holds that nested
      // object rather than the raw view.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.maintenance_layout;
      LinearLayout maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }

      id = R.id.maintenance_switch;
      ToggleButton maintenanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSwitch == null) {
        break missingId;
      }

      id = R.id.picker_hour;
      // Both pickers are looked up separately: a layout lacking picker_minute passes the
      // picker_hour step and then breaks with id set to R.id.picker_minute.
      NumberPicker pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      NumberPicker pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.tv_reboot_time;
      TextView tvRebootTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRebootTime == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout.
      return new EmActivityMaintenanceBinding((LinearLayout) rootView, btnSave, delayRebootSwitch,
          binding_header, maintenanceLayout, maintenanceSwitch, pickerHour, pickerMinute,
          tvRebootTime);
    }
    // Built only when a lookup broke out; the message pairs the fixed prefix with the resource
    // name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
