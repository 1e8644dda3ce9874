/*
 * Binds the fragment_connected_one_device_info layout to seven typed fields under a LinearLayout
 * root: five TextViews and two RelativeLayouts. Either inflate overload builds the tree and passes
 * its root to bind. bind checks each ID in a fixed order, stops at the first missing one and
 * throws with its resource name; otherwise it constructs the binding holding every found view. No
 * state beyond these references is kept, and getRoot gives back the root that was bound.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentConnectedOneDeviceInfoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the exact view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idConnectOneDeviceInfoConnectType;

  @NonNull
  public final TextView idConnectOneDeviceInfoIp;

  @NonNull
  public final TextView idConnectOneDeviceInfoMac;

  /**
   * This and idConnectOneDeviceInfoOnlineTimeText are separate TextViews found under different
   * IDs, so setting one does not change the other.
   */
  @NonNull
  public final TextView idConnectOneDeviceInfoOnlineTime;

  /**
   * A RelativeLayout container, distinct from the TextViews it sits beside in the field list.
   */
  @NonNull
  public final RelativeLayout idConnectOneDeviceInfoOnlineTimeItem;

  @NonNull
  public final TextView idConnectOneDeviceInfoOnlineTimeText;

  @NonNull
  public final RelativeLayout idConnectOneDeviceIpItem;

  /**
   * Only bind calls this, after every lookup succeeded; the arguments are stored as they are, with
   * no copying or checks.
   */
  private FragmentConnectedOneDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idConnectOneDeviceInfoConnectType,
      @NonNull TextView idConnectOneDeviceInfoIp, @NonNull TextView idConnectOneDeviceInfoMac,
      @NonNull TextView idConnectOneDeviceInfoOnlineTime,
      @NonNull RelativeLayout idConnectOneDeviceInfoOnlineTimeItem,
      @NonNull TextView idConnectOneDeviceInfoOnlineTimeText,
      @NonNull RelativeLayout idConnectOneDeviceIpItem) {
    this.rootView = rootView;
    this.idConnectOneDeviceInfoConnectType = idConnectOneDeviceInfoConnectType;
    this.idConnectOneDeviceInfoIp = idConnectOneDeviceInfoIp;
    this.idConnectOneDeviceInfoMac = idConnectOneDeviceInfoMac;
    this.idConnectOneDeviceInfoOnlineTime = idConnectOneDeviceInfoOnlineTime;
    this.idConnectOneDeviceInfoOnlineTimeItem = idConnectOneDeviceInfoOnlineTimeItem;
    this.idConnectOneDeviceInfoOnlineTimeText = idConnectOneDeviceInfoOnlineTimeText;
    this.idConnectOneDeviceIpItem = idConnectOneDeviceIpItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false; the caller
   * receives an unattached root.
   */
  @NonNull
  public static FragmentConnectedOneDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedOneDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout's own root, which bind needs, since
    // inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_connected_one_device_info, parent, false);
    // Attachment is done by hand here, and it requires a non-null parent whenever the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be this layout's root: it is cast to LinearLayout at the end, and each ID is
   * searched for beneath it.
   */
  @NonNull
  public static FragmentConnectedOneDeviceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out and is reported by ID.
    int id;
    // A break from any check skips the return and lands on the error path, where id still holds
    // the ID that failed.
    missingId: {
      // The first lookup. If it fails, no later view is checked, so only this ID is reported even
      // if others are also missing.
      id = R.id.id_connect_one_device_info_connect_type;
      TextView idConnectOneDeviceInfoConnectType = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceInfoConnectType == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_info_ip;
      TextView idConnectOneDeviceInfoIp = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceInfoIp == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_info_mac;
      TextView idConnectOneDeviceInfoMac = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceInfoMac == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_info_online_time;
      TextView idConnectOneDeviceInfoOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceInfoOnlineTime == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_info_online_time_item;
      RelativeLayout idConnectOneDeviceInfoOnlineTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceInfoOnlineTimeItem == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_info_online_time_text;
      TextView idConnectOneDeviceInfoOnlineTimeText = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceInfoOnlineTimeText == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_ip_item;
      RelativeLayout idConnectOneDeviceIpItem = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceIpItem == null) {
        break missingId;
      }

      // Every lookup returned a view, so construction cannot receive a null argument from this
      // path.
      return new FragmentConnectedOneDeviceInfoBinding((LinearLayout) rootView,
          idConnectOneDeviceInfoConnectType, idConnectOneDeviceInfoIp, idConnectOneDeviceInfoMac,
          idConnectOneDeviceInfoOnlineTime, idConnectOneDeviceInfoOnlineTimeItem,
          idConnectOneDeviceInfoOnlineTimeText, idConnectOneDeviceIpItem);
    }
    // Only reached after a break; the int ID is turned into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
