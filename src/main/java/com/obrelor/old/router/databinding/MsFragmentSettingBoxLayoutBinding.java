/*
 * Binds the views of the ms_fragment_setting_box_layout resource to typed fields, so callers can
 * reach them without their own findViewById calls. A caller gets an instance either from inflate,
 * which builds the view tree from the layout and then hands its root to bind, or from bind
 * directly with a tree that already exists. bind looks up each required id below the root and
 * stops at the first one that is absent, throwing with that id's resource name. When every lookup
 * succeeds, bind passes all the found views to the private constructor, which stores them in final
 * fields. The view with id header is wrapped in its own nested GeneralToolbarLayoutBinding rather
 * than kept as a plain view.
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
 * Holds one reference per required view. The fields are final and set only in the constructor, so
 * a binding stays tied to the single tree it was built from. A freshly inflated tree needs a new
 * inflate or bind call to get a binding of its own.
 */
public final class MsFragmentSettingBoxLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the root to that type before
   * constructing. It is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other RelativeLayout fields are found by ids with the same snake-case
   * names. Each is non-null once the binding exists, because bind refuses to construct the binding
   * if any lookup returns null.
   */
  @NonNull
  public final RelativeLayout accountShareLayout;

  @NonNull
  public final RelativeLayout addNovaLayout;

  @NonNull
  public final RelativeLayout dhcpServerLayout;

  @NonNull
  public final RelativeLayout dnsLayout;

  @NonNull
  public final RelativeLayout elinkLayout;

  @NonNull
  public final RelativeLayout familyAccessLayout;

  @NonNull
  public final RelativeLayout guessAccessLayout;

  /**
   * Nested binding built by passing the view with id header to GeneralToolbarLayoutBinding.bind.
   * That view's children are reached through this object instead of through fields declared here.
   */
  @NonNull
  public final GeneralToolbarLayoutBinding header;

  @NonNull
  public final RelativeLayout highDeviceLayout;

  /**
   * The image and text fields follow the same rule as the containers: each is found by id
   * somewhere under the root and is never null after construction.
   */
  @NonNull
  public final ImageView imageIpv6;

  @NonNull
  public final RelativeLayout internetConnecLayout;

  @NonNull
  public final RelativeLayout iptvLayout;

  @NonNull
  public final RelativeLayout ipv6Layout;

  @NonNull
  public final RelativeLayout itemTimezone;

  @NonNull
  public final RelativeLayout itemWps;

  @NonNull
  public final ImageView ivAccountShare;

  @NonNull
  public final ImageView ivAddNova;

  @NonNull
  public final ImageView ivDhcpServer;

  @NonNull
  public final ImageView ivDns;

  @NonNull
  public final ImageView ivElinkLayout;

  @NonNull
  public final ImageView ivFamilyAccess;

  @NonNull
  public final ImageView ivGuessAccess;

  @NonNull
  public final ImageView ivHighDevice;

  @NonNull
  public final ImageView ivInternetConnec;

  @NonNull
  public final ImageView ivIptv;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final ImageView ivNoopsHelper;

  @NonNull
  public final ImageView ivNoopsyche;

  @NonNull
  public final ImageView ivPortForwarding;

  @NonNull
  public final ImageView ivRoaming;

  @NonNull
  public final ImageView ivSystemMain;

  @NonNull
  public final ImageView ivTimezone;

  @NonNull
  public final ImageView ivTr069Info;

  @NonNull
  public final ImageView ivUpGrade;

  @NonNull
  public final ImageView ivUpnp;

  @NonNull
  public final ImageView ivWifiSet;

  @NonNull
  public final ImageView ivWps;

  @NonNull
  public final RelativeLayout noopsHelperLayout;

  @NonNull
  public final RelativeLayout noopsycheLayout;

  @NonNull
  public final RelativeLayout portForwardingLayout;

  @NonNull
  public final RelativeLayout roamingLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final RelativeLayout systemMainLayout;

  @NonNull
  public final TextView textIpv6;

  @NonNull
  public final RelativeLayout tr069InfoLayout;

  @NonNull
  public final TextView tvAccountShare;

  @NonNull
  public final TextView tvAddNova;

  @NonNull
  public final TextView tvDhcpServer;

  @NonNull
  public final TextView tvDns;

  @NonNull
  public final TextView tvElinkLayout;

  @NonNull
  public final TextView tvFamilyAccess;

  @NonNull
  public final TextView tvGuessAccess;

  @NonNull
  public final TextView tvHighDevice;

  @NonNull
  public final TextView tvInternetConnec;

  @NonNull
  public final TextView tvIptv;

  @NonNull
  public final TextView tvNoopsHelper;

  @NonNull
  public final TextView tvNoopsyche;

  @NonNull
  public final TextView tvPortForwarding;

  @NonNull
  public final TextView tvRoaming;

  @NonNull
  public final TextView tvSystemMain;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView tvTr069Info;

  @NonNull
  public final TextView tvUpGrade;

  @NonNull
  public final TextView tvUpnp;

  @NonNull
  public final TextView tvWifiSetting;

  @NonNull
  public final TextView tvWps;

  @NonNull
  public final RelativeLayout upGradeLayout;

  @NonNull
  public final RelativeLayout upnpLayout;

  private MsFragmentSettingBoxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountShareLayout, @NonNull RelativeLayout addNovaLayout,
      @NonNull RelativeLayout dhcpServerLayout, @NonNull RelativeLayout dnsLayout,
      @NonNull RelativeLayout elinkLayout, @NonNull RelativeLayout familyAccessLayout,
      @NonNull RelativeLayout guessAccessLayout, @NonNull GeneralToolbarLayoutBinding header,
      @NonNull RelativeLayout highDeviceLayout, @NonNull ImageView imageIpv6,
      @NonNull RelativeLayout internetConnecLayout, @NonNull RelativeLayout iptvLayout,
      @NonNull RelativeLayout ipv6Layout, @NonNull RelativeLayout itemTimezone,
      @NonNull RelativeLayout itemWps, @NonNull ImageView ivAccountShare,
      @NonNull ImageView ivAddNova, @NonNull ImageView ivDhcpServer, @NonNull ImageView ivDns,
      @NonNull ImageView ivElinkLayout, @NonNull ImageView ivFamilyAccess,
      @NonNull ImageView ivGuessAccess, @NonNull ImageView ivHighDevice,
      @NonNull ImageView ivInternetConnec, @NonNull ImageView ivIptv,
      @NonNull ImageView ivNextStep, @NonNull ImageView ivNoopsHelper,
      @NonNull ImageView ivNoopsyche, @NonNull ImageView ivPortForwarding,
      @NonNull ImageView ivRoaming, @NonNull ImageView ivSystemMain, @NonNull ImageView ivTimezone,
      @NonNull ImageView ivTr069Info, @NonNull ImageView ivUpGrade, @NonNull ImageView ivUpnp,
      @NonNull ImageView ivWifiSet, @NonNull ImageView ivWps,
      @NonNull RelativeLayout noopsHelperLayout, @NonNull RelativeLayout noopsycheLayout,
      @NonNull RelativeLayout portForwardingLayout, @NonNull RelativeLayout roamingLayout,
      @NonNull RelativeLayout settingLayout, @NonNull RelativeLayout systemMainLayout,
      @NonNull TextView textIpv6, @NonNull RelativeLayout tr069InfoLayout,
      @NonNull TextView tvAccountShare, @NonNull TextView tvAddNova, @NonNull TextView tvDhcpServer,
      @NonNull TextView tvDns, @NonNull TextView tvElinkLayout, @NonNull TextView tvFamilyAccess,
      @NonNull TextView tvGuessAccess, @NonNull TextView tvHighDevice,
      @NonNull TextView tvInternetConnec, @NonNull TextView tvIptv, @NonNull TextView tvNoopsHelper,
      @NonNull TextView tvNoopsyche, @NonNull TextView tvPortForwarding,
      @NonNull TextView tvRoaming, @NonNull TextView tvSystemMain, @NonNull TextView tvTimezone,
      @NonNull TextView tvTr069Info, @NonNull TextView tvUpGrade, @NonNull TextView tvUpnp,
      @NonNull TextView tvWifiSetting, @NonNull TextView tvWps,
      @NonNull RelativeLayout upGradeLayout, @NonNull RelativeLayout upnpLayout) {
    // Each parameter is copied to the field of the same name. No view is read, changed or listened
    // to here.
    this.rootView = rootView;
    this.accountShareLayout = accountShareLayout;
    this.addNovaLayout = addNovaLayout;
    this.dhcpServerLayout = dhcpServerLayout;
    this.dnsLayout = dnsLayout;
    this.elinkLayout = elinkLayout;
    this.familyAccessLayout = familyAccessLayout;
    this.guessAccessLayout = guessAccessLayout;
    // Stores the nested binding that bind built, not the raw view found under id header.
    this.header = header;
    this.highDeviceLayout = highDeviceLayout;
    this.imageIpv6 = imageIpv6;
    this.internetConnecLayout = internetConnecLayout;
    this.iptvLayout = iptvLayout;
    this.ipv6Layout = ipv6Layout;
    this.itemTimezone = itemTimezone;
    this.itemWps = itemWps;
    this.ivAccountShare = ivAccountShare;
    this.ivAddNova = ivAddNova;
    this.ivDhcpServer = ivDhcpServer;
    this.ivDns = ivDns;
    this.ivElinkLayout = ivElinkLayout;
    this.ivFamilyAccess = ivFamilyAccess;
    this.ivGuessAccess = ivGuessAccess;
    this.ivHighDevice = ivHighDevice;
    this.ivInternetConnec = ivInternetConnec;
    this.ivIptv = ivIptv;
    this.ivNextStep = ivNextStep;
    this.ivNoopsHelper = ivNoopsHelper;
    this.ivNoopsyche = ivNoopsyche;
    this.ivPortForwarding = ivPortForwarding;
    this.ivRoaming = ivRoaming;
    this.ivSystemMain = ivSystemMain;
    this.ivTimezone = ivTimezone;
    this.ivTr069Info = ivTr069Info;
    this.ivUpGrade = ivUpGrade;
    this.ivUpnp = ivUpnp;
    this.ivWifiSet = ivWifiSet;
    this.ivWps = ivWps;
    this.noopsHelperLayout = noopsHelperLayout;
    this.noopsycheLayout = noopsycheLayout;
    this.portForwardingLayout = portForwardingLayout;
    this.roamingLayout = roamingLayout;
    this.settingLayout = settingLayout;
    this.systemMainLayout = systemMainLayout;
    this.textIpv6 = textIpv6;
    this.tr069InfoLayout = tr069InfoLayout;
    this.tvAccountShare = tvAccountShare;
    this.tvAddNova = tvAddNova;
    this.tvDhcpServer = tvDhcpServer;
    this.tvDns = tvDns;
    this.tvElinkLayout = tvElinkLayout;
    this.tvFamilyAccess = tvFamilyAccess;
    this.tvGuessAccess = tvGuessAccess;
    this.tvHighDevice = tvHighDevice;
    this.tvInternetConnec = tvInternetConnec;
    this.tvIptv = tvIptv;
    this.tvNoopsHelper = tvNoopsHelper;
    this.tvNoopsyche = tvNoopsyche;
    this.tvPortForwarding = tvPortForwarding;
    this.tvRoaming = tvRoaming;
    this.tvSystemMain = tvSystemMain;
    this.tvTimezone = tvTimezone;
    this.tvTr069Info = tvTr069Info;
    this.tvUpGrade = tvUpGrade;
    this.tvUpnp = tvUpnp;
    this.tvWifiSetting = tvWifiSetting;
    this.tvWps = tvWps;
    this.upGradeLayout = upGradeLayout;
    this.upnpLayout = upnpLayout;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, which never changes for
   * the life of the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for building the tree without a parent. The inflater then has no parent from which to
   * derive layout parameters for the root, and the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static MsFragmentSettingBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps the three-argument
    // overload's precondition satisfied.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from the layout and binds it. Precondition: when attachToParent is true,
   * parent must be non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static MsFragmentSettingBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so that the root gets layout parameters generated for it. Attaching is done
    // explicitly below, so the returned view is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.ms_fragment_setting_box_layout, parent, false);
    if (attachToParent) {
      // Runs before bind. If bind then throws for a missing id, the root has already been added to
      // parent and stays there.
      parent.addView(root);
    }
    // All id checking happens in bind, and inflate adds only building and optional attaching, so
    // both entry points fail the same way on a layout that lacks a required id.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and builds the binding. rootView
   * must be the root of this layout and a LinearLayout. A root of another type fails with
   * ClassCastException at construction, but only after all lookups have succeeded. If any id is
   * absent, the method throws NullPointerException naming that id. A layout edit that removes or
   * renames one of these ids therefore surfaces here at bind time, instead of as a null field
   * later.
   */
  @NonNull
  public static MsFragmentSettingBoxLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step writes it before its lookup, so when a
    // lookup fails and control jumps past the block, id still names the view that was not found.
    int id;
    // Labeled block used as a forward jump. Every break missingId leaves the block and falls
    // through to the throw at the end. The block's only normal exit is the return, so the code
    // after the block runs only on failure.
    missingId: {
      // Lookups run in this order, and the first absent id decides the error. For example, if both
      // iv_dns and tv_dns were missing, id would hold iv_dns when the break fires, and tv_dns
      // would never be checked.
      id = R.id.account_share_layout;
      // findChildViewById searches below rootView rather than matching rootView itself. It returns
      // null when no view has the id, and the check that follows turns that null into a jump to
      // the error path.
      RelativeLayout accountShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountShareLayout == null) {
        break missingId;
      }

      id = R.id.add_nova_layout;
      RelativeLayout addNovaLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNovaLayout == null) {
        break missingId;
      }

      id = R.id.dhcp_server_layout;
      RelativeLayout dhcpServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhcpServerLayout == null) {
        break missingId;
      }

      id = R.id.dns_layout;
      RelativeLayout dnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dnsLayout == null) {
        break missingId;
      }

      id = R.id.elink_layout;
      RelativeLayout elinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (elinkLayout == null) {
        break missingId;
      }

      id = R.id.family_access_layout;
      RelativeLayout familyAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyAccessLayout == null) {
        break missingId;
      }

      id = R.id.guess_access_layout;
      RelativeLayout guessAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessAccessLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because only the nested binding needs the header's concrete
      // type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a view. Nothing
      // in this block catches exceptions, so anything that call throws propagates unchanged to the
      // caller.
      GeneralToolbarLayoutBinding binding_header = GeneralToolbarLayoutBinding.bind(header);

      id = R.id.high_device_layout;
      RelativeLayout highDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (highDeviceLayout == null) {
        break missingId;
      }

      // Unlike the neighbouring lookups, this id and text_ipv6 use image_ and text_ prefixes
      // rather than iv_ and tv_. Each id must match the layout exactly as written.
      id = R.id.image_ipv6;
      ImageView imageIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (imageIpv6 == null) {
        break missingId;
      }

      id = R.id.internet_connec_layout;
      RelativeLayout internetConnecLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnecLayout == null) {
        break missingId;
      }

      id = R.id.iptv_layout;
      RelativeLayout iptvLayout = ViewBindings.findChildViewById(rootView, id);
      if (iptvLayout == null) {
        break missingId;
      }

      id = R.id.ipv6_layout;
      RelativeLayout ipv6Layout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6Layout == null) {
        break missingId;
      }

      id = R.id.item_timezone;
      RelativeLayout itemTimezone = ViewBindings.findChildViewById(rootView, id);
      if (itemTimezone == null) {
        break missingId;
      }

      id = R.id.item_wps;
      RelativeLayout itemWps = ViewBindings.findChildViewById(rootView, id);
      if (itemWps == null) {
        break missingId;
      }

      // ImageView lookups start here. The generic findChildViewById takes its type from the
      // assignment target. An id that exists but belongs to a different view class therefore fails
      // with ClassCastException on this line, rather than taking the missingId path.
      id = R.id.iv_account_share;
      ImageView ivAccountShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountShare == null) {
        break missingId;
      }

      id = R.id.iv_add_nova;
      ImageView ivAddNova = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNova == null) {
        break missingId;
      }

      id = R.id.iv_dhcp_server;
      ImageView ivDhcpServer = ViewBindings.findChildViewById(rootView, id);
      if (ivDhcpServer == null) {
        break missingId;
      }

      id = R.id.iv_dns;
      ImageView ivDns = ViewBindings.findChildViewById(rootView, id);
      if (ivDns == null) {
        break missingId;
      }

      id = R.id.iv_elink_layout;
      ImageView ivElinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivElinkLayout == null) {
        break missingId;
      }

      id = R.id.iv_family_access;
      ImageView ivFamilyAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAccess == null) {
        break missingId;
      }

      id = R.id.iv_guess_access;
      ImageView ivGuessAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessAccess == null) {
        break missingId;
      }

      id = R.id.iv_high_device;
      ImageView ivHighDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivHighDevice == null) {
        break missingId;
      }

      id = R.id.iv_internet_connec;
      ImageView ivInternetConnec = ViewBindings.findChildViewById(rootView, id);
      if (ivInternetConnec == null) {
        break missingId;
      }

      id = R.id.iv_iptv;
      ImageView ivIptv = ViewBindings.findChildViewById(rootView, id);
      if (ivIptv == null) {
        break missingId;
      }

      id = R.id.iv_next_step;
      ImageView ivNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.iv_noops_helper;
      ImageView ivNoopsHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivNoopsHelper == null) {
        break missingId;
      }

      id = R.id.iv_noopsyche;
      ImageView ivNoopsyche = ViewBindings.findChildViewById(rootView, id);
      if (ivNoopsyche == null) {
        break missingId;
      }

      id = R.id.iv_port_forwarding;
      ImageView ivPortForwarding = ViewBindings.findChildViewById(rootView, id);
      if (ivPortForwarding == null) {
        break missingId;
      }

      id = R.id.iv_roaming;
      ImageView ivRoaming = ViewBindings.findChildViewById(rootView, id);
      if (ivRoaming == null) {
        break missingId;
      }

      id = R.id.iv_system_main;
      ImageView ivSystemMain = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemMain == null) {
        break missingId;
      }

      id = R.id.iv_timezone;
      ImageView ivTimezone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimezone == null) {
        break missingId;
      }

      id = R.id.iv_tr069_info;
      ImageView ivTr069Info = ViewBindings.findChildViewById(rootView, id);
      if (ivTr069Info == null) {
        break missingId;
      }

      id = R.id.iv_up_grade;
      ImageView ivUpGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpGrade == null) {
        break missingId;
      }

      id = R.id.iv_upnp;
      ImageView ivUpnp = ViewBindings.findChildViewById(rootView, id);
      if (ivUpnp == null) {
        break missingId;
      }

      id = R.id.iv_wifi_set;
      ImageView ivWifiSet = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSet == null) {
        break missingId;
      }

      id = R.id.iv_wps;
      ImageView ivWps = ViewBindings.findChildViewById(rootView, id);
      if (ivWps == null) {
        break missingId;
      }

      id = R.id.noops_helper_layout;
      RelativeLayout noopsHelperLayout = ViewBindings.findChildViewById(rootView, id);
      if (noopsHelperLayout == null) {
        break missingId;
      }

      id = R.id.noopsyche_layout;
      RelativeLayout noopsycheLayout = ViewBindings.findChildViewById(rootView, id);
      if (noopsycheLayout == null) {
        break missingId;
      }

      id = R.id.port_forwarding_layout;
      RelativeLayout portForwardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (portForwardingLayout == null) {
        break missingId;
      }

      id = R.id.roaming_layout;
      RelativeLayout roamingLayout = ViewBindings.findChildViewById(rootView, id);
      if (roamingLayout == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.system_main_layout;
      RelativeLayout systemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemMainLayout == null) {
        break missingId;
      }

      id = R.id.text_ipv6;
      TextView textIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (textIpv6 == null) {
        break missingId;
      }

      id = R.id.tr069_info_layout;
      RelativeLayout tr069InfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tr069InfoLayout == null) {
        break missingId;
      }

      // TextView lookups start here. As with the images, only an absent id leads to the named-id
      // error; a wrong view class fails with a cast error instead.
      id = R.id.tv_account_share;
      TextView tvAccountShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountShare == null) {
        break missingId;
      }

      id = R.id.tv_add_nova;
      TextView tvAddNova = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNova == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_server;
      TextView tvDhcpServer = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpServer == null) {
        break missingId;
      }

      id = R.id.tv_dns;
      TextView tvDns = ViewBindings.findChildViewById(rootView, id);
      if (tvDns == null) {
        break missingId;
      }

      id = R.id.tv_elink_layout;
      TextView tvElinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvElinkLayout == null) {
        break missingId;
      }

      id = R.id.tv_family_access;
      TextView tvFamilyAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyAccess == null) {
        break missingId;
      }

      id = R.id.tv_guess_access;
      TextView tvGuessAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessAccess == null) {
        break missingId;
      }

      id = R.id.tv_high_device;
      TextView tvHighDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDevice == null) {
        break missingId;
      }

      id = R.id.tv_internet_connec;
      TextView tvInternetConnec = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetConnec == null) {
        break missingId;
      }

      id = R.id.tv_iptv;
      TextView tvIptv = ViewBindings.findChildViewById(rootView, id);
      if (tvIptv == null) {
        break missingId;
      }

      id = R.id.tv_noops_helper;
      TextView tvNoopsHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvNoopsHelper == null) {
        break missingId;
      }

      id = R.id.tv_noopsyche;
      TextView tvNoopsyche = ViewBindings.findChildViewById(rootView, id);
      if (tvNoopsyche == null) {
        break missingId;
      }

      id = R.id.tv_port_forwarding;
      TextView tvPortForwarding = ViewBindings.findChildViewById(rootView, id);
      if (tvPortForwarding == null) {
        break missingId;
      }

      id = R.id.tv_roaming;
      TextView tvRoaming = ViewBindings.findChildViewById(rootView, id);
      if (tvRoaming == null) {
        break missingId;
      }

      id = R.id.tv_system_main;
      TextView tvSystemMain = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMain == null) {
        break missingId;
      }

      id = R.id.tv_timezone;
      TextView tvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezone == null) {
        break missingId;
      }

      id = R.id.tv_tr069_info;
      TextView tvTr069Info = ViewBindings.findChildViewById(rootView, id);
      if (tvTr069Info == null) {
        break missingId;
      }

      id = R.id.tv_up_grade;
      TextView tvUpGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpGrade == null) {
        break missingId;
      }

      id = R.id.tv_upnp;
      TextView tvUpnp = ViewBindings.findChildViewById(rootView, id);
      if (tvUpnp == null) {
        break missingId;
      }

      id = R.id.tv_wifi_setting;
      TextView tvWifiSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSetting == null) {
        break missingId;
      }

      id = R.id.tv_wps;
      TextView tvWps = ViewBindings.findChildViewById(rootView, id);
      if (tvWps == null) {
        break missingId;
      }

      id = R.id.up_grade_layout;
      RelativeLayout upGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upGradeLayout == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier id was found.
      id = R.id.upnp_layout;
      RelativeLayout upnpLayout = ViewBindings.findChildViewById(rootView, id);
      if (upnpLayout == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root of the wrong type is therefore
      // reported as a ClassCastException rather than as a missing id. The argument order must stay
      // aligned with the constructor's parameter list.
      return new MsFragmentSettingBoxLayoutBinding((LinearLayout) rootView, accountShareLayout,
          addNovaLayout, dhcpServerLayout, dnsLayout, elinkLayout, familyAccessLayout,
          guessAccessLayout, binding_header, highDeviceLayout, imageIpv6, internetConnecLayout,
          iptvLayout, ipv6Layout, itemTimezone, itemWps, ivAccountShare, ivAddNova, ivDhcpServer,
          ivDns, ivElinkLayout, ivFamilyAccess, ivGuessAccess, ivHighDevice, ivInternetConnec,
          ivIptv, ivNextStep, ivNoopsHelper, ivNoopsyche, ivPortForwarding, ivRoaming,
          ivSystemMain, ivTimezone, ivTr069Info, ivUpGrade, ivUpnp, ivWifiSet, ivWps,
          noopsHelperLayout, noopsycheLayout, portForwardingLayout, roamingLayout, settingLayout,
          systemMainLayout, textIpv6, tr069InfoLayout, tvAccountShare, tvAddNova, tvDhcpServer,
          tvDns, tvElinkLayout, tvFamilyAccess, tvGuessAccess, tvHighDevice, tvInternetConnec,
          tvIptv, tvNoopsHelper, tvNoopsyche, tvPortForwarding, tvRoaming, tvSystemMain, tvTimezone,
          tvTr069Info, tvUpGrade, tvUpnp, tvWifiSetting, tvWps, upGradeLayout, upnpLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the error message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the single exception type thrown for any missing view. A caller that
    // catches only other exception types will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
