/*
 * Binds the g0_router_name layout to a CleanableEditText and a toolbar header binding, which is
 * built by passing the found header view to G0CustomToolbarLayoutBinding.bind. Both inflate
 * overloads go through bind, and bind fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class G0RouterNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditText etRouterName;

  @NonNull
  public final G0CustomToolbarLayoutBinding header;

  private G0RouterNameBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etRouterName, @NonNull G0CustomToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.etRouterName = etRouterName;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0RouterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0RouterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g0_router_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0RouterNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The edit text is checked first, so if both it and the header are missing, the message
      // names et_router_name and the header is never looked up.
      id = R.id.et_router_name;
      CleanableEditText etRouterName = ViewBindings.findChildViewById(rootView, id);
      if (etRouterName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

      return new G0RouterNameBinding((LinearLayout) rootView, etRouterName, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
