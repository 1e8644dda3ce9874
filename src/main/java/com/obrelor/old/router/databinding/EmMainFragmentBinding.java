/*
 * Binds the em_main_fragment layout, which nests two other bound layouts, a header bound by
 * MsCustomToolbarLayoutBinding and a main layout bound by EmNormalMainLayoutBinding, beside a
 * FrameLayout under a LinearLayout root. bind finds each nested view by ID and passes it to that
 * layout's own bind. If a view is absent inside either nested layout, that inner bind throws
 * before this binding is built. inflate creates the tree and delegates to bind.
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

public final class EmMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Sub-binding built by MsCustomToolbarLayoutBinding.bind on the child with ID header.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final FrameLayout idConnectDevicesContain;

  /**
   * Refers to the same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout idConnectDevicesFragment;

  @NonNull
  public final EmNormalMainLayoutBinding mainLayout;

  private EmMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header,
      @NonNull FrameLayout idConnectDevicesContain,
      @NonNull LinearLayout idConnectDevicesFragment,
      @NonNull EmNormalMainLayoutBinding mainLayout) {
    this.rootView = rootView;
    this.header = header;
    this.idConnectDevicesContain = idConnectDevicesContain;
    this.idConnectDevicesFragment = idConnectDevicesFragment;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other lookups, the ID is passed directly and copied into id only when the view
      // is absent, which yields the same error message.
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      // A view lacking inside the header is reported by this nested bind's own exception, not by
      // the error path at the end of this method.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.id_connect_devices_contain;
      FrameLayout idConnectDevicesContain = ViewBindings.findChildViewById(rootView, id);
      if (idConnectDevicesContain == null) {
        break missingId;
      }

      // Taken from the root itself, because findChildViewById searches only below the root.
      LinearLayout idConnectDevicesFragment = (LinearLayout) rootView;

      id = R.id.main_layout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // Runs only after header and container were found, so failures surface in the order header,
      // container, main layout.
      EmNormalMainLayoutBinding binding_mainLayout = EmNormalMainLayoutBinding.bind(mainLayout);

      return new EmMainFragmentBinding((LinearLayout) rootView, binding_header,
          idConnectDevicesContain, idConnectDevicesFragment, binding_mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
