/*
 * Binds the em_activity_led layout to typed fields for its toggles, layouts, divider, close-time
 * text and toolbar header. Both inflate overloads build the tree and pass its root to bind. bind
 * finds each child by ID, wraps the header in its own toolbar binding and constructs the object
 * only after every view is found. The final fields never change afterward.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityLedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final View closeLayoutLine;

  @NonNull
  public final LinearLayout closeSettingLayout;

  @NonNull
  public final ToggleButton closeSwitch;

  /**
   * Holds a nested binding over the view found at R.id.header rather than that view itself, so the
   * header's own children are reached through this field.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ToggleButton ledSwitch;

  @NonNull
  public final TextView tvCloseTime;

  private EmActivityLedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeLayout,
      @NonNull View closeLayoutLine, @NonNull LinearLayout closeSettingLayout,
      @NonNull ToggleButton closeSwitch, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull ToggleButton ledSwitch, @NonNull TextView tvCloseTime) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.closeLayoutLine = closeLayoutLine;
    this.closeSettingLayout = closeSettingLayout;
    this.closeSwitch = closeSwitch;
    this.header = header;
    this.ledSwitch = ledSwitch;
    this.tvCloseTime = tvCloseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters suit that container. attachToRoot
    // stays false because inflating with true would return the parent, not the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.em_activity_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityLedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the view being sought: if close_switch
      // were absent, the break would leave id at R.id.close_switch and the message would name it.
      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.close_layout_line;
      View closeLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (closeLayoutLine == null) {
        break missingId;
      }

      id = R.id.close_setting_layout;
      LinearLayout closeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeSettingLayout == null) {
        break missingId;
      }

      id = R.id.close_switch;
      ToggleButton closeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (closeSwitch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.led_switch;
      ToggleButton ledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ledSwitch == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, not the
      // missing-view error.
      return new EmActivityLedBinding((LinearLayout) rootView, closeLayout, closeLayoutLine,
          closeSettingLayout, closeSwitch, binding_header, ledSwitch, tvCloseTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
