/*
 * Binds the em_activity_static_ip_select_device layout, a LinearLayout root holding an image
 * toolbar header and a RecyclerView, into typed fields. inflate builds the views and defers to
 * bind. bind requires both children and throws naming the first one not found.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityStaticIpSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmCustomToolbarImgLayoutBinding header;

  @NonNull
  public final RecyclerView rvSelect;

  private EmActivityStaticIpSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EmCustomToolbarImgLayoutBinding header, @NonNull RecyclerView rvSelect) {
    this.rootView = rootView;
    this.header = header;
    this.rvSelect = rvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityStaticIpSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from the root's layout_ attributes
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityStaticIpSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_static_ip_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityStaticIpSelectDeviceBinding bind(@NonNull View rootView) {
    // The header is checked before rv_select, so when both are absent the error names header.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding reaches the toolbar's own children, and it throws by itself if any of
      // them are missing.
      EmCustomToolbarImgLayoutBinding binding_header = EmCustomToolbarImgLayoutBinding.bind(header);

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; another root type raises
      // ClassCastException here.
      return new EmActivityStaticIpSelectDeviceBinding((LinearLayout) rootView, binding_header,
          rvSelect);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
