/*
 * Gathers the views of the em_activity_net_details layout into one object: a toolbar header, ten
 * LinearLayout rows and eighteen TextViews, all under a LinearLayout root. inflate creates the
 * tree and hands the root to bind. bind looks up the twenty-nine children one by one in field
 * order, builds the nested header binding as soon as the header is found, and only then calls the
 * private constructor. A missing view stops the sequence and raises a NullPointerException naming
 * it, so callers holding a binding can use every field without null checks.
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

public final class EmActivityNetDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this is a binding of its own, built by
   * EmCustomToolbarLayoutBinding.bind from the view with id header; callers reach its child views
   * through it.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  /**
   * The eight ipv6 LinearLayout rows are separate fields from the TextViews that show IPv6 values,
   * so a caller can address a whole row or only its text.
   */
  @NonNull
  public final LinearLayout ipv6Dns1Layout;

  @NonNull
  public final LinearLayout ipv6Dns2Layout;

  @NonNull
  public final LinearLayout ipv6GatewayLayout;

  @NonNull
  public final LinearLayout ipv6IpLayout;

  @NonNull
  public final LinearLayout ipv6LanLayout;

  @NonNull
  public final LinearLayout ipv6Layout;

  @NonNull
  public final LinearLayout ipv6TypeLayout;

  @NonNull
  public final LinearLayout ipv6WanLayout;

  /**
   * Holds the rate and unit TextViews below; bind looks it up before them only because of field
   * order, not because of nesting.
   */
  @NonNull
  public final LinearLayout masterWanSpeedLayout;

  /**
   * The rate and its unit are separate TextViews, so number and unit text are set independently;
   * tvUpRate and tvUpUnit follow the same split.
   */
  @NonNull
  public final TextView tvDownRate;

  @NonNull
  public final TextView tvDownUnit;

  @NonNull
  public final TextView tvNetDns1V6;

  @NonNull
  public final TextView tvNetDns2V6;

  @NonNull
  public final TextView tvNetGatewayV6;

  @NonNull
  public final TextView tvNetIpV6;

  @NonNull
  public final TextView tvNetLanV6;

  @NonNull
  public final TextView tvNetTypeV6;

  @NonNull
  public final TextView tvNetWanV6;

  @NonNull
  public final TextView tvUpRate;

  @NonNull
  public final TextView tvUpUnit;

  /**
   * The WAN TextViews from here to tvWanType are plain TextViews, found by their own ids just like
   * the IPv6 ones.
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

  @NonNull
  public final TextView tvWanType;

  /**
   * Declared last and looked up last, so a layout missing only this row still runs all
   * twenty-eight earlier lookups before failing.
   */
  @NonNull
  public final LinearLayout wanTypeLayout;

  /**
   * Private and reached only from bind; the thirty parameters follow the same order as the fields
   * and the lookups, so a new view must be added in all three places.
   */
  private EmActivityNetDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull LinearLayout ipv6Dns1Layout,
      @NonNull LinearLayout ipv6Dns2Layout, @NonNull LinearLayout ipv6GatewayLayout,
      @NonNull LinearLayout ipv6IpLayout, @NonNull LinearLayout ipv6LanLayout,
      @NonNull LinearLayout ipv6Layout, @NonNull LinearLayout ipv6TypeLayout,
      @NonNull LinearLayout ipv6WanLayout, @NonNull LinearLayout masterWanSpeedLayout,
      @NonNull TextView tvDownRate, @NonNull TextView tvDownUnit, @NonNull TextView tvNetDns1V6,
      @NonNull TextView tvNetDns2V6, @NonNull TextView tvNetGatewayV6, @NonNull TextView tvNetIpV6,
      @NonNull TextView tvNetLanV6, @NonNull TextView tvNetTypeV6, @NonNull TextView tvNetWanV6,
      @NonNull TextView tvUpRate, @NonNull TextView tvUpUnit, @NonNull TextView tvWanDns1,
      @NonNull TextView tvWanDns2, @NonNull TextView tvWanGateway, @NonNull TextView tvWanIp,
      @NonNull TextView tvWanMask, @NonNull TextView tvWanStatus, @NonNull TextView tvWanType,
      @NonNull LinearLayout wanTypeLayout) {
    this.rootView = rootView;
    this.header = header;
    this.ipv6Dns1Layout = ipv6Dns1Layout;
    this.ipv6Dns2Layout = ipv6Dns2Layout;
    this.ipv6GatewayLayout = ipv6GatewayLayout;
    this.ipv6IpLayout = ipv6IpLayout;
    this.ipv6LanLayout = ipv6LanLayout;
    this.ipv6Layout = ipv6Layout;
    this.ipv6TypeLayout = ipv6TypeLayout;
    this.ipv6WanLayout = ipv6WanLayout;
    this.masterWanSpeedLayout = masterWanSpeedLayout;
    this.tvDownRate = tvDownRate;
    this.tvDownUnit = tvDownUnit;
    this.tvNetDns1V6 = tvNetDns1V6;
    this.tvNetDns2V6 = tvNetDns2V6;
    this.tvNetGatewayV6 = tvNetGatewayV6;
    this.tvNetIpV6 = tvNetIpV6;
    this.tvNetLanV6 = tvNetLanV6;
    this.tvNetTypeV6 = tvNetTypeV6;
    this.tvNetWanV6 = tvNetWanV6;
    this.tvUpRate = tvUpRate;
    this.tvUpUnit = tvUpUnit;
    this.tvWanDns1 = tvWanDns1;
    this.tvWanDns2 = tvWanDns2;
    this.tvWanGateway = tvWanGateway;
    this.tvWanIp = tvWanIp;
    this.tvWanMask = tvWanMask;
    this.tvWanStatus = tvWanStatus;
    this.tvWanType = tvWanType;
    this.wanTypeLayout = wanTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityNetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; use the
    // three-argument form when the view will live inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityNetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs; the
    // optional attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.em_activity_net_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityNetDetailsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it still names the view
    // that was missing.
    int id;
    missingId: {
      // The header comes first, and its nested binding is created right away, before any of the
      // IPv6 or WAN lookups.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      // Each lookup searches the tree below rootView on its own, so bind walks the view tree
      // twenty-nine times; keep the returned binding rather than calling bind again.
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

      id = R.id.ipv6_ip_layout;
      LinearLayout ipv6IpLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6IpLayout == null) {
        break missingId;
      }

      id = R.id.ipv6_lan_layout;
      LinearLayout ipv6LanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6LanLayout == null) {
        break missingId;
      }

      id = R.id.ipv6_layout;
      LinearLayout ipv6Layout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6Layout == null) {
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

      // If several views are missing, only the first in this order is reported; for example, with
      // both master_wan_speed_layout and tv_wan_ip absent, the message names
      // master_wan_speed_layout.
      id = R.id.master_wan_speed_layout;
      LinearLayout masterWanSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterWanSpeedLayout == null) {
        break missingId;
      }

      // Views found before a failure are simply dropped, because the exception leaves the block
      // before the constructor call.
      id = R.id.tv_down_rate;
      TextView tvDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDownRate == null) {
        break missingId;
      }

      id = R.id.tv_down_unit;
      TextView tvDownUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownUnit == null) {
        break missingId;
      }

      id = R.id.tv_net_dns1_v6;
      TextView tvNetDns1V6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetDns1V6 == null) {
        break missingId;
      }

      id = R.id.tv_net_dns2_v6;
      TextView tvNetDns2V6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetDns2V6 == null) {
        break missingId;
      }

      id = R.id.tv_net_gateway_v6;
      TextView tvNetGatewayV6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetGatewayV6 == null) {
        break missingId;
      }

      id = R.id.tv_net_ip_v6;
      TextView tvNetIpV6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetIpV6 == null) {
        break missingId;
      }

      id = R.id.tv_net_lan_v6;
      TextView tvNetLanV6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLanV6 == null) {
        break missingId;
      }

      id = R.id.tv_net_type_v6;
      TextView tvNetTypeV6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTypeV6 == null) {
        break missingId;
      }

      id = R.id.tv_net_wan_v6;
      TextView tvNetWanV6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWanV6 == null) {
        break missingId;
      }

      // The up-rate pair is searched much later than the down-rate pair because lookups follow
      // field order rather than screen position.
      id = R.id.tv_up_rate;
      TextView tvUpRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpRate == null) {
        break missingId;
      }

      id = R.id.tv_up_unit;
      TextView tvUpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpUnit == null) {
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

      id = R.id.tv_wan_type;
      TextView tvWanType = ViewBindings.findChildViewById(rootView, id);
      if (tvWanType == null) {
        break missingId;
      }

      // The one LinearLayout among the TextView lookups, since its field name sorts after the tv
      // fields; changing this order changes which id a multi-failure message names.
      id = R.id.wan_type_layout;
      LinearLayout wanTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wanTypeLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned views; the cast to LinearLayout then
      // throws ClassCastException if the layout root has another type.
      return new EmActivityNetDetailsBinding((LinearLayout) rootView, binding_header, ipv6Dns1Layout,
          ipv6Dns2Layout, ipv6GatewayLayout, ipv6IpLayout, ipv6LanLayout, ipv6Layout, ipv6TypeLayout,
          ipv6WanLayout, masterWanSpeedLayout, tvDownRate, tvDownUnit, tvNetDns1V6, tvNetDns2V6,
          tvNetGatewayV6, tvNetIpV6, tvNetLanV6, tvNetTypeV6, tvNetWanV6, tvUpRate, tvUpUnit,
          tvWanDns1, tvWanDns2, tvWanGateway, tvWanIp, tvWanMask, tvWanStatus, tvWanType, wanTypeLayout);
    }
    // Only reachable through a break, so id is the first missing view; getResourceName gives a
    // package:id/name string, which concat joins to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
