/*
 * Gives typed access to the eight named child views of the activity_system_maintance layout, which
 * has a LinearLayout root. inflate creates the tree detached, attaches it when asked, and
 * delegates to bind. bind looks up the eight ids in a fixed order and builds the binding only if
 * all of them are found. Otherwise it throws an exception naming the first missing id, so callers
 * never see a partly filled instance.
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

public final class ActivitySystemMaintanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Here header is a RelativeLayout found directly, not a nested binding as in some sibling
   * bindings, so header_title is looked up from the root like any other view.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout layoutCloseTime;

  @NonNull
  public final ToggleButton tbRebootBtn;

  @NonNull
  public final ImageView timeArrow;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final ImageView wifiTimeSwitchImage;

  /**
   * Private; bind is the only caller, and it passes views only after each has been checked for
   * null.
   */
  private ActivitySystemMaintanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RelativeLayout header, @NonNull TextView headerTitle,
      @NonNull RelativeLayout layoutCloseTime, @NonNull ToggleButton tbRebootBtn,
      @NonNull ImageView timeArrow, @NonNull TextView tvTimeLimit,
      @NonNull ImageView wifiTimeSwitchImage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.headerTitle = headerTitle;
    this.layoutCloseTime = layoutCloseTime;
    this.tbRebootBtn = tbRebootBtn;
    this.timeArrow = timeArrow;
    this.tvTimeLimit = tvTimeLimit;
    this.wifiTimeSwitchImage = wifiTimeSwitchImage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMaintanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMaintanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_maintance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMaintanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_back and header resolve but header_title does not, the break happens with id equal to
    // R.id.header_title. The exception then names that view, and tb_reboot_btn and the later ids
    // are never searched.
    missingId: {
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

      id = R.id.layout_close_time;
      RelativeLayout layoutCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseTime == null) {
        break missingId;
      }

      id = R.id.tb_reboot_btn;
      ToggleButton tbRebootBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbRebootBtn == null) {
        break missingId;
      }

      id = R.id.time_arrow;
      ImageView timeArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.wifi_time_switch_image;
      ImageView wifiTimeSwitchImage = ViewBindings.findChildViewById(rootView, id);
      if (wifiTimeSwitchImage == null) {
        break missingId;
      }

      // The root itself is not searched for an id; it is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new ActivitySystemMaintanceBinding((LinearLayout) rootView, btnBack, header,
          headerTitle, layoutCloseTime, tbRebootBtn, timeArrow, tvTimeLimit, wifiTimeSwitchImage);
    }
    // missingId is reused here as a local String; it does not clash with the block label because
    // Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
