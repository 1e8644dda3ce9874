/*
 * Holds typed references to the views of the em_activity_node_info layout that it names, so screen
 * code reads final fields instead of searching by id. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required id under that root, wraps the included
 * header in its own binding, and hands every result to the private constructor. A missing id makes
 * bind throw, so a returned binding never has a null field, and its fields cannot be reassigned
 * after construction.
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

/**
 * getRoot is declared as LinearLayout, and bind casts the given root to LinearLayout. Binding a
 * root of any other type therefore fails with ClassCastException, but only after all lookups have
 * succeeded.
 */
public final class EmActivityNodeInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding contract hands out
   * the top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deviceLedLayout;

  @NonNull
  public final RelativeLayout deviceLocationLayout;

  @NonNull
  public final LinearLayout groupLayout;

  /**
   * A nested binding for the included toolbar layout, not a raw View. Reach the toolbar's children
   * through this object.
   */
  @NonNull
  public final EmCustomToolbarImgLayoutBinding header;

  @NonNull
  public final ImageView ivLocationRight;

  @NonNull
  public final ImageView ivNodeSign;

  @NonNull
  public final RelativeLayout netPortExampleLayout;

  @NonNull
  public final LinearLayout netPortStatusLayout;

  @NonNull
  public final TextView tvGateWay;

  @NonNull
  public final TextView tvHelpInfo;

  @NonNull
  public final TextView tvNetPortExample;

  @NonNull
  public final TextView tvNodeConnectNum;

  @NonNull
  public final TextView tvNodeLed;

  @NonNull
  public final TextView tvNodeLocation;

  @NonNull
  public final TextView tvNodeMoreInfo;

  @NonNull
  public final TextView tvNodeSign;

  @NonNull
  public final TextView tvNodeSn;

  @NonNull
  public final TextView tvNodeStatus;

  @NonNull
  public final TextView tvOfflineInfo;

  /**
   * tvPort1Status to tvPort4Status are four separate fields, each looked up by its own id in bind.
   * Adding a fifth would need a field, a constructor parameter, a lookup and an argument in the
   * final constructor call.
   */
  @NonNull
  public final TextView tvPort1Status;

  @NonNull
  public final TextView tvPort2Status;

  @NonNull
  public final TextView tvPort3Status;

  @NonNull
  public final TextView tvPort4Status;

  /**
   * Private, so instances come only from bind. Most parameters share the type TextView, so the
   * argument order in bind's constructor call must match this list exactly: a swap would still
   * compile but would wire fields to the wrong views.
   */
  private EmActivityNodeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deviceLedLayout, @NonNull RelativeLayout deviceLocationLayout,
      @NonNull LinearLayout groupLayout, @NonNull EmCustomToolbarImgLayoutBinding header,
      @NonNull ImageView ivLocationRight, @NonNull ImageView ivNodeSign,
      @NonNull RelativeLayout netPortExampleLayout, @NonNull LinearLayout netPortStatusLayout,
      @NonNull TextView tvGateWay, @NonNull TextView tvHelpInfo, @NonNull TextView tvNetPortExample,
      @NonNull TextView tvNodeConnectNum, @NonNull TextView tvNodeLed,
      @NonNull TextView tvNodeLocation, @NonNull TextView tvNodeMoreInfo,
      @NonNull TextView tvNodeSign, @NonNull TextView tvNodeSn, @NonNull TextView tvNodeStatus,
      @NonNull TextView tvOfflineInfo, @NonNull TextView tvPort1Status,
      @NonNull TextView tvPort2Status, @NonNull TextView tvPort3Status,
      @NonNull TextView tvPort4Status) {
    this.rootView = rootView;
    this.deviceLedLayout = deviceLedLayout;
    this.deviceLocationLayout = deviceLocationLayout;
    this.groupLayout = groupLayout;
    this.header = header;
    this.ivLocationRight = ivLocationRight;
    this.ivNodeSign = ivNodeSign;
    this.netPortExampleLayout = netPortExampleLayout;
    this.netPortStatusLayout = netPortStatusLayout;
    this.tvGateWay = tvGateWay;
    this.tvHelpInfo = tvHelpInfo;
    this.tvNetPortExample = tvNetPortExample;
    this.tvNodeConnectNum = tvNodeConnectNum;
    this.tvNodeLed = tvNodeLed;
    this.tvNodeLocation = tvNodeLocation;
    this.tvNodeMoreInfo = tvNodeMoreInfo;
    this.tvNodeSign = tvNodeSign;
    this.tvNodeSn = tvNodeSn;
    this.tvNodeStatus = tvNodeStatus;
    this.tvOfflineInfo = tvOfflineInfo;
    this.tvPort1Status = tvPort1Status;
    this.tvPort2Status = tvPort2Status;
    this.tvPort3Status = tvPort3Status;
    this.tvPort4Status = tvPort4Status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityNodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere. The caller must attach it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityNodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams for the root are generated from it. attachToRoot
    // stays false so that inflate returns the inflated root rather than the parent, and attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.em_activity_node_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityNodeInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_led_layout;
      // findChildViewById searches below rootView and returns null when no view has the id. That
      // null is what triggers the break.
      RelativeLayout deviceLedLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLedLayout == null) {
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
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is fetched as a plain View and passed to EmCustomToolbarImgLayoutBinding.bind.
      // That call builds the nested binding from the included layout's root before any later
      // lookup runs.
      EmCustomToolbarImgLayoutBinding binding_header = EmCustomToolbarImgLayoutBinding.bind(header);

      id = R.id.iv_location_right;
      ImageView ivLocationRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationRight == null) {
        break missingId;
      }

      id = R.id.iv_node_sign;
      ImageView ivNodeSign = ViewBindings.findChildViewById(rootView, id);
      if (ivNodeSign == null) {
        break missingId;
      }

      id = R.id.net_port_example_layout;
      RelativeLayout netPortExampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (netPortExampleLayout == null) {
        break missingId;
      }

      id = R.id.net_port_status_layout;
      LinearLayout netPortStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (netPortStatusLayout == null) {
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

      id = R.id.tv_net_port_example;
      TextView tvNetPortExample = ViewBindings.findChildViewById(rootView, id);
      if (tvNetPortExample == null) {
        break missingId;
      }

      id = R.id.tv_node_connect_num;
      TextView tvNodeConnectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeConnectNum == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first miss is reported. If both tv_node_led and
      // tv_port4_status are absent, the block exits here and the message names tv_node_led alone.
      id = R.id.tv_node_led;
      TextView tvNodeLed = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeLed == null) {
        break missingId;
      }

      id = R.id.tv_node_location;
      TextView tvNodeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeLocation == null) {
        break missingId;
      }

      id = R.id.tv_node_more_info;
      TextView tvNodeMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_node_sign;
      TextView tvNodeSign = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeSign == null) {
        break missingId;
      }

      id = R.id.tv_node_sn;
      TextView tvNodeSn = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeSn == null) {
        break missingId;
      }

      id = R.id.tv_node_status;
      TextView tvNodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeStatus == null) {
        break missingId;
      }

      id = R.id.tv_offline_info;
      TextView tvOfflineInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineInfo == null) {
        break missingId;
      }

      id = R.id.tv_port1_status;
      TextView tvPort1Status = ViewBindings.findChildViewById(rootView, id);
      if (tvPort1Status == null) {
        break missingId;
      }

      id = R.id.tv_port2_status;
      TextView tvPort2Status = ViewBindings.findChildViewById(rootView, id);
      if (tvPort2Status == null) {
        break missingId;
      }

      id = R.id.tv_port3_status;
      TextView tvPort3Status = ViewBindings.findChildViewById(rootView, id);
      if (tvPort3Status == null) {
        break missingId;
      }

      id = R.id.tv_port4_status;
      TextView tvPort4Status = ViewBindings.findChildViewById(rootView, id);
      if (tvPort4Status == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast requires the layout's root element
      // to be a LinearLayout.
      return new EmActivityNodeInfoBinding((LinearLayout) rootView, deviceLedLayout,
          deviceLocationLayout, groupLayout, binding_header, ivLocationRight, ivNodeSign,
          netPortExampleLayout, netPortStatusLayout, tvGateWay, tvHelpInfo, tvNetPortExample,
          tvNodeConnectNum, tvNodeLed, tvNodeLocation, tvNodeMoreInfo, tvNodeSign, tvNodeSn,
          tvNodeStatus, tvOfflineInfo, tvPort1Status, tvPort2Status, tvPort3Status, tvPort4Status);
    }
    // This line is reached only through a break, so id holds the first missing id. getResourceName
    // turns that int into its package:type/entry name for the message, for example a name ending
    // in id/tv_node_sn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
