/*
 * Binds the ms_activity_iptv layout: the included toolbar, the LinearLayout llVlan, a
 * CleanableEditText and a ToggleButton, all found by id under a LinearLayout root. bind checks
 * them in that order and either returns a complete binding or throws a NullPointerException naming
 * the first missing id.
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
import com.obrelor.old.router.view.CleanableEditText;

public final class MsActivityIptvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout llVlan;

  @NonNull
  public final CleanableEditText meshInternetVlanIdEt;

  @NonNull
  public final ToggleButton meshIptvSwitch;

  /**
   * Private, so instances come only from bind, with all four lookups already non-null.
   */
  private MsActivityIptvBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull LinearLayout llVlan,
      @NonNull CleanableEditText meshInternetVlanIdEt, @NonNull ToggleButton meshIptvSwitch) {
    this.rootView = rootView;
    this.header = header;
    this.llVlan = llVlan;
    this.meshInternetVlanIdEt = meshInternetVlanIdEt;
    this.meshIptvSwitch = meshIptvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityIptvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand; a true attachToParent with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.ms_activity_iptv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityIptvBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding before the remaining ids are checked.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.ll_vlan;
      LinearLayout llVlan = ViewBindings.findChildViewById(rootView, id);
      if (llVlan == null) {
        break missingId;
      }

      id = R.id.mesh_internet_vlan_id_et;
      CleanableEditText meshInternetVlanIdEt = ViewBindings.findChildViewById(rootView, id);
      if (meshInternetVlanIdEt == null) {
        break missingId;
      }

      id = R.id.mesh_iptv_switch;
      ToggleButton meshIptvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (meshIptvSwitch == null) {
        break missingId;
      }

      return new MsActivityIptvBinding((LinearLayout) rootView, binding_header, llVlan,
          meshInternetVlanIdEt, meshIptvSwitch);
    }
    // id still holds the failed lookup, for example R.id.ll_vlan if only the header was found, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
