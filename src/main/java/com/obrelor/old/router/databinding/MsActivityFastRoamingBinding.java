/*
 * Binds the ms_activity_fast_roaming layout to a header binding and a ToggleButton. bind looks up
 * the header first and wraps it, then looks up the toggle, and constructs the binding only when
 * both exist; a failed lookup ends in a NullPointerException naming that id. Both inflate
 * overloads end in bind, so a freshly inflated tree gets the same checks as one bound from an
 * existing view.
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

public final class MsActivityFastRoamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final ToggleButton meshRoamingSwitch;

  private MsActivityFastRoamingBinding(@NonNull LinearLayout rootView,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull ToggleButton meshRoamingSwitch) {
    this.rootView = rootView;
    this.header = header;
    this.meshRoamingSwitch = meshRoamingSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityFastRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityFastRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_activity_fast_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityFastRoamingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // If both header and mesh_roaming_switch are absent, only header is reported, since the
      // break happens before the toggle is looked up.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.mesh_roaming_switch;
      ToggleButton meshRoamingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (meshRoamingSwitch == null) {
        break missingId;
      }

      return new MsActivityFastRoamingBinding((LinearLayout) rootView, binding_header,
          meshRoamingSwitch);
    }
    // The id is turned back into its resource name so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
