/*
 * Binds the fragment_connected_devices layout: a LinearLayout root, a FrameLayout container, and
 * an included header wrapped in its own LayoutHeaderWhiteArrowBinding. inflate builds the tree and
 * passes it to bind, which resolves the header and container. bind throws naming the first missing
 * ID, and otherwise builds the binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentConnectedDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header, not a plain View; the header's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutHeaderWhiteArrowBinding headerLayout;

  @NonNull
  public final FrameLayout idConnectDevicesContain;

  @NonNull
  public final LinearLayout idConnectDevicesFragment;

  private FragmentConnectedDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderWhiteArrowBinding headerLayout,
      @NonNull FrameLayout idConnectDevicesContain,
      @NonNull LinearLayout idConnectDevicesFragment) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.idConnectDevicesContain = idConnectDevicesContain;
    this.idConnectDevicesFragment = idConnectDevicesFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connected_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedDevicesBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out and is reported by ID.
    int id;
    // id keeps the last attempted ID, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      LayoutHeaderWhiteArrowBinding binding_headerLayout = LayoutHeaderWhiteArrowBinding.bind(headerLayout);

      id = R.id.id_connect_devices_contain;
      FrameLayout idConnectDevicesContain = ViewBindings.findChildViewById(rootView, id);
      if (idConnectDevicesContain == null) {
        break missingId;
      }

      // No lookup here: this field is the root view itself, so it and getRoot return the same
      // object.
      LinearLayout idConnectDevicesFragment = (LinearLayout) rootView;

      return new FragmentConnectedDevicesBinding((LinearLayout) rootView, binding_headerLayout,
          idConnectDevicesContain, idConnectDevicesFragment);
    }
    // Only reached via break; the failed ID's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
