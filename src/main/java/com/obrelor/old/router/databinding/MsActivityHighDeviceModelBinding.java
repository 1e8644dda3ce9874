/*
 * Binds the ms_activity_high_device_model layout, whose root is a LinearLayout, to typed fields
 * for its toolbar include, a ToggleButton and a tips TextView. inflate builds the tree and hands
 * its root to bind. bind checks the three IDs in order and throws on the first missing one, so a
 * returned binding always has every field set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityHighDeviceModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final ToggleButton meshHighDevSwitch;

  @NonNull
  public final TextView tvTips;

  private MsActivityHighDeviceModelBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull ToggleButton meshHighDevSwitch,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.header = header;
    this.meshHighDevSwitch = meshHighDevSwitch;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityHighDeviceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityHighDeviceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return parent rather than the new root, so the root is added
    // by hand and bind still receives the LinearLayout.
    View root = inflater.inflate(R.layout.ms_activity_high_device_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityHighDeviceModelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported below.
    int id;
    // For example, if header and mesh_high_dev_switch are found but tv_tips is not, the break
    // leaves id equal to R.id.tv_tips and the exception below names that resource.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.mesh_high_dev_switch;
      ToggleButton meshHighDevSwitch = ViewBindings.findChildViewById(rootView, id);
      if (meshHighDevSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type fails here with
      // ClassCastException after all three lookups succeed.
      return new MsActivityHighDeviceModelBinding((LinearLayout) rootView, binding_header,
          meshHighDevSwitch, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
