/*
 * Binds the UPnP setting screen layout to its header binding and a toggle switch. bind finds the
 * header, binds it through MeshGuideLayoutHeaderBinding.bind, then finds the switch, and throws
 * with the resource name of whichever id is absent first.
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

public final class MeshActivityUpnpsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final ToggleButton meshUpnpSwitch;

  private MeshActivityUpnpsettingBinding(@NonNull LinearLayout rootView,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull ToggleButton meshUpnpSwitch) {
    this.rootView = rootView;
    this.header = header;
    this.meshUpnpSwitch = meshUpnpSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityUpnpsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityUpnpsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attachToParent true
    // with a null parent makes the next addView throw.
    View root = inflater.inflate(R.layout.mesh_activity_upnpsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityUpnpsettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Header children are validated here before the switch is looked up, so a broken header is
      // reported even when the switch is also missing.
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.mesh_upnp_switch;
      ToggleButton meshUpnpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (meshUpnpSwitch == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires a LinearLayout root.
      return new MeshActivityUpnpsettingBinding((LinearLayout) rootView, binding_header,
          meshUpnpSwitch);
    }
    // Example: a missing switch leaves id as R.id.mesh_upnp_switch, turned here into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
