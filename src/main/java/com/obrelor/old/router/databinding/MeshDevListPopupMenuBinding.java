/*
 * Binds the device-list popup menu layout, which needs only one child, a delete button, under a
 * RelativeLayout root. bind looks that button up and either wraps it with the root or throws
 * naming its id.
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

public final class MeshDevListPopupMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button headerDelete;

  private MeshDevListPopupMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button headerDelete) {
    this.rootView = rootView;
    this.headerDelete = headerDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshDevListPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshDevListPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to LayoutInflater, so the returned root is always the layout's own,
    // which bind requires.
    View root = inflater.inflate(R.layout.mesh_dev_list_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshDevListPopupMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.header_delete;
      Button headerDelete = ViewBindings.findChildViewById(rootView, id);
      if (headerDelete == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not a RelativeLayout fails here with
      // ClassCastException.
      return new MeshDevListPopupMenuBinding((RelativeLayout) rootView, headerDelete);
    }
    // With one lookup, id can only be R.id.header_delete at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
