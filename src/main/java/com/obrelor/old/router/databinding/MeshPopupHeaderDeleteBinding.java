/*
 * Binds a popup header layout with a RelativeLayout root and two buttons whose ids are
 * header_delete and header_reboot. bind resolves both once and the private constructor stores
 * them, so an instance exists only when both were found.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshPopupHeaderDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button headerDelete;

  @NonNull
  public final Button headerReboot;

  private MeshPopupHeaderDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull Button headerDelete, @NonNull Button headerReboot) {
    this.rootView = rootView;
    this.headerDelete = headerDelete;
    this.headerReboot = headerReboot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshPopupHeaderDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshPopupHeaderDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of through the inflater; when it is true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.mesh_popup_header_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshPopupHeaderDeleteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.header_delete;
      Button headerDelete = ViewBindings.findChildViewById(rootView, id);
      if (headerDelete == null) {
        break missingId;
      }

      id = R.id.header_reboot;
      Button headerReboot = ViewBindings.findChildViewById(rootView, id);
      if (headerReboot == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new MeshPopupHeaderDeleteBinding((RelativeLayout) rootView, headerDelete,
          headerReboot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
