/*
 * Binds the main mesh fragment layout: a toolbar header binding, a frame container, the root
 * itself and a nested home-page binding. bind finds the header and page layout views and passes
 * each to its own binding class, finds the frame, and reuses the root as idConnectDevicesFragment;
 * any absent id ends in a NullPointerException naming it.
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

public final class MeshFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final FrameLayout idConnectDevicesContain;

  /**
   * The same LinearLayout object that getRoot returns, exposed under its own name.
   */
  @NonNull
  public final LinearLayout idConnectDevicesFragment;

  @NonNull
  public final MeshHomePageLayoutBinding pageLayout;

  private MeshFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull FrameLayout idConnectDevicesContain,
      @NonNull LinearLayout idConnectDevicesFragment, @NonNull MeshHomePageLayoutBinding pageLayout) {
    this.rootView = rootView;
    this.header = header;
    this.idConnectDevicesContain = idConnectDevicesContain;
    this.idConnectDevicesFragment = idConnectDevicesFragment;
    this.pageLayout = pageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mesh_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshFragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind may throw on its own missing children before the rest of this layout is
      // checked.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.id_connect_devices_contain;
      FrameLayout idConnectDevicesContain = ViewBindings.findChildViewById(rootView, id);
      if (idConnectDevicesContain == null) {
        break missingId;
      }

      // Taken from rootView with no lookup or null check, so id is not updated and this step can
      // never trigger the missing-view error.
      LinearLayout idConnectDevicesFragment = (LinearLayout) rootView;

      id = R.id.page_layout;
      View pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }
      // Checked after the frame, so if both the frame and page layout are missing, the error names
      // R.id.id_connect_devices_contain.
      MeshHomePageLayoutBinding binding_pageLayout = MeshHomePageLayoutBinding.bind(pageLayout);

      // rootView is passed twice: as the root and as idConnectDevicesFragment.
      return new MeshFragmentMainBinding((LinearLayout) rootView, binding_header,
          idConnectDevicesContain, idConnectDevicesFragment, binding_pageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
