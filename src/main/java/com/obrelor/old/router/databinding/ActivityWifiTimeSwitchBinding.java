/*
 * Binds the activity_wifi_time_switch layout, whose header here is a plain RelativeLayout; the
 * back button and title are found directly, not through a nested binding. inflate produces the
 * view tree, and bind fills eight view fields by searching below the root for each id in field
 * order. The private constructor runs only when every search succeeds, and the first failing id is
 * reported through a NullPointerException.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityWifiTimeSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Unlike the header fields of the other bindings, this is the raw RelativeLayout; btnBack and
   * headerTitle are separate fields located from the root, not from this view.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView timeArrow;

  @NonNull
  public final ImageView wifiTimeSwitchImage;

  @NonNull
  public final RelativeLayout wifiTimeSwitchLayoutCloseTime;

  @NonNull
  public final ToggleButton wifiTimeSwitchTb;

  @NonNull
  public final TextView wifiTimeSwitchTvTimeLimit;

  /**
   * Stores references only; reached solely from bind, so all fields are non-null.
   */
  private ActivityWifiTimeSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RelativeLayout header, @NonNull TextView headerTitle,
      @NonNull ImageView timeArrow, @NonNull ImageView wifiTimeSwitchImage,
      @NonNull RelativeLayout wifiTimeSwitchLayoutCloseTime, @NonNull ToggleButton wifiTimeSwitchTb,
      @NonNull TextView wifiTimeSwitchTvTimeLimit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.headerTitle = headerTitle;
    this.timeArrow = timeArrow;
    this.wifiTimeSwitchImage = wifiTimeSwitchImage;
    this.wifiTimeSwitchLayoutCloseTime = wifiTimeSwitchLayoutCloseTime;
    this.wifiTimeSwitchTb = wifiTimeSwitchTb;
    this.wifiTimeSwitchTvTimeLimit = wifiTimeSwitchTvTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout params from the layout file are not applied.
   */
  @NonNull
  public static ActivityWifiTimeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The root is added to it only after
   * inflating with attachToRoot false, which keeps the returned root the layout's own.
   */
  @NonNull
  public static ActivityWifiTimeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_time_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiTimeSwitchBinding bind(@NonNull View rootView) {
    // Left holding the last id tried, so the message after a break names the absent view.
    int id;
    missingId: {
      // btn_back is searched below the whole root, so it is found wherever it sits in the tree,
      // inside header or not.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.time_arrow;
      ImageView timeArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      id = R.id.wifi_time_switch_image;
      ImageView wifiTimeSwitchImage = ViewBindings.findChildViewById(rootView, id);
      if (wifiTimeSwitchImage == null) {
        break missingId;
      }

      id = R.id.wifi_time_switch_layout_close_time;
      RelativeLayout wifiTimeSwitchLayoutCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (wifiTimeSwitchLayoutCloseTime == null) {
        break missingId;
      }

      id = R.id.wifi_time_switch_tb;
      ToggleButton wifiTimeSwitchTb = ViewBindings.findChildViewById(rootView, id);
      if (wifiTimeSwitchTb == null) {
        break missingId;
      }

      id = R.id.wifi_time_switch_tv_time_limit;
      TextView wifiTimeSwitchTvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (wifiTimeSwitchTvTimeLimit == null) {
        break missingId;
      }

      // Reached after all eight lookups; the cast requires the layout root to be a LinearLayout.
      return new ActivityWifiTimeSwitchBinding((LinearLayout) rootView, btnBack, header, headerTitle,
          timeArrow, wifiTimeSwitchImage, wifiTimeSwitchLayoutCloseTime, wifiTimeSwitchTb,
          wifiTimeSwitchTvTimeLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
