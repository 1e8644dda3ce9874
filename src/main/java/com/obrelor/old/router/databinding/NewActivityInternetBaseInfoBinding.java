/*
 * Builds and holds typed references to the internet base info layout: a header, a RecyclerView
 * list, version text, and several TextView pairs in an IPv6 section, all inside a LinearLayout
 * root. inflate creates the layout and hands its root to bind. bind looks up every child by id in
 * a fixed order and stops at the first one that is missing. The header is bound through
 * LayoutHeaderSaveBinding, so its parts are checked as well. Only a fully resolved set of views
 * reaches the private constructor, and any gap ends in an exception naming the absent id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewActivityInternetBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the header's own binding, built from the view found under R.id.header.
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final RecyclerView idInternetBaseInfoList;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idTitleLine;

  @NonNull
  public final TextView internetInfoSoftVersion;

  @NonNull
  public final TextView internetInfoSoftVersionName;

  @NonNull
  public final LinearLayoutCompat layoutIpv6;

  @NonNull
  public final RelativeLayout routerVersionLayout;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView textDns1Ipv6;

  @NonNull
  public final TextView textDns2Ipv6;

  @NonNull
  public final TextView textGatewayIpv6;

  @NonNull
  public final TextView textLanIpv6;

  @NonNull
  public final TextView textWanIpv6;

  @NonNull
  public final TextView tvNetDns1V6;

  @NonNull
  public final TextView tvNetDns2V6;

  @NonNull
  public final TextView tvNetGatewayV6;

  @NonNull
  public final TextView tvNetLanV6;

  @NonNull
  public final TextView tvNetTypeV6;

  @NonNull
  public final TextView tvNetWanV6;

  private NewActivityInternetBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding header, @NonNull RecyclerView idInternetBaseInfoList,
      @NonNull View idTitleLine, @NonNull TextView internetInfoSoftVersion,
      @NonNull TextView internetInfoSoftVersionName, @NonNull LinearLayoutCompat layoutIpv6,
      @NonNull RelativeLayout routerVersionLayout, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView textDns1Ipv6, @NonNull TextView textDns2Ipv6,
      @NonNull TextView textGatewayIpv6, @NonNull TextView textLanIpv6,
      @NonNull TextView textWanIpv6, @NonNull TextView tvNetDns1V6, @NonNull TextView tvNetDns2V6,
      @NonNull TextView tvNetGatewayV6, @NonNull TextView tvNetLanV6, @NonNull TextView tvNetTypeV6,
      @NonNull TextView tvNetWanV6) {
    // Every argument here comes from a successful lookup in bind, so none of these fields can be
    // null afterwards.
    this.rootView = rootView;
    this.header = header;
    this.idInternetBaseInfoList = idInternetBaseInfoList;
    this.idTitleLine = idTitleLine;
    this.internetInfoSoftVersion = internetInfoSoftVersion;
    this.internetInfoSoftVersionName = internetInfoSoftVersionName;
    this.layoutIpv6 = layoutIpv6;
    this.routerVersionLayout = routerVersionLayout;
    this.scrollLayout = scrollLayout;
    this.textDns1Ipv6 = textDns1Ipv6;
    this.textDns2Ipv6 = textDns2Ipv6;
    this.textGatewayIpv6 = textGatewayIpv6;
    this.textLanIpv6 = textLanIpv6;
    this.textWanIpv6 = textWanIpv6;
    this.tvNetDns1V6 = tvNetDns1V6;
    this.tvNetDns2V6 = tvNetDns2V6;
    this.tvNetGatewayV6 = tvNetGatewayV6;
    this.tvNetLanV6 = tvNetLanV6;
    this.tvNetTypeV6 = tvNetTypeV6;
    this.tvNetWanV6 = tvNetWanV6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityInternetBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityInternetBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root and not the parent;
    // attaching, when asked for, is done next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_activity_internet_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityInternetBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own bind runs here and throws on its own missing children before the list is
      // searched for.
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.id_internet_base_info_list;
      RecyclerView idInternetBaseInfoList = ViewBindings.findChildViewById(rootView, id);
      if (idInternetBaseInfoList == null) {
        break missingId;
      }

      id = R.id.id_title_line;
      // A View of any subclass passes this lookup, since the target type is View itself.
      View idTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLine == null) {
        break missingId;
      }

      id = R.id.internet_info_soft_version;
      TextView internetInfoSoftVersion = ViewBindings.findChildViewById(rootView, id);
      if (internetInfoSoftVersion == null) {
        break missingId;
      }

      id = R.id.internet_info_soft_version_name;
      TextView internetInfoSoftVersionName = ViewBindings.findChildViewById(rootView, id);
      if (internetInfoSoftVersionName == null) {
        break missingId;
      }

      id = R.id.layout_ipv6;
      // The IPv6 container and the TextViews after it are all required; a layout without this
      // container fails binding even if the IPv6 values are never shown.
      LinearLayoutCompat layoutIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpv6 == null) {
        break missingId;
      }

      id = R.id.router_version_layout;
      RelativeLayout routerVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (routerVersionLayout == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.text_dns1_ipv6;
      TextView textDns1Ipv6 = ViewBindings.findChildViewById(rootView, id);
      if (textDns1Ipv6 == null) {
        break missingId;
      }

      id = R.id.text_dns2_ipv6;
      TextView textDns2Ipv6 = ViewBindings.findChildViewById(rootView, id);
      if (textDns2Ipv6 == null) {
        break missingId;
      }

      id = R.id.text_gateway_ipv6;
      TextView textGatewayIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (textGatewayIpv6 == null) {
        break missingId;
      }

      id = R.id.text_lan_ipv6;
      TextView textLanIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (textLanIpv6 == null) {
        break missingId;
      }

      id = R.id.text_wan_ipv6;
      TextView textWanIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (textWanIpv6 == null) {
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

      // Casting the root comes last; a non-LinearLayout root throws a ClassCastException here and
      // not the missing-view exception.
      return new NewActivityInternetBaseInfoBinding((LinearLayout) rootView, binding_header,
          idInternetBaseInfoList, idTitleLine, internetInfoSoftVersion, internetInfoSoftVersionName,
          layoutIpv6, routerVersionLayout, scrollLayout, textDns1Ipv6, textDns2Ipv6,
          textGatewayIpv6, textLanIpv6, textWanIpv6, tvNetDns1V6, tvNetDns2V6, tvNetGatewayV6,
          tvNetLanV6, tvNetTypeV6, tvNetWanV6);
    }
    // For example, if every lookup up to text_lan_ipv6 succeeds and text_wan_ipv6 is absent, id
    // holds R.id.text_wan_ipv6, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
