/*
 * Holds typed references to the views of the settings box layout, built either by inflating
 * R.layout.g0_fragment_setting_box_layout or by binding a root that is already inflated. Both
 * inflate overloads end in bind. bind looks up each required child by ID in a fixed order and
 * passes them all to the private constructor, so each view field is set once and is non-null. If a
 * child is missing, binding stops at the first absent ID and throws a NullPointerException that
 * names it. A root that is not a LinearLayout fails at the cast when the object is built.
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
 * Implements ViewBinding so callers reach the inflated tree through getRoot. The constructor is
 * private, so bind is the only place an instance is created.
 */
public final class G0FragmentSettingBoxLayoutBinding implements ViewBinding {
  /**
   * The outer LinearLayout that bind received. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout apLayout;

  @NonNull
  public final RelativeLayout dhcpServerLayout;

  @NonNull
  public final RelativeLayout dnsLayout;

  @NonNull
  public final RelativeLayout familyAccessLayout;

  /**
   * Holds a nested binding rather than a widget. bind finds the child under the ID header as a
   * plain View and passes it to GeneralToolbarLayoutBinding.bind, so callers reach the toolbar's
   * inner views through this object.
   */
  @NonNull
  public final GeneralToolbarLayoutBinding header;

  @NonNull
  public final RelativeLayout internetConnecLayout;

  @NonNull
  public final ImageView ivDhcpServer;

  @NonNull
  public final ImageView ivDns;

  @NonNull
  public final ImageView ivFamilyAccess;

  @NonNull
  public final ImageView ivFamilyAccessRight;

  @NonNull
  public final ImageView ivGuessAccess;

  @NonNull
  public final ImageView ivInternetConnec;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final ImageView ivPortForwarding;

  @NonNull
  public final ImageView ivStaticRouter;

  @NonNull
  public final ImageView ivSystemMain;

  @NonNull
  public final ImageView ivUpGrade;

  @NonNull
  public final ImageView ivUpnp;

  @NonNull
  public final ImageView ivWifiSet;

  @NonNull
  public final ImageView ivWifiSeting;

  @NonNull
  public final RelativeLayout portForwardingLayout;

  @NonNull
  public final RelativeLayout qosLayout;

  @NonNull
  public final RelativeLayout staticRouterLayout;

  @NonNull
  public final RelativeLayout systemMainLayout;

  @NonNull
  public final TextView tvDhcpServer;

  @NonNull
  public final TextView tvDns;

  @NonNull
  public final TextView tvFamilyAccess;

  @NonNull
  public final TextView tvGuessAccess;

  @NonNull
  public final TextView tvInternetConnec;

  @NonNull
  public final TextView tvPortForwarding;

  @NonNull
  public final TextView tvStaticRouter;

  @NonNull
  public final TextView tvSystemMain;

  @NonNull
  public final TextView tvUpGrade;

  @NonNull
  public final TextView tvUpnp;

  @NonNull
  public final TextView tvWifiSet;

  @NonNull
  public final TextView tvWifiSetting;

  @NonNull
  public final RelativeLayout upGradeLayout;

  @NonNull
  public final RelativeLayout upnpLayout;

  @NonNull
  public final RelativeLayout wifiSetLayout;

