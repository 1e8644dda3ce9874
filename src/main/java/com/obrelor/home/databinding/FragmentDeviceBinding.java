/*
 * Wraps the inflated fragment_device layout and exposes its PageRefreshLayout and its RecyclerView
 * as typed fields. bind checks both children in order and throws, naming the first missing id, so
 * an instance exists only when both views are present.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.obrelor.home.R;

/**
 * <p>Title: FragmentDeviceBinding</p>
 * <p>
 * Description: view binding class of [R.layout.fragment_device]
 * </p>
 *
 */
@SuppressWarnings("all") 
public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so any other root type raises ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageRefreshLayout layoutState;

  @NonNull
  public final RecyclerView listHomeDevice;

  private FragmentDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull PageRefreshLayout layoutState, @NonNull RecyclerView listHomeDevice) {
    this.rootView = rootView;
    this.layoutState = layoutState;
    this.listHomeDevice = listHomeDevice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind. An
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    // If layout_state is present but list_home_device is not, id is left at list_home_device and
    // the message below names it.
    missingId: {
      id = R.id.layout_state;
      PageRefreshLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.list_home_device;
      RecyclerView listHomeDevice = ViewBindings.findChildViewById(rootView, id);
      if (listHomeDevice == null) {
        break missingId;
      }

      return new FragmentDeviceBinding((FrameLayout) rootView, layoutState, listHomeDevice);
    }
    // The id left by the break is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
