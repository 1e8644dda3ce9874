/*
 * Binds the em_activity_mesh_key layout to its toolbar header and a single toggle. bind looks up
 * the header, wraps it in the toolbar binding, then looks up the toggle, and throws naming
 * whichever ID came back null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityMeshKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  /**
   * Set only from a successful lookup of R.id.mesh_switch, so it is never null once the binding
   * exists.
   */
  @NonNull
  public final ToggleButton meshSwitch;

  private EmActivityMeshKeyBinding(@NonNull LinearLayout rootView,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull ToggleButton meshSwitch) {
    this.rootView = rootView;
    this.header = header;
    this.meshSwitch = meshSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityMeshKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityMeshKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; with a parent, the
    // root still gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.em_activity_mesh_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityMeshKeyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.mesh_switch;
      ToggleButton meshSwitch = ViewBindings.findChildViewById(rootView, id);
      if (meshSwitch == null) {
        break missingId;
      }

      return new EmActivityMeshKeyBinding((LinearLayout) rootView, binding_header, meshSwitch);
    }
    // With only two lookups, id here is R.id.header or R.id.mesh_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
