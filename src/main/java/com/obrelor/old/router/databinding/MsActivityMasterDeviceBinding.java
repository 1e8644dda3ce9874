/*
 * Collects typed references to the views of the ms_activity_master_device layout that carry the
 * ids listed below, so callers use fields instead of repeated id lookups. The inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up each required id in a fixed order and wraps the header subtree
 * in its own MsCustomToolbarImgMenuBinding. It builds the object only when every lookup succeeds,
 * and otherwise throws with the name of the first missing id. All fields are final, so a binding
 * keeps pointing at the views found when it was built.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityMasterDeviceBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout and exposed only through getRoot; bind casts the root to
   * this type, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout connectedDevLayout;

  @NonNull
  public final RelativeLayout devNumLayout;

  @NonNull
  public final RelativeLayout deviceLocationLayout;

  @NonNull
  public final LinearLayout groupLayout;

  /**
   * This is not a View but the binding of the included toolbar layout, built from the view found
   * under R.id.header; the toolbar's own children are reached through its fields.
   */
  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final ImageView ivConnecDetail;

  @NonNull
  public final TextView masterDeviceTvConnecDetails;

  @NonNull
  public final TextView masterDeviceTvSerialNum;

  @NonNull
  public final TextView masterDeviceTvStatus;

  @NonNull
  public final RelativeLayout moreInfoLayout;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final TextView textDevNum;

  @NonNull
  public final TextView tvConnectedDevNum;

  @NonNull
  public final TextView tvGateWay;

  @NonNull
  public final TextView tvHelpInfo;

  @NonNull
  public final TextView tvOfflineInfo;

  @NonNull
  public final TextView tvSetLocation;

  @NonNull
  public final TextView tvSetSwitch;

  @NonNull
  public final TextView tvSwitchTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private MsActivityMasterDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout connectedDevLayout, @NonNull RelativeLayout devNumLayout,
      @NonNull RelativeLayout deviceLocationLayout, @NonNull LinearLayout groupLayout,
      @NonNull MsCustomToolbarImgMenuBinding header, @NonNull ImageView ivConnecDetail,
      @NonNull TextView masterDeviceTvConnecDetails, @NonNull TextView masterDeviceTvSerialNum,
      @NonNull TextView masterDeviceTvStatus, @NonNull RelativeLayout moreInfoLayout,
      @NonNull RelativeLayout switchLayout, @NonNull TextView textDevNum,
      @NonNull TextView tvConnectedDevNum, @NonNull TextView tvGateWay, @NonNull TextView tvHelpInfo,
      @NonNull TextView tvOfflineInfo, @NonNull TextView tvSetLocation,
      @NonNull TextView tvSetSwitch, @NonNull TextView tvSwitchTitle) {
    this.rootView = rootView;
    this.connectedDevLayout = connectedDevLayout;
    this.devNumLayout = devNumLayout;
    this.deviceLocationLayout = deviceLocationLayout;
    this.groupLayout = groupLayout;
    this.header = header;
    this.ivConnecDetail = ivConnecDetail;
    this.masterDeviceTvConnecDetails = masterDeviceTvConnecDetails;
    this.masterDeviceTvSerialNum = masterDeviceTvSerialNum;
    this.masterDeviceTvStatus = masterDeviceTvStatus;
    this.moreInfoLayout = moreInfoLayout;
    this.switchLayout = switchLayout;
    this.textDevNum = textDevNum;
    this.tvConnectedDevNum = tvConnectedDevNum;
    this.tvGateWay = tvGateWay;
    this.tvHelpInfo = tvHelpInfo;
    this.tvOfflineInfo = tvOfflineInfo;
    this.tvSetLocation = tvSetLocation;
    this.tvSetSwitch = tvSetSwitch;
    this.tvSwitchTitle = tvSwitchTitle;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static MsActivityMasterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityMasterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than parent; parent, if given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.ms_activity_master_device, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing, the root is
    // already in parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MsActivityMasterDeviceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A normal pass ends at the return inside this block, so the code after it runs only after a
    // break, and id then still holds the id that failed.
    missingId: {
      // The checks stop at the first failure: if both connected_dev_layout and tv_gate_way are
      // absent, only connected_dev_layout is reported.
      id = R.id.connected_dev_layout;
      RelativeLayout connectedDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectedDevLayout == null) {
        break missingId;
      }

      id = R.id.dev_num_layout;
      RelativeLayout devNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (devNumLayout == null) {
        break missingId;
      }

      id = R.id.device_location_layout;
      RelativeLayout deviceLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationLayout == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only its subtree is needed; if it is absent, the loop breaks
      // here before the nested bind is attempted.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind can throw its own exception naming an id inside the toolbar layout, before
      // any of the ids below are checked.
      MsCustomToolbarImgMenuBinding headerBinding = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.iv_connec_detail;
      ImageView ivConnecDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivConnecDetail == null) {
        break missingId;
      }

      id = R.id.master_device_tv_connec_details;
      TextView masterDeviceTvConnecDetails = ViewBindings.findChildViewById(rootView, id);
      if (masterDeviceTvConnecDetails == null) {
        break missingId;
      }

      id = R.id.master_device_tv_serial_num;
      TextView masterDeviceTvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (masterDeviceTvSerialNum == null) {
        break missingId;
      }

      id = R.id.master_device_tv_status;
      TextView masterDeviceTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (masterDeviceTvStatus == null) {
        break missingId;
      }

      id = R.id.more_info_layout;
      RelativeLayout moreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLayout == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      RelativeLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.text_dev_num;
      TextView textDevNum = ViewBindings.findChildViewById(rootView, id);
      if (textDevNum == null) {
        break missingId;
      }

      id = R.id.tv_connected_dev_num;
      TextView tvConnectedDevNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDevNum == null) {
        break missingId;
      }

      id = R.id.tv_gate_way;
      TextView tvGateWay = ViewBindings.findChildViewById(rootView, id);
      if (tvGateWay == null) {
        break missingId;
      }

      id = R.id.tv_help_info;
      TextView tvHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpInfo == null) {
        break missingId;
      }

      id = R.id.tv_offline_info;
      TextView tvOfflineInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineInfo == null) {
        break missingId;
      }

      id = R.id.tv_set_location;
      TextView tvSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLocation == null) {
        break missingId;
      }

      id = R.id.tv_set_switch;
      TextView tvSetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSwitch == null) {
        break missingId;
      }

      id = R.id.tv_switch_title;
      TextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a LinearLayout; any other root type throws
      // ClassCastException even after every lookup has passed.
      return new MsActivityMasterDeviceBinding((LinearLayout) rootView, connectedDevLayout,
          devNumLayout, deviceLocationLayout, groupLayout, headerBinding, ivConnecDetail,
          masterDeviceTvConnecDetails, masterDeviceTvSerialNum, masterDeviceTvStatus,
          moreInfoLayout, switchLayout, textDevNum, tvConnectedDevNum, tvGateWay, tvHelpInfo,
          tvOfflineInfo, tvSetLocation, tvSetSwitch, tvSwitchTitle);
    }
    // For example, if dev_num_layout is the first absent view, id still equals R.id.dev_num_layout
    // and getResourceName turns it into its full resource name for the message; an id unknown to
    // these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
