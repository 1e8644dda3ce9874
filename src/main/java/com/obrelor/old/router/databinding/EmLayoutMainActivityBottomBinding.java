/*
 * Binds the em_layout_main_activity_bottom layout, whose LinearLayout root holds a RadioGroup and
 * two RadioButtons. inflate builds the tree and calls bind, which looks up the three children by
 * ID. If any is absent, bind throws a NullPointerException naming the first one missing. The root
 * is exposed twice, through getRoot and through emMainBottomLayout, and both refer to the same
 * object.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmLayoutMainActivityBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind takes it from the root view itself, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout emMainBottomLayout;

  @NonNull
  public final RadioGroup radioGroupMainBottom;

  @NonNull
  public final RadioButton radioMainSetting;

  @NonNull
  public final RadioButton radioMainWifi;

  private EmLayoutMainActivityBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emMainBottomLayout, @NonNull RadioGroup radioGroupMainBottom,
      @NonNull RadioButton radioMainSetting, @NonNull RadioButton radioMainWifi) {
    this.rootView = rootView;
    this.emMainBottomLayout = emMainBottomLayout;
    this.radioGroupMainBottom = radioGroupMainBottom;
    this.radioMainSetting = radioMainSetting;
    this.radioMainWifi = radioMainWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmLayoutMainActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmLayoutMainActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows the parent's layout params; addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.em_layout_main_activity_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmLayoutMainActivityBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly rather than by lookup, since findChildViewById searches only
      // below the root; a root that is not a LinearLayout fails here with ClassCastException
      // before any lookup runs.
      LinearLayout emMainBottomLayout = (LinearLayout) rootView;

      // id is assigned before each lookup so the error path can report which one failed.
      id = R.id.radio_group_main_bottom;
      RadioGroup radioGroupMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMainBottom == null) {
        break missingId;
      }

      id = R.id.radio_main_setting;
      RadioButton radioMainSetting = ViewBindings.findChildViewById(rootView, id);
      if (radioMainSetting == null) {
        break missingId;
      }

      id = R.id.radio_main_wifi;
      RadioButton radioMainWifi = ViewBindings.findChildViewById(rootView, id);
      if (radioMainWifi == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as emMainBottomLayout.
      return new EmLayoutMainActivityBottomBinding((LinearLayout) rootView, emMainBottomLayout,
          radioGroupMainBottom, radioMainSetting, radioMainWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
