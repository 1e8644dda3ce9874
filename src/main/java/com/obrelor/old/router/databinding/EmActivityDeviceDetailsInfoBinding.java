/*
 * Wraps the em_activity_device_details_info layout, whose five text views and nested toolbar
 * header become typed final fields. Either inflate overload, or a direct call to bind with an
 * existing view, produces an instance. bind checks the header first and then each text view in
 * turn, and throws naming the first absent ID, so no returned binding holds a null view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityDeviceDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final TextView tvConnectAccess;

  @NonNull
  public final TextView tvConnectIp;

  @NonNull
  public final TextView tvConnectMac;

  @NonNull
  public final TextView tvConnectNode;

  @NonNull
  public final TextView tvOnlineTime;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views that have
   * passed its null checks.
   */
  private EmActivityDeviceDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull TextView tvConnectAccess,
      @NonNull TextView tvConnectIp, @NonNull TextView tvConnectMac,
      @NonNull TextView tvConnectNode, @NonNull TextView tvOnlineTime) {
    this.rootView = rootView;
    this.header = header;
    this.tvConnectAccess = tvConnectAccess;
    this.tvConnectIp = tvConnectIp;
    this.tvConnectMac = tvConnectMac;
    this.tvConnectNode = tvConnectNode;
    this.tvOnlineTime = tvOnlineTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout; this relies on the cast made in bind.
    return rootView;
  }

  @NonNull
  public static EmActivityDeviceDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityDeviceDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is always false, parent only shapes the layout params; a true attachToParent
    // with a null parent fails when parent.addView is called.
    View root = inflater.inflate(R.layout.em_activity_device_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityDeviceDetailsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the block by break skips the return, and the code below reports the ID that was last
    // assigned.
    missingId: {
      // The header is checked first, so a missing header is reported even if every text view is
      // also absent.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding checks its own children and can throw before any text view here is
      // looked up.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.tv_connect_access;
      TextView tvConnectAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectAccess == null) {
        break missingId;
      }

      id = R.id.tv_connect_ip;
      TextView tvConnectIp = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectIp == null) {
        break missingId;
      }

      id = R.id.tv_connect_mac;
      TextView tvConnectMac = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectMac == null) {
        break missingId;
      }

      id = R.id.tv_connect_node;
      TextView tvConnectNode = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectNode == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new EmActivityDeviceDetailsInfoBinding((LinearLayout) rootView, binding_header,
          tvConnectAccess, tvConnectIp, tvConnectMac, tvConnectNode, tvOnlineTime);
    }
    // Resolves the failing numeric ID to its resource name, so the message reads as that view's ID
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
