/*
 * Wraps the activity_time_zone layout so each required child view is a typed final field. inflate
 * builds the view tree from the layout and hands it to bind. bind looks up every child by id in a
 * fixed order and calls the private constructor only after all are found. The header child is held
 * as a MeshGuideLayoutHeaderBinding rather than a plain View. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so no half-filled binding can be returned.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityTimeZoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. bind casts it to LinearLayout, so a
   * layout whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout daylightLayout;

  /**
   * Nested binding built from the view with id header, not the raw View itself.
   */
  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ToggleButton switchBtn;

  @NonNull
  public final RelativeLayout timezoneChoiceLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimezoneLocation;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * it only stores the views it is given.
   */
  private ActivityTimeZoneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout daylightLayout, @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull LinearLayout layout, @NonNull ToggleButton switchBtn,
      @NonNull RelativeLayout timezoneChoiceLayout, @NonNull TextView tv, @NonNull TextView tvTime,
      @NonNull TextView tvTimezoneLocation) {
    this.rootView = rootView;
    this.daylightLayout = daylightLayout;
    this.header = header;
    this.layout = layout;
    this.switchBtn = switchBtn;
    this.timezoneChoiceLayout = timezoneChoiceLayout;
    this.tv = tv;
    this.tvTime = tvTime;
    this.tvTimezoneLocation = tvTimezoneLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the parent can supply layout
   * parameters, then adds the root by hand only when asked. parent must be non-null whenever
   * attachToParent is true. The one-argument overload always passes null and false.
   */
  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so with both tv and tv_time absent
    // only tv is reported.
    missingId: {
      id = R.id.daylight_layout;
      RelativeLayout daylightLayout = ViewBindings.findChildViewById(rootView, id);
      if (daylightLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ToggleButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.timezone_choice_layout;
      RelativeLayout timezoneChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (timezoneChoiceLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timezone_location;
      TextView tvTimezoneLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneLocation == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every public field is non-null.
      return new ActivityTimeZoneBinding((LinearLayout) rootView, daylightLayout, binding_header,
          layout, switchBtn, timezoneChoiceLayout, tv, tvTime, tvTimezoneLocation);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, for example ending in id/tv_time when that view is the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
