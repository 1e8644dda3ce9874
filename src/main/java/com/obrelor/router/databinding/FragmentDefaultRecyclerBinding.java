/*
 * Binds fragment_default_recycler, exposing its ConstraintLayout root, a StateLayout and a
 * RecyclerView. Inflate creates the tree and passes it to bind, which looks up layout_state and
 * then list_device. Bind builds the holder only when both exist; otherwise it throws with the
 * missing id's resource name.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.obrelor.router.R;

public final class FragmentDefaultRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateLayout layoutState;

  @NonNull
  public final RecyclerView listDevice;

  private FragmentDefaultRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout layoutState, @NonNull RecyclerView listDevice) {
    this.rootView = rootView;
    this.layoutState = layoutState;
    this.listDevice = listDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. With attachToParent true, a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_default_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that is missing.
    int id;
    // If layout_state is absent, the block exits at once, so list_device is not searched and the
    // error names layout_state.
    missingId: {
      id = R.id.layout_state;
      StateLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.list_device;
      RecyclerView listDevice = ViewBindings.findChildViewById(rootView, id);
      if (listDevice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here.
      return new FragmentDefaultRecyclerBinding((ConstraintLayout) rootView, layoutState,
          listDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
