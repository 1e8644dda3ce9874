/*
 * Binds the mesh_activity_guest_validtime layout, whose only required children are a toolbar
 * header, wrapped as a nested MsCustomToolbarImgMenuBinding, and a ListView. inflate creates the
 * tree, and bind checks both ids in order, then either returns a LinearLayout-rooted holder or
 * throws a NullPointerException naming the first missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshActivityGuestValidtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final ListView meshGuestValidtimeList;

  private MeshActivityGuestValidtimeBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarImgMenuBinding header, @NonNull ListView meshGuestValidtimeList) {
    this.rootView = rootView;
    this.header = header;
    this.meshGuestValidtimeList = meshGuestValidtimeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityGuestValidtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached for the caller to
    // install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityGuestValidtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mesh_activity_guest_validtime, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityGuestValidtimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MsCustomToolbarImgMenuBinding headerBinding = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.mesh_guest_validtime_list;
      ListView meshGuestValidtimeList = ViewBindings.findChildViewById(rootView, id);
      if (meshGuestValidtimeList == null) {
        break missingId;
      }

      return new MeshActivityGuestValidtimeBinding((LinearLayout) rootView, headerBinding,
          meshGuestValidtimeList);
    }
    // If the header is present but the list is missing, id still equals mesh_guest_validtime_list,
    // and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
