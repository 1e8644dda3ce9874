/*
 * Binds a small popup tip layout, a RelativeLayout root with one close image, so a caller gets
 * that image without calling findViewById. bind fails with an exception naming the id if the close
 * image is absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshPopupRepeaterTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView meshPopupClose;

  private MeshPopupRepeaterTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView meshPopupClose) {
    this.rootView = rootView;
    this.meshPopupClose = meshPopupClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshPopupRepeaterTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshPopupRepeaterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.mesh_popup_repeater_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshPopupRepeaterTipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mesh_popup_close;
      ImageView meshPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (meshPopupClose == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new MeshPopupRepeaterTipBinding((RelativeLayout) rootView, meshPopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
