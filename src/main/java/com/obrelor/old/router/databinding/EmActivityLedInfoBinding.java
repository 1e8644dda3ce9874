/*
 * Binds the em_activity_led_info layout to a toolbar header binding, one toggle and a
 * LinearLayout. inflate hands the inflated root to bind, which resolves the three children in
 * order and builds the binding only if all exist; otherwise it throws with the first absent ID.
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

public final class EmActivityLedInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ToggleButton ledSwitch;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Private so that a binding exists only once bind has found every view, which makes each
   * argument non-null.
   */
  private EmActivityLedInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull ToggleButton ledSwitch,
      @NonNull LinearLayout llTips) {
    this.rootView = rootView;
    this.header = header;
    this.ledSwitch = ledSwitch;
    this.llTips = llTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityLedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and stays unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityLedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_led_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityLedInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and passed to the toolbar binding's bind; the field
      // keeps that nested binding, not the view.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.led_switch;
      ToggleButton ledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ledSwitch == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      return new EmActivityLedInfoBinding((LinearLayout) rootView, binding_header, ledSwitch,
          llTips);
    }
    // Only a break reaches here, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
