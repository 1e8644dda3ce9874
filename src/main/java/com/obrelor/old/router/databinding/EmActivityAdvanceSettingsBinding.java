/*
 * Holds typed references to the views of the em_activity_advance_settings layout and builds them
 * in one pass. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * eleven LinearLayout sections and the header view, then calls the private constructor. The header
 * is wrapped in its own EmCustomToolbarLayoutBinding rather than kept as a plain View. All fields
 * are final and set once, so a binding stays tied to the tree it was built from; a new tree needs
 * a new inflate or bind call.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityAdvanceSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so a layout
   * whose top view is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dhcpLayout;

  @NonNull
  public final LinearLayout dnsLayout;

  /**
   * Wrapper around the included toolbar view; the toolbar's own children are reached through this
   * binding, not through fields of this class.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout iptvLayout;

  @NonNull
  public final LinearLayout ipv6Layout;

  @NonNull
  public final LinearLayout lanLayout;

  @NonNull
  public final LinearLayout meshButtonLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout portLayout;

  @NonNull
  public final LinearLayout staticIpLayout;

  @NonNull
  public final LinearLayout upnpLayout;

  @NonNull
  public final LinearLayout wpsLayout;

  /**
   * Private, so bind is the only way to create an instance, and it passes each argument only after
   * checking that the lookup found it.
   */
  private EmActivityAdvanceSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dhcpLayout, @NonNull LinearLayout dnsLayout,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull LinearLayout iptvLayout,
      @NonNull LinearLayout ipv6Layout, @NonNull LinearLayout lanLayout,
      @NonNull LinearLayout meshButtonLayout, @NonNull LinearLayout operationLayout,
      @NonNull LinearLayout portLayout, @NonNull LinearLayout staticIpLayout,
      @NonNull LinearLayout upnpLayout, @NonNull LinearLayout wpsLayout) {
    this.rootView = rootView;
    this.dhcpLayout = dhcpLayout;
    this.dnsLayout = dnsLayout;
    this.header = header;
    this.iptvLayout = iptvLayout;
    this.ipv6Layout = ipv6Layout;
    this.lanLayout = lanLayout;
    this.meshButtonLayout = meshButtonLayout;
    this.operationLayout = operationLayout;
    this.portLayout = portLayout;
    this.staticIpLayout = staticIpLayout;
    this.upnpLayout = upnpLayout;
    this.wpsLayout = wpsLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is left detached.
   */
  @NonNull
  public static EmActivityAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still uses parent to create the root's
    // layout parameters; the view is added by hand below. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.em_activity_advance_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static EmActivityAdvanceSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the order below, so when several are absent the message names the first
    // one; with dns_layout and wps_layout both gone, it reports dns_layout. Each lookup's type
    // comes from its assignment, so a view with the right id but another class throws
    // ClassCastException, not the missing-view error.
    missingId: {
      id = R.id.dhcp_layout;
      LinearLayout dhcpLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhcpLayout == null) {
        break missingId;
      }

      id = R.id.dns_layout;
      LinearLayout dnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dnsLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above; the result exposes the toolbar's views, not the raw
      // View.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iptv_layout;
      LinearLayout iptvLayout = ViewBindings.findChildViewById(rootView, id);
      if (iptvLayout == null) {
        break missingId;
      }

      id = R.id.ipv6_layout;
      LinearLayout ipv6Layout = ViewBindings.findChildViewById(rootView, id);
      if (ipv6Layout == null) {
        break missingId;
      }

      id = R.id.lan_layout;
      LinearLayout lanLayout = ViewBindings.findChildViewById(rootView, id);
      if (lanLayout == null) {
        break missingId;
      }

      id = R.id.mesh_button_layout;
      LinearLayout meshButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (meshButtonLayout == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.port_layout;
      LinearLayout portLayout = ViewBindings.findChildViewById(rootView, id);
      if (portLayout == null) {
        break missingId;
      }

      id = R.id.static_ip_layout;
      LinearLayout staticIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticIpLayout == null) {
        break missingId;
      }

      id = R.id.upnp_layout;
      LinearLayout upnpLayout = ViewBindings.findChildViewById(rootView, id);
      if (upnpLayout == null) {
        break missingId;
      }

      id = R.id.wps_layout;
      LinearLayout wpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (wpsLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new EmActivityAdvanceSettingsBinding((LinearLayout) rootView, dhcpLayout, dnsLayout,
          binding_header, iptvLayout, ipv6Layout, lanLayout, meshButtonLayout, operationLayout,
          portLayout, staticIpLayout, upnpLayout, wpsLayout);
    }
    // Turns the numeric id into its full resource name, e.g. "com.obrelor.old.router:id/dns_layout",
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
