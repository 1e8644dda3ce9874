/*
 * Binds the activity_wifi_close_time layout: four NumberPicker fields for start and end hour and
 * minute, a nested LayoutHeaderSaveBinding for the header, and the surrounding layouts, image and
 * text view. inflate builds the view tree and hands its root to bind. bind looks up each id below
 * the root in field order and binds the header's own children. It builds the instance only when
 * all views are present; the first absent id ends the search with a NullPointerException naming
 * it.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.numberpicker.NumberPicker;

public final class ActivityWifiCloseTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker endHour;

  @NonNull
  public final NumberPicker endMinute;

  /**
   * Nested binding built from the view found under R.id.header, so header controls come from
   * LayoutHeaderSaveBinding, not from this class.
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final NumberPicker startHour;

  @NonNull
  public final NumberPicker startMinute;

  @NonNull
  public final ImageView timeArrow;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final LinearLayout timePicker2;

  @NonNull
  public final RelativeLayout wifiCloseTimeLayoutDay;

  @NonNull
  public final TextView wifiCloseTimeTvDayLimit;

  /**
   * Private: only bind calls it, after every lookup has succeeded, so each stored field is
   * non-null.
   */
  private ActivityWifiCloseTimeBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker endHour, @NonNull NumberPicker endMinute,
      @NonNull LayoutHeaderSaveBinding header, @NonNull NumberPicker startHour,
      @NonNull NumberPicker startMinute, @NonNull ImageView timeArrow,
      @NonNull LinearLayout timePicker, @NonNull LinearLayout timePicker2,
      @NonNull RelativeLayout wifiCloseTimeLayoutDay, @NonNull TextView wifiCloseTimeTvDayLimit) {
    this.rootView = rootView;
    this.endHour = endHour;
    this.endMinute = endMinute;
    this.header = header;
    this.startHour = startHour;
    this.startMinute = startMinute;
    this.timeArrow = timeArrow;
    this.timePicker = timePicker;
    this.timePicker2 = timePicker2;
    this.wifiCloseTimeLayoutDay = wifiCloseTimeLayoutDay;
    this.wifiCloseTimeTvDayLimit = wifiCloseTimeTvDayLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityWifiCloseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it after
   * inflating with attachToRoot false; the returned binding wraps the layout root, not parent.
   */
  @NonNull
  public static ActivityWifiCloseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_close_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiCloseTimeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.end_hour;
      NumberPicker endHour = ViewBindings.findChildViewById(rootView, id);
      if (endHour == null) {
        break missingId;
      }

      id = R.id.end_minute;
      NumberPicker endMinute = ViewBindings.findChildViewById(rootView, id);
      if (endMinute == null) {
        break missingId;
      }

      // Example: if end_hour and end_minute are found but header is not, the block exits here
      // before LayoutHeaderSaveBinding.bind runs, and the message names the header id.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.start_hour;
      NumberPicker startHour = ViewBindings.findChildViewById(rootView, id);
      if (startHour == null) {
        break missingId;
      }

      id = R.id.start_minute;
      NumberPicker startMinute = ViewBindings.findChildViewById(rootView, id);
      if (startMinute == null) {
        break missingId;
      }

      id = R.id.time_arrow;
      ImageView timeArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      id = R.id.time_picker;
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.time_picker2;
      LinearLayout timePicker2 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker2 == null) {
        break missingId;
      }

      id = R.id.wifi_close_time_layout_day;
      RelativeLayout wifiCloseTimeLayoutDay = ViewBindings.findChildViewById(rootView, id);
      if (wifiCloseTimeLayoutDay == null) {
        break missingId;
      }

      id = R.id.wifi_close_time_tv_day_limit;
      TextView wifiCloseTimeTvDayLimit = ViewBindings.findChildViewById(rootView, id);
      if (wifiCloseTimeTvDayLimit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityWifiCloseTimeBinding((LinearLayout) rootView, endHour, endMinute,
          binding_header, startHour, startMinute, timeArrow, timePicker, timePicker2,
          wifiCloseTimeLayoutDay, wifiCloseTimeTvDayLimit);
    }
    // Only reached by a break; converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
