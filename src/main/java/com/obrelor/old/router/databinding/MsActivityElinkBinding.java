/*
 * Binds the ms_activity_elink layout into typed fields. inflate builds the view tree and hands it
 * to bind, which looks up the header and the toggle by id, wraps the header in its own binding,
 * and only then constructs this object. Callers read the fields after a successful bind, because
 * any failed lookup throws instead of returning a partial object.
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

public final class MsActivityElinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final ToggleButton meshElinkSwitch;

  private MsActivityElinkBinding(@NonNull LinearLayout rootView,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull ToggleButton meshElinkSwitch) {
    this.rootView = rootView;
    this.header = header;
    this.meshElinkSwitch = meshElinkSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityElinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityElinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.ms_activity_elink, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityElinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.mesh_elink_switch;
      ToggleButton meshElinkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (meshElinkSwitch == null) {
        break missingId;
      }

      return new MsActivityElinkBinding((LinearLayout) rootView, binding_header, meshElinkSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
