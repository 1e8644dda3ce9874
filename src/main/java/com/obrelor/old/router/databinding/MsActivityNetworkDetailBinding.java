/*
 * Wraps the views of the R.layout.ms_activity_network_detail layout in one object of typed, final,
 * non-null references, so callers can reach the toolbar header, the IPv6 rows, the two WAN
 * sections and the speed widgets without their own findViewById calls. Control enters through one
 * of the two inflate overloads or straight through bind. inflate builds the view tree and hands
 * its root to bind. bind looks up every required id under that root in a fixed order, stops at the
 * first one it cannot find, and throws an exception naming it. Only when all lookups succeed does
 * it call the private constructor, which stores each view once; after that the object holds no
 * mutable state.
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
 * Instances come only from bind, since the constructor is private, so every instance that exists
 * has passed the full set of null checks in bind.
 */
public final class MsActivityNetworkDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the root to
   * LinearLayout, so a layout whose root is another view type fails there rather than here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object rather than a View; bind finds the header view by id and wraps
   * it with MsCustomToolbarImgMenuBinding.bind before storing it.
   */
  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  /**
   * The six ipv6 LinearLayout fields are row containers, separate from the textIpv6 TextViews that
   * sit inside the rows, so a caller can work on a whole row or on its text alone.
   */
  @NonNull
  public final LinearLayout ipv6Dns1Layout;

  @NonNull
  public final LinearLayout ipv6Dns2Layout;

  @NonNull
  public final LinearLayout ipv6GatewayLayout;

  @NonNull
  public final LinearLayout ipv6LanLayout;

  @NonNull
  public final LinearLayout ipv6TypeLayout;

  @NonNull
  public final LinearLayout ipv6WanLayout;

  /**
   * Direction icons for the combined speed display and for each WAN link; each has a matching
   * TextView field such as tvDown or tvWan1Up.
   */
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivWan1Down;

  @NonNull
  public final ImageView ivWan1Up;

  @NonNull
  public final ImageView ivWan2Down;

  @NonNull
  public final ImageView ivWan2Up;

  /**
   * newSpeedLayout and oldSpeedLayout are declared with different container types, LinearLayout
   * and RelativeLayout; changing the view type in the layout means changing the field type here
   * and the local type in bind together.
   */
  @NonNull
  public final LinearLayout newSpeedLayout;

  @NonNull
  public final RelativeLayout oldSpeedLayout;

  /**
   * IPv6 values sit in the textIpv6 fields, while IPv4 WAN values use the tvWan prefix further
   * down; both groups are plain TextViews bound by id.
   */
  @NonNull
  public final TextView textIpv6Dns1;

  @NonNull
  public final TextView textIpv6Dns2;

  @NonNull
  public final TextView textIpv6Gateway;

  @NonNull
  public final TextView textIpv6Lan;

  @NonNull
  public final TextView textIpv6Type;

  @NonNull
  public final TextView textIpv6Wan;

  /**
   * Status title for the connection; like every other field it is checked for null in bind before
   * the constructor stores it.
   */
  @NonNull
  public final TextView tvConnectStatusTitle;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final TextView tvWan1Down;

  @NonNull
  public final TextView tvWan1Downspeed;

  @NonNull
  public final TextView tvWan1NetType;

  @NonNull
  public final TextView tvWan1Up;

  @NonNull
  public final TextView tvWan1Upspeed;

  /**
   * Fields with the tvWan2 prefix mirror the tvWan set for the second link and add speed and
   * net-type views; all of them are required, so the second-link views must exist in the layout
   * even when they are not shown.
   */
  @NonNull
  public final TextView tvWan2Dns1;

  @NonNull
  public final TextView tvWan2Dns2;

  @NonNull
  public final TextView tvWan2Down;

  @NonNull
  public final TextView tvWan2Downspeed;

  @NonNull
  public final TextView tvWan2Gateway;

  @NonNull
  public final TextView tvWan2Ip;

  @NonNull
  public final TextView tvWan2Mask;

  @NonNull
  public final TextView tvWan2NetType;

  @NonNull
  public final TextView tvWan2Status;

  @NonNull
  public final TextView tvWan2Up;

  @NonNull
  public final TextView tvWan2Upspeed;

  /**
   * The unnumbered tvWan fields hold the details of the first link: DNS servers, gateway, IP, mask
   * and status.
   */
  @NonNull
  public final TextView tvWanDns1;

  @NonNull
  public final TextView tvWanDns2;

  @NonNull
  public final TextView tvWanGateway;

  @NonNull
  public final TextView tvWanIp;

  @NonNull
  public final TextView tvWanMask;

  @NonNull
  public final TextView tvWanStatus;

  /**
   * RelativeLayout rows wrapping the second-link values, kept apart from their TextViews so a
   * whole row can be handled as one view.
   */
  @NonNull
  public final RelativeLayout wan2Dns1Layout;

  @NonNull
  public final RelativeLayout wan2Dns2Layout;

  @NonNull
  public final RelativeLayout wan2GatewayLayout;

  @NonNull
  public final RelativeLayout wan2IpLayout;

  @NonNull
  public final RelativeLayout wan2MaskLayout;

  @NonNull
  public final RelativeLayout wan2NetTypeLayout;

  @NonNull
  public final RelativeLayout wan2SpeedLayout;

  @NonNull
  public final RelativeLayout wan2StatusLayout;

  /**
   * Last field in the list, and bind also looks it up last.
   */
  @NonNull
  public final LinearLayout wanTypeLayout;

  /**
   * Private so that only bind can build an instance, which guarantees that every argument has
   * already been checked for null.
   */
  private MsActivityNetworkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarImgMenuBinding header, @NonNull LinearLayout ipv6Dns1Layout,
      @NonNull LinearLayout ipv6Dns2Layout, @NonNull LinearLayout ipv6GatewayLayout,
      @NonNull LinearLayout ipv6LanLayout, @NonNull LinearLayout ipv6TypeLayout,
      @NonNull LinearLayout ipv6WanLayout, @NonNull ImageView ivDown, @NonNull ImageView ivUp,
      @NonNull ImageView ivWan1Down, @NonNull ImageView ivWan1Up, @NonNull ImageView ivWan2Down,
      @NonNull ImageView ivWan2Up, @NonNull LinearLayout newSpeedLayout,
      @NonNull RelativeLayout oldSpeedLayout, @NonNull TextView textIpv6Dns1,
      @NonNull TextView textIpv6Dns2, @NonNull TextView textIpv6Gateway,
      @NonNull TextView textIpv6Lan, @NonNull TextView textIpv6Type, @NonNull TextView textIpv6Wan,
      @NonNull TextView tvConnectStatusTitle, @NonNull TextView tvDown,
      @NonNull TextView tvDownloadSpeed, @NonNull TextView tvUp, @NonNull TextView tvUploadSpeed,
      @NonNull TextView tvWan1Down, @NonNull TextView tvWan1Downspeed,
      @NonNull TextView tvWan1NetType, @NonNull TextView tvWan1Up, @NonNull TextView tvWan1Upspeed,
      @NonNull TextView tvWan2Dns1, @NonNull TextView tvWan2Dns2, @NonNull TextView tvWan2Down,
      @NonNull TextView tvWan2Downspeed, @NonNull TextView tvWan2Gateway, @NonNull TextView tvWan2Ip,
      @NonNull TextView tvWan2Mask, @NonNull TextView tvWan2NetType, @NonNull TextView tvWan2Status,
      @NonNull TextView tvWan2Up, @NonNull TextView tvWan2Upspeed, @NonNull TextView tvWanDns1,
      @NonNull TextView tvWanDns2, @NonNull TextView tvWanGateway, @NonNull TextView tvWanIp,
      @NonNull TextView tvWanMask, @NonNull TextView tvWanStatus,
      @NonNull RelativeLayout wan2Dns1Layout, @NonNull RelativeLayout wan2Dns2Layout,
      @NonNull RelativeLayout wan2GatewayLayout, @NonNull RelativeLayout wan2IpLayout,
      @NonNull RelativeLayout wan2MaskLayout, @NonNull RelativeLayout wan2NetTypeLayout,
      @NonNull RelativeLayout wan2SpeedLayout, @NonNull RelativeLayout wan2StatusLayout,
      @NonNull LinearLayout wanTypeLayout) {
    // Plain field stores in declaration order; the argument order must match exactly the order of
    // the call in bind, because many neighbouring parameters share a type and a swap would still
    // compile.
    this.rootView = rootView;
    this.header = header;
    this.ipv6Dns1Layout = ipv6Dns1Layout;
    this.ipv6Dns2Layout = ipv6Dns2Layout;
    this.ipv6GatewayLayout = ipv6GatewayLayout;
    this.ipv6LanLayout = ipv6LanLayout;
    this.ipv6TypeLayout = ipv6TypeLayout;
    this.ipv6WanLayout = ipv6WanLayout;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.ivWan1Down = ivWan1Down;
    this.ivWan1Up = ivWan1Up;
    this.ivWan2Down = ivWan2Down;
    this.ivWan2Up = ivWan2Up;
    this.newSpeedLayout = newSpeedLayout;
    this.oldSpeedLayout = oldSpeedLayout;
    this.textIpv6Dns1 = textIpv6Dns1;
    this.textIpv6Dns2 = textIpv6Dns2;
    this.textIpv6Gateway = textIpv6Gateway;
    this.textIpv6Lan = textIpv6Lan;
    this.textIpv6Type = textIpv6Type;
    this.textIpv6Wan = textIpv6Wan;
    this.tvConnectStatusTitle = tvConnectStatusTitle;
    this.tvDown = tvDown;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvUp = tvUp;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvWan1Down = tvWan1Down;
    this.tvWan1Downspeed = tvWan1Downspeed;
    this.tvWan1NetType = tvWan1NetType;
    this.tvWan1Up = tvWan1Up;
    this.tvWan1Upspeed = tvWan1Upspeed;
    this.tvWan2Dns1 = tvWan2Dns1;
    this.tvWan2Dns2 = tvWan2Dns2;
    this.tvWan2Down = tvWan2Down;
    this.tvWan2Downspeed = tvWan2Downspeed;
    this.tvWan2Gateway = tvWan2Gateway;
    this.tvWan2Ip = tvWan2Ip;
    this.tvWan2Mask = tvWan2Mask;
    this.tvWan2NetType = tvWan2NetType;
    this.tvWan2Status = tvWan2Status;
    this.tvWan2Up = tvWan2Up;
    this.tvWan2Upspeed = tvWan2Upspeed;
    this.tvWanDns1 = tvWanDns1;
    this.tvWanDns2 = tvWanDns2;
    this.tvWanGateway = tvWanGateway;
    this.tvWanIp = tvWanIp;
    this.tvWanMask = tvWanMask;
    this.tvWanStatus = tvWanStatus;
    this.wan2Dns1Layout = wan2Dns1Layout;
    this.wan2Dns2Layout = wan2Dns2Layout;
    this.wan2GatewayLayout = wan2GatewayLayout;
    this.wan2IpLayout = wan2IpLayout;
    this.wan2MaskLayout = wan2MaskLayout;
    this.wan2NetTypeLayout = wan2NetTypeLayout;
    this.wan2SpeedLayout = wan2SpeedLayout;
    this.wan2StatusLayout = wan2StatusLayout;
    this.wanTypeLayout = wanTypeLayout;
  }

  /**
   * Satisfies ViewBinding; the return type narrows View to LinearLayout because bind has already
   * cast the root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a screen that sets the root itself, for example as its content view;
   * it delegates with no parent and no attach.
   */
  @NonNull
  public static MsActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to resolve the root's layout parameters, whether
   * or not the view is attached.
   */
  @NonNull
  public static MsActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because with true
    // LayoutInflater returns the parent instead of the new view, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.ms_activity_network_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view while still
    // adding it to the parent as asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view inflated here passes through the same checks as a view bound directly by a
    // caller.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, such as one from an adapter or a fragment, and fails fast:
   * the first missing id ends the search and leads to the exception below.
   */
  @NonNull
  public static MsActivityNetworkDetailBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the exception below can name the missing one.
    int id;
    // The labelled block gives one shared exit; each break missingId jumps past the return to the
    // code after the block, while normal flow leaves only through the return.
    missingId: {
      // Ids are checked in the same order the fields are declared, so the exception reports the
      // first missing view in that order, not every missing one.
      id = R.id.header;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // matches, which each following if turns into a jump to the exception.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped only after its own view is found, so a failure inside the nested
      // bind shows up before any later id in this method is checked.
      MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

      // The lookup is generic, so the local's declared type picks the cast; if the view found
      // under this id has another class, a ClassCastException is thrown here instead of the
      // NullPointerException below.
      id = R.id.ipv6_dns1_layout;
      LinearLayout ipv6Dns1Layout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6Dns1Layout == null) {
        break missingId;
      }

      id = R.id.ipv6_dns2_layout;
      LinearLayout ipv6Dns2Layout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6Dns2Layout == null) {
        break missingId;
      }

      id = R.id.ipv6_gateway_layout;
      LinearLayout ipv6GatewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6GatewayLayout == null) {
        break missingId;
      }

      id = R.id.ipv6_lan_layout;
      LinearLayout ipv6LanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6LanLayout == null) {
        break missingId;
      }

      id = R.id.ipv6_type_layout;
      LinearLayout ipv6TypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6TypeLayout == null) {
        break missingId;
      }

      id = R.id.ipv6_wan_layout;
      LinearLayout ipv6WanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6WanLayout == null) {
        break missingId;
      }

      // Same pattern for the ImageViews: store the id first, look it up, and break on null, so id
      // always names the view that failed.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.iv_wan1_down;
      ImageView ivWan1Down = ViewBindings.findChildViewById(rootView, id);
      if (ivWan1Down == null) {
        break missingId;
      }

      id = R.id.iv_wan1_up;
      ImageView ivWan1Up = ViewBindings.findChildViewById(rootView, id);
      if (ivWan1Up == null) {
        break missingId;
      }

      id = R.id.iv_wan2_down;
      ImageView ivWan2Down = ViewBindings.findChildViewById(rootView, id);
      if (ivWan2Down == null) {
        break missingId;
      }

      id = R.id.iv_wan2_up;
      ImageView ivWan2Up = ViewBindings.findChildViewById(rootView, id);
      if (ivWan2Up == null) {
        break missingId;
      }

      // This speed container is read as a LinearLayout while the next one is read as a
      // RelativeLayout; each local type must match the view the layout defines for that id.
      id = R.id.new_speed_layout;
      LinearLayout newSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (newSpeedLayout == null) {
        break missingId;
      }

      id = R.id.old_speed_layout;
      RelativeLayout oldSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldSpeedLayout == null) {
        break missingId;
      }

      // From here the IPv6 value views follow, in the same order as the constructor parameters.
      id = R.id.text_ipv6_dns1;
      TextView textIpv6Dns1 = ViewBindings.findChildViewById(rootView, id);
      if (textIpv6Dns1 == null) {
        break missingId;
      }

      id = R.id.text_ipv6_dns2;
      TextView textIpv6Dns2 = ViewBindings.findChildViewById(rootView, id);
      if (textIpv6Dns2 == null) {
        break missingId;
      }

      id = R.id.text_ipv6_gateway;
      TextView textIpv6Gateway = ViewBindings.findChildViewById(rootView, id);
      if (textIpv6Gateway == null) {
        break missingId;
      }

      id = R.id.text_ipv6_lan;
      TextView textIpv6Lan = ViewBindings.findChildViewById(rootView, id);
      if (textIpv6Lan == null) {
        break missingId;
      }

      id = R.id.text_ipv6_type;
      TextView textIpv6Type = ViewBindings.findChildViewById(rootView, id);
      if (textIpv6Type == null) {
        break missingId;
      }

      id = R.id.text_ipv6_wan;
      TextView textIpv6Wan = ViewBindings.findChildViewById(rootView, id);
      if (textIpv6Wan == null) {
        break missingId;
      }

      // Each block repeats the same three steps; a new view is added by writing the id, the typed
      // lookup and the null break, and then adding it to the field list, the constructor and the
      // final call.
      id = R.id.tv_connect_status_title;
      TextView tvConnectStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_upload_speed;
      TextView tvUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_wan1_down;
      TextView tvWan1Down = ViewBindings.findChildViewById(rootView, id);
      if (tvWan1Down == null) {
        break missingId;
      }

      id = R.id.tv_wan1_downspeed;
      TextView tvWan1Downspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWan1Downspeed == null) {
        break missingId;
      }

      id = R.id.tv_wan1_net_type;
      TextView tvWan1NetType = ViewBindings.findChildViewById(rootView, id);
      if (tvWan1NetType == null) {
        break missingId;
      }

      id = R.id.tv_wan1_up;
      TextView tvWan1Up = ViewBindings.findChildViewById(rootView, id);
      if (tvWan1Up == null) {
        break missingId;
      }

      id = R.id.tv_wan1_upspeed;
      TextView tvWan1Upspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWan1Upspeed == null) {
        break missingId;
      }

      // The second-link TextViews are checked before the first-link ones, matching the
      // alphabetical order of the field declarations.
      id = R.id.tv_wan2_dns1;
      TextView tvWan2Dns1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Dns1 == null) {
        break missingId;
      }

      id = R.id.tv_wan2_dns2;
      TextView tvWan2Dns2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Dns2 == null) {
        break missingId;
      }

      id = R.id.tv_wan2_down;
      TextView tvWan2Down = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Down == null) {
        break missingId;
      }

      id = R.id.tv_wan2_downspeed;
      TextView tvWan2Downspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Downspeed == null) {
        break missingId;
      }

      id = R.id.tv_wan2_gateway;
      TextView tvWan2Gateway = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Gateway == null) {
        break missingId;
      }

      id = R.id.tv_wan2_ip;
      TextView tvWan2Ip = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Ip == null) {
        break missingId;
      }

      id = R.id.tv_wan2_mask;
      TextView tvWan2Mask = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Mask == null) {
        break missingId;
      }

      id = R.id.tv_wan2_net_type;
      TextView tvWan2NetType = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2NetType == null) {
        break missingId;
      }

      id = R.id.tv_wan2_status;
      TextView tvWan2Status = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Status == null) {
        break missingId;
      }

      id = R.id.tv_wan2_up;
      TextView tvWan2Up = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Up == null) {
        break missingId;
      }

      id = R.id.tv_wan2_upspeed;
      TextView tvWan2Upspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Upspeed == null) {
        break missingId;
      }

      id = R.id.tv_wan_dns1;
      TextView tvWanDns1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWanDns1 == null) {
        break missingId;
      }

      id = R.id.tv_wan_dns2;
      TextView tvWanDns2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWanDns2 == null) {
        break missingId;
      }

      id = R.id.tv_wan_gateway;
      TextView tvWanGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvWanGateway == null) {
        break missingId;
      }

      id = R.id.tv_wan_ip;
      TextView tvWanIp = ViewBindings.findChildViewById(rootView, id);
      if (tvWanIp == null) {
        break missingId;
      }

      id = R.id.tv_wan_mask;
      TextView tvWanMask = ViewBindings.findChildViewById(rootView, id);
      if (tvWanMask == null) {
        break missingId;
      }

      id = R.id.tv_wan_status;
      TextView tvWanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWanStatus == null) {
        break missingId;
      }

      // The RelativeLayout rows of the second link are looked up after all TextViews, again
      // matching field order.
      id = R.id.wan2_dns1_layout;
      RelativeLayout wan2Dns1Layout = ViewBindings.findChildViewById(rootView, id);
      if (wan2Dns1Layout == null) {
        break missingId;
      }

      id = R.id.wan2_dns2_layout;
      RelativeLayout wan2Dns2Layout = ViewBindings.findChildViewById(rootView, id);
      if (wan2Dns2Layout == null) {
        break missingId;
      }

      id = R.id.wan2_gateway_layout;
      RelativeLayout wan2GatewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wan2GatewayLayout == null) {
        break missingId;
      }

      id = R.id.wan2_ip_layout;
      RelativeLayout wan2IpLayout = ViewBindings.findChildViewById(rootView, id);
      if (wan2IpLayout == null) {
        break missingId;
      }

      id = R.id.wan2_mask_layout;
      RelativeLayout wan2MaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (wan2MaskLayout == null) {
        break missingId;
      }

      id = R.id.wan2_net_type_layout;
      RelativeLayout wan2NetTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wan2NetTypeLayout == null) {
        break missingId;
      }

      id = R.id.wan2_speed_layout;
      RelativeLayout wan2SpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (wan2SpeedLayout == null) {
        break missingId;
      }

      id = R.id.wan2_status_layout;
      RelativeLayout wan2StatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (wan2StatusLayout == null) {
        break missingId;
      }

      // Last check; reaching the return below means all required ids were found.
      id = R.id.wan_type_layout;
      LinearLayout wanTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wanTypeLayout == null) {
        break missingId;
      }

      // The cast sets what getRoot returns; a root that is not a LinearLayout throws a
      // ClassCastException here, after all the id checks have passed.
      return new MsActivityNetworkDetailBinding((LinearLayout) rootView, binding_header,
          ipv6Dns1Layout, ipv6Dns2Layout, ipv6GatewayLayout, ipv6LanLayout, ipv6TypeLayout,
          ipv6WanLayout, ivDown, ivUp, ivWan1Down, ivWan1Up, ivWan2Down, ivWan2Up, newSpeedLayout,
          oldSpeedLayout, textIpv6Dns1, textIpv6Dns2, textIpv6Gateway, textIpv6Lan, textIpv6Type,
          textIpv6Wan, tvConnectStatusTitle, tvDown, tvDownloadSpeed, tvUp, tvUploadSpeed,
          tvWan1Down, tvWan1Downspeed, tvWan1NetType, tvWan1Up, tvWan1Upspeed, tvWan2Dns1,
          tvWan2Dns2, tvWan2Down, tvWan2Downspeed, tvWan2Gateway, tvWan2Ip, tvWan2Mask,
          tvWan2NetType, tvWan2Status, tvWan2Up, tvWan2Upspeed, tvWanDns1, tvWanDns2, tvWanGateway,
          tvWanIp, tvWanMask, tvWanStatus, wan2Dns1Layout, wan2Dns2Layout, wan2GatewayLayout,
          wan2IpLayout, wan2MaskLayout, wan2NetTypeLayout, wan2SpeedLayout, wan2StatusLayout,
          wanTypeLayout);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName turns the
    // integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException with the resource name appended, for example
    // "Missing required view with ID: " followed by the name of tv_wan_ip if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
