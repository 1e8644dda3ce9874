/*
 * Binds the mesh_activity_filter_device layout: inflate builds the tree and passes its top view to
 * bind, which looks up a toolbar header and five TextViews by id and builds the immutable holder.
 * The header is wrapped as a nested MsCustomToolbarImgMenuBinding, and any missing child stops
 * bind with a NullPointerException naming the first absent id, so no partly filled instance is
 * returned.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshActivityFilterDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final TextView tv2g;

  @NonNull
  public final TextView tv5g;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvWired;

  private MeshActivityFilterDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarImgMenuBinding header, @NonNull TextView tv2g, @NonNull TextView tv5g,
      @NonNull TextView tvAll, @NonNull TextView tvOffline, @NonNull TextView tvWired) {
    this.rootView = rootView;
    this.header = header;
    this.tv2g = tv2g;
    this.tv5g = tv5g;
    this.tvAll = tvAll;
    this.tvOffline = tvOffline;
    this.tvWired = tvWired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityFilterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityFilterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; joining parent happens
    // on the next lines, and bind runs either way.
    View root = inflater.inflate(R.layout.mesh_activity_filter_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityFilterDeviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The header comes first in the chain, so a layout lacking both it and tv_2g reports only
    // header.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only header gets a nested binding; the five TextViews are stored as found.
      MsCustomToolbarImgMenuBinding headerBinding = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.tv_2g;
      TextView tv2g = ViewBindings.findChildViewById(rootView, id);
      if (tv2g == null) {
        break missingId;
      }

      id = R.id.tv_5g;
      TextView tv5g = ViewBindings.findChildViewById(rootView, id);
      if (tv5g == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_wired;
      TextView tvWired = ViewBindings.findChildViewById(rootView, id);
      if (tvWired == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose top element is a LinearLayout.
      return new MeshActivityFilterDeviceBinding((LinearLayout) rootView, headerBinding, tv2g, tv5g,
          tvAll, tvOffline, tvWired);
    }
    // Reached only by a break, so id names the first missing view; getResourceName turns that int
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
