/*
 * Binds the g0_main_activity_bottom layout, exposing the root LinearLayout plus a RadioGroup and
 * two RadioButtons inside it. Unlike the other fields, mainBottomLayout is not looked up by id:
 * bind takes it from the root itself, so it and getRoot return the same object. Only the radio
 * group and the two buttons can trigger the missing-view exception, and they are checked in that
 * order.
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

public final class G0MainActivityBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainBottomLayout;

  @NonNull
  public final RadioGroup mainBottomRadioGroup;

  @NonNull
  public final RadioButton mainRadioSetting;

  @NonNull
  public final RadioButton mainRadioWifi;

  private G0MainActivityBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainBottomLayout, @NonNull RadioGroup mainBottomRadioGroup,
      @NonNull RadioButton mainRadioSetting, @NonNull RadioButton mainRadioWifi) {
    this.rootView = rootView;
    this.mainBottomLayout = mainBottomLayout;
    this.mainBottomRadioGroup = mainBottomRadioGroup;
    this.mainRadioSetting = mainRadioSetting;
    this.mainRadioWifi = mainRadioWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0MainActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0MainActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if requested; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.g0_main_activity_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0MainActivityBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly rather than by lookup, and the cast throws ClassCastException
      // if the root is not a LinearLayout. id stays unassigned until the next step, which is fine
      // because no break comes before it.
      LinearLayout mainBottomLayout = (LinearLayout) rootView;

      id = R.id.main_bottom_radio_group;
      RadioGroup mainBottomRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomRadioGroup == null) {
        break missingId;
      }

      id = R.id.main_radio_setting;
      RadioButton mainRadioSetting = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioSetting == null) {
        break missingId;
      }

      id = R.id.main_radio_wifi;
      RadioButton mainRadioWifi = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioWifi == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as mainBottomLayout.
      return new G0MainActivityBottomBinding((LinearLayout) rootView, mainBottomLayout,
          mainBottomRadioGroup, mainRadioSetting, mainRadioWifi);
    }
    // Names the first of the three ids that was missing, for example one ending in
    // id/main_radio_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