  /**
   * Only stores its arguments, because bind has already null-checked each view. Many parameters
   * share a type, so the argument order in bind must match this list exactly. If two are swapped,
   * the code still compiles but wires the wrong view to a field.
   */
  private G0FragmentSettingBoxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout apLayout, @NonNull RelativeLayout dhcpServerLayout,
      @NonNull RelativeLayout dnsLayout, @NonNull RelativeLayout familyAccessLayout,
      @NonNull GeneralToolbarLayoutBinding header, @NonNull RelativeLayout internetConnecLayout,
      @NonNull ImageView ivDhcpServer, @NonNull ImageView ivDns, @NonNull ImageView ivFamilyAccess,
      @NonNull ImageView ivFamilyAccessRight, @NonNull ImageView ivGuessAccess,
      @NonNull ImageView ivInternetConnec, @NonNull ImageView ivNextStep,
      @NonNull ImageView ivPortForwarding, @NonNull ImageView ivStaticRouter,
      @NonNull ImageView ivSystemMain, @NonNull ImageView ivUpGrade, @NonNull ImageView ivUpnp,
      @NonNull ImageView ivWifiSet, @NonNull ImageView ivWifiSeting,
      @NonNull RelativeLayout portForwardingLayout, @NonNull RelativeLayout qosLayout,
      @NonNull RelativeLayout staticRouterLayout, @NonNull RelativeLayout systemMainLayout,
      @NonNull TextView tvDhcpServer, @NonNull TextView tvDns, @NonNull TextView tvFamilyAccess,
      @NonNull TextView tvGuessAccess, @NonNull TextView tvInternetConnec,
      @NonNull TextView tvPortForwarding, @NonNull TextView tvStaticRouter,
      @NonNull TextView tvSystemMain, @NonNull TextView tvUpGrade, @NonNull TextView tvUpnp,
      @NonNull TextView tvWifiSet, @NonNull TextView tvWifiSetting,
      @NonNull RelativeLayout upGradeLayout, @NonNull RelativeLayout upnpLayout,
      @NonNull RelativeLayout wifiSetLayout) {
    this.rootView = rootView;
    this.apLayout = apLayout;
    this.dhcpServerLayout = dhcpServerLayout;
    this.dnsLayout = dnsLayout;
    this.familyAccessLayout = familyAccessLayout;
    this.header = header;
    this.internetConnecLayout = internetConnecLayout;
    this.ivDhcpServer = ivDhcpServer;
    this.ivDns = ivDns;
    this.ivFamilyAccess = ivFamilyAccess;
    this.ivFamilyAccessRight = ivFamilyAccessRight;
    this.ivGuessAccess = ivGuessAccess;
    this.ivInternetConnec = ivInternetConnec;
    this.ivNextStep = ivNextStep;
    this.ivPortForwarding = ivPortForwarding;
    this.ivStaticRouter = ivStaticRouter;
    this.ivSystemMain = ivSystemMain;
    this.ivUpGrade = ivUpGrade;
    this.ivUpnp = ivUpnp;
    this.ivWifiSet = ivWifiSet;
    this.ivWifiSeting = ivWifiSeting;
    this.portForwardingLayout = portForwardingLayout;
    this.qosLayout = qosLayout;
    this.staticRouterLayout = staticRouterLayout;
    this.systemMainLayout = systemMainLayout;
    this.tvDhcpServer = tvDhcpServer;
    this.tvDns = tvDns;
    this.tvFamilyAccess = tvFamilyAccess;
    this.tvGuessAccess = tvGuessAccess;
    this.tvInternetConnec = tvInternetConnec;
    this.tvPortForwarding = tvPortForwarding;
    this.tvStaticRouter = tvStaticRouter;
    this.tvSystemMain = tvSystemMain;
    this.tvUpGrade = tvUpGrade;
    this.tvUpnp = tvUpnp;
    this.tvWifiSet = tvWifiSet;
    this.tvWifiSetting = tvWifiSetting;
    this.upGradeLayout = upGradeLayout;
    this.upnpLayout = upnpLayout;
    this.wifiSetLayout = wifiSetLayout;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument, which is the top of the tree
   * the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's layout_* attributes are not turned into
   * LayoutParams for any container.
   */
  @NonNull
  public static G0FragmentSettingBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the view will live in a known ViewGroup, so the root gets LayoutParams
   * suited to that parent.
   */
  @NonNull
  public static G0FragmentSettingBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // the parent. bind needs that root. The parent only supplies the layout parameters.
    View root = inflater.inflate(R.layout.g0_fragment_setting_box_layout, parent, false);
    // Attaching is a separate step. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by resource ID, in the order the fields are
   * declared, and returns a binding that holds them all. When a lookup returns null, the remaining
   * lookups are skipped and the method throws. One call therefore reports at most one missing ID,
   * even when several are absent.
   */
  @NonNull
  public static G0FragmentSettingBoxLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Every break missingId skips the return at the end of this block. The code after the block
    // therefore runs only when a lookup failed, and id still holds the ID that failed.
    missingId: {
      // First check: if only ap_layout is missing, id keeps R.id.ap_layout and the thrown message
      // names ap_layout.
      id = R.id.ap_layout;
      RelativeLayout apLayout = ViewBindings.findChildViewById(rootView, id);
      if (apLayout == null) {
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

      id = R.id.family_access_layout;
      RelativeLayout familyAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyAccessLayout == null) {
        break missingId;
      }

      // Fetched as a plain View because the field stores a binding, not a widget. The null check
      // comes before the nested bind so that a missing header is reported here under its own ID.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception thrown while binding the toolbar's own children comes from
      // GeneralToolbarLayoutBinding.bind and does not pass through this method's missingId path.
      GeneralToolbarLayoutBinding headerBinding = GeneralToolbarLayoutBinding.bind(header);

      id = R.id.internet_connec_layout;
      RelativeLayout internetConnecLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnecLayout == null) {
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

      id = R.id.iv_family_access;
      ImageView ivFamilyAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAccess == null) {
        break missingId;
      }

      id = R.id.iv_family_access_right;
      ImageView ivFamilyAccessRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAccessRight == null) {
        break missingId;
      }

      id = R.id.iv_guess_access;
      ImageView ivGuessAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessAccess == null) {
        break missingId;
      }

      id = R.id.iv_internet_connec;
      ImageView ivInternetConnec = ViewBindings.findChildViewById(rootView, id);
      if (ivInternetConnec == null) {
        break missingId;
      }

      id = R.id.iv_next_step;
      ImageView ivNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.iv_port_forwarding;
      ImageView ivPortForwarding = ViewBindings.findChildViewById(rootView, id);
      if (ivPortForwarding == null) {
        break missingId;
      }

      id = R.id.iv_static_router;
      ImageView ivStaticRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivStaticRouter == null) {
        break missingId;
      }

      id = R.id.iv_system_main;
      ImageView ivSystemMain = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemMain == null) {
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

      id = R.id.iv_wifi_seting;
      ImageView ivWifiSeting = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSeting == null) {
        break missingId;
      }

      id = R.id.port_forwarding_layout;
      RelativeLayout portForwardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (portForwardingLayout == null) {
        break missingId;
      }

      id = R.id.qos_layout;
      RelativeLayout qosLayout = ViewBindings.findChildViewById(rootView, id);
      if (qosLayout == null) {
        break missingId;
      }

      id = R.id.static_router_layout;
      RelativeLayout staticRouterLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticRouterLayout == null) {
        break missingId;
      }

      id = R.id.system_main_layout;
      RelativeLayout systemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemMainLayout == null) {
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

      id = R.id.tv_internet_connec;
      TextView tvInternetConnec = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetConnec == null) {
        break missingId;
      }

      id = R.id.tv_port_forwarding;
      TextView tvPortForwarding = ViewBindings.findChildViewById(rootView, id);
      if (tvPortForwarding == null) {
        break missingId;
      }

      id = R.id.tv_static_router;
      TextView tvStaticRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticRouter == null) {
        break missingId;
      }

      id = R.id.tv_system_main;
      TextView tvSystemMain = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMain == null) {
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

      id = R.id.tv_wifi_set;
      TextView tvWifiSet = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSet == null) {
        break missingId;
      }

      id = R.id.tv_wifi_setting;
      TextView tvWifiSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSetting == null) {
        break missingId;
      }

      id = R.id.up_grade_layout;
      RelativeLayout upGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upGradeLayout == null) {
        break missingId;
      }

      id = R.id.upnp_layout;
      RelativeLayout upnpLayout = ViewBindings.findChildViewById(rootView, id);
      if (upnpLayout == null) {
        break missingId;
      }

      // This is the last of thirty-nine lookups. Reaching the return below means every required
      // view was found.
      id = R.id.wifi_set_layout;
      RelativeLayout wifiSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSetLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed. A root of another
      // type passes every ID check and then fails with ClassCastException instead of the
      // missing-view error.
      return new G0FragmentSettingBoxLayoutBinding((LinearLayout) rootView, apLayout,
          dhcpServerLayout, dnsLayout, familyAccessLayout, headerBinding, internetConnecLayout,
          ivDhcpServer, ivDns, ivFamilyAccess, ivFamilyAccessRight, ivGuessAccess,
          ivInternetConnec, ivNextStep, ivPortForwarding, ivStaticRouter, ivSystemMain, ivUpGrade,
          ivUpnp, ivWifiSet, ivWifiSeting, portForwardingLayout, qosLayout, staticRouterLayout,
          systemMainLayout, tvDhcpServer, tvDns, tvFamilyAccess, tvGuessAccess, tvInternetConnec,
          tvPortForwarding, tvStaticRouter, tvSystemMain, tvUpGrade, tvUpnp, tvWifiSet,
          tvWifiSetting, upGradeLayout, upnpLayout, wifiSetLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name; for example, a missing dns_layout gives a name ending in
    // id/dns_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a fully populated binding or an
    // exception, in keeping with the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
