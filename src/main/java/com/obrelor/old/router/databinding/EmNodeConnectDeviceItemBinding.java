package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * A ViewBinding class for the layout defined in em_node_connect_device_item.xml.
 * This class provides type-safe access to views in the layout and allows for easier view inflation and management.
 */
public final class EmNodeConnectDeviceItemBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Layout for displaying details about the connected device.
   * id: connect_device_item_access_layout
   */
  @NonNull
  public final LinearLayout connectDeviceItemAccessLayout;

  /**
   * Icon of the connected device.
   * id: iv_connect_device_item_log
   */
  @NonNull
  public final ImageView ivConnectDeviceItemLog;

  /**
   * Image marking the user's own device.
   * id: iv_connect_device_item_yourself_mac
   */
  @NonNull
  public final ImageView ivConnectDeviceItemYourselfMac;

  /**
   * Button or icon to delete the device connection.
   * id: iv_del
   */
  @NonNull
  public final ImageView ivDel;

  /**
   * Button or icon to proceed to the next step.
   * id: iv_next_step
   */
  @NonNull
  public final ImageView ivNextStep;

  /**
   * Layout showing the speed of the connection.
   * id: speed_layout
   */
  @NonNull
  public final LinearLayout speedLayout;

  /**
   * TextView displaying the connection access time.
   * id: tv_connect_device_item_access_and_time
   */
  @NonNull
  public final TextView tvConnectDeviceItemAccessAndTime;

  /**
   * TextView displaying the connected node.
   * id: tv_connect_device_item_access_node
   */
  @NonNull
  public final TextView tvConnectDeviceItemAccessNode;

  /**
   * TextView displaying the device's alias.
   * id: tv_connect_device_item_alias
   */
  @NonNull
  public final TextView tvConnectDeviceItemAlias;

  /**
   * TextView displaying download speed.
   * id: tv_connect_device_item_down
   */
  @NonNull
  public final TextView tvConnectDeviceItemDown;

  /**
   * TextView displaying the device's MAC address.
   * id: tv_connect_device_item_mac
   */
  @NonNull
  public final TextView tvConnectDeviceItemMac;

  /**
   * TextView displaying another name for the device.
   * id: tv_connect_device_item_other_name
   */
  @NonNull
  public final TextView tvConnectDeviceItemOtherName;

  /**
   * TextView displaying upload speed.
   * id: tv_connect_device_item_up
   */
  @NonNull
  public final TextView tvConnectDeviceItemUp;

  /**
   * Constructor to initialize the view bindings.
   */
  private EmNodeConnectDeviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectDeviceItemAccessLayout, @NonNull ImageView ivConnectDeviceItemLog,
      @NonNull ImageView ivConnectDeviceItemYourselfMac, @NonNull ImageView ivDel,
      @NonNull ImageView ivNextStep, @NonNull LinearLayout speedLayout,
      @NonNull TextView tvConnectDeviceItemAccessAndTime,
      @NonNull TextView tvConnectDeviceItemAccessNode, @NonNull TextView tvConnectDeviceItemAlias,
      @NonNull TextView tvConnectDeviceItemDown, @NonNull TextView tvConnectDeviceItemMac,
      @NonNull TextView tvConnectDeviceItemOtherName, @NonNull TextView tvConnectDeviceItemUp) {
    // Every argument was checked by bind before this private constructor runs, so callers can use
    // each field without a null check.
    this.rootView = rootView;
    this.connectDeviceItemAccessLayout = connectDeviceItemAccessLayout;
    this.ivConnectDeviceItemLog = ivConnectDeviceItemLog;
    this.ivConnectDeviceItemYourselfMac = ivConnectDeviceItemYourselfMac;
    this.ivDel = ivDel;
    this.ivNextStep = ivNextStep;
    this.speedLayout = speedLayout;
    this.tvConnectDeviceItemAccessAndTime = tvConnectDeviceItemAccessAndTime;
    this.tvConnectDeviceItemAccessNode = tvConnectDeviceItemAccessNode;
    this.tvConnectDeviceItemAlias = tvConnectDeviceItemAlias;
    this.tvConnectDeviceItemDown = tvConnectDeviceItemDown;
    this.tvConnectDeviceItemMac = tvConnectDeviceItemMac;
    this.tvConnectDeviceItemOtherName = tvConnectDeviceItemOtherName;
    this.tvConnectDeviceItemUp = tvConnectDeviceItemUp;
  }

  /**
   * This returns the LinearLayout that bind received; a list adapter would typically use it as the
   * item view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmNodeConnectDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout parameters
    // here. A list container typically supplies its own parameters when it adds the item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmNodeConnectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; false keeps
    // the returned view the item's own root for bind.
    View root = inflater.inflate(R.layout.em_node_connect_device_item, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException. List
      // adapters normally pass false and let the list attach the item.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmNodeConnectDeviceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one ends the block with its id.
    int id;
    missingId: {
      // The lookup order decides which id appears in the exception when more than one view is
      // absent.
      id = R.id.connect_device_item_access_layout;
      // The generic result is cast to LinearLayout at this assignment; a different view class with
      // this id throws ClassCastException rather than breaking out.
      LinearLayout connectDeviceItemAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceItemAccessLayout == null) {
        break missingId;
      }

      id = R.id.iv_connect_device_item_log;
      ImageView ivConnectDeviceItemLog = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectDeviceItemLog == null) {
        break missingId;
      }

      id = R.id.iv_connect_device_item_yourself_mac;
      ImageView ivConnectDeviceItemYourselfMac = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectDeviceItemYourselfMac == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_next_step;
      ImageView ivNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.tv_connect_device_item_access_and_time;
      TextView tvConnectDeviceItemAccessAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeviceItemAccessAndTime == null) {
        break missingId;
      }

      id = R.id.tv_connect_device_item_access_node;
      TextView tvConnectDeviceItemAccessNode = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeviceItemAccessNode == null) {
        break missingId;
      }

      id = R.id.tv_connect_device_item_alias;
      TextView tvConnectDeviceItemAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeviceItemAlias == null) {
        break missingId;
      }

      id = R.id.tv_connect_device_item_down;
      TextView tvConnectDeviceItemDown = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeviceItemDown == null) {
        break missingId;
      }

      id = R.id.tv_connect_device_item_mac;
      TextView tvConnectDeviceItemMac = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeviceItemMac == null) {
        break missingId;
      }

      id = R.id.tv_connect_device_item_other_name;
      TextView tvConnectDeviceItemOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeviceItemOtherName == null) {
        break missingId;
      }

      id = R.id.tv_connect_device_item_up;
      TextView tvConnectDeviceItemUp = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeviceItemUp == null) {
        break missingId;
      }

      // The cast assumes the item's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new EmNodeConnectDeviceItemBinding((LinearLayout) rootView,
          connectDeviceItemAccessLayout, ivConnectDeviceItemLog, ivConnectDeviceItemYourselfMac,
          ivDel, ivNextStep, speedLayout, tvConnectDeviceItemAccessAndTime,
          tvConnectDeviceItemAccessNode, tvConnectDeviceItemAlias, tvConnectDeviceItemDown,
          tvConnectDeviceItemMac, tvConnectDeviceItemOtherName, tvConnectDeviceItemUp);
    }
    // The id still holds the value set just before the failed lookup, because each step assigns it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, for example "package:id/iv_del", which points
    // straight at the id to restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
