/*
 * Binds the views of the activity_mesh_ipv6 layout: a toggle, PPPoE account and password fields,
 * static address, prefix, gateway and DNS fields, two connection-type containers and a toolbar
 * header. inflate produces the tree and passes its root to bind. bind resolves fourteen ids in
 * order and constructs the binding only if all are found. Each lookup is typed, so a view declared
 * in the layout with an incompatible class fails at assignment rather than later.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

/**
 * All fields are final and filled once, so the binding reflects the tree as it was at bind time
 * and is not refreshed if views are later replaced.
 */
public final class ActivityMeshIpv6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnIpv6Switch;

  @NonNull
  public final CleanableEditText etPppoeAccount;

  /**
   * Declared with the DisplayPasswordEditText type, so the layout must use that class for this id.
   */
  @NonNull
  public final DisplayPasswordEditText etPppoePassword;

  @NonNull
  public final CleanableEditText etStaticDns1;

  @NonNull
  public final CleanableEditText etStaticDns2;

  @NonNull
  public final CleanableEditText etStaticGateway;

  /**
   * The address and prefix fields are plain EditText, while the gateway and DNS fields above use
   * CleanableEditText; each type must match what the layout declares.
   */
  @NonNull
  public final EditText etStaticIpv6;

  @NonNull
  public final EditText etStaticIpv6Prefix;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout ipv6Set;

  @NonNull
  public final RelativeLayout netTypeLayout;

  @NonNull
  public final LinearLayout netTypePppoe;

  @NonNull
  public final LinearLayout netTypeStatic;

  @NonNull
  public final TextView tvConnectType;

  /**
   * The argument order mirrors the field order and the call at the end of bind.
   */
  private ActivityMeshIpv6Binding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnIpv6Switch, @NonNull CleanableEditText etPppoeAccount,
      @NonNull DisplayPasswordEditText etPppoePassword, @NonNull CleanableEditText etStaticDns1,
      @NonNull CleanableEditText etStaticDns2, @NonNull CleanableEditText etStaticGateway,
      @NonNull EditText etStaticIpv6, @NonNull EditText etStaticIpv6Prefix,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull LinearLayout ipv6Set,
      @NonNull RelativeLayout netTypeLayout, @NonNull LinearLayout netTypePppoe,
      @NonNull LinearLayout netTypeStatic, @NonNull TextView tvConnectType) {
    this.rootView = rootView;
    this.btnIpv6Switch = btnIpv6Switch;
    this.etPppoeAccount = etPppoeAccount;
    this.etPppoePassword = etPppoePassword;
    this.etStaticDns1 = etStaticDns1;
    this.etStaticDns2 = etStaticDns2;
    this.etStaticGateway = etStaticGateway;
    this.etStaticIpv6 = etStaticIpv6;
    this.etStaticIpv6Prefix = etStaticIpv6Prefix;
    this.header = header;
    this.ipv6Set = ipv6Set;
    this.netTypeLayout = netTypeLayout;
    this.netTypePppoe = netTypePppoe;
    this.netTypeStatic = netTypeStatic;
    this.tvConnectType = tvConnectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeshIpv6Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeshIpv6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever the caller asked, so the returned view is always this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_mesh_ipv6, parent, false);
    // Manual attach; requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeshIpv6Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // On the first null lookup, the break skips the return, so control falls to the error path
    // with id still naming that view. The order of the lookups decides which view is reported when
    // several are missing.
    missingId: {
      id = R.id.btn_ipv6_switch;
      ToggleButton btnIpv6Switch = ViewBindings.findChildViewById(rootView, id);
      if (btnIpv6Switch == null) {
        break missingId;
      }

      id = R.id.et_pppoe_account;
      CleanableEditText etPppoeAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPppoeAccount == null) {
        break missingId;
      }

      id = R.id.et_pppoe_password;
      DisplayPasswordEditText etPppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (etPppoePassword == null) {
        break missingId;
      }

      id = R.id.et_static_dns1;
      CleanableEditText etStaticDns1 = ViewBindings.findChildViewById(rootView, id);
      if (etStaticDns1 == null) {
        break missingId;
      }

      id = R.id.et_static_dns2;
      CleanableEditText etStaticDns2 = ViewBindings.findChildViewById(rootView, id);
      if (etStaticDns2 == null) {
        break missingId;
      }

      id = R.id.et_static_gateway;
      CleanableEditText etStaticGateway = ViewBindings.findChildViewById(rootView, id);
      if (etStaticGateway == null) {
        break missingId;
      }

      id = R.id.et_static_ipv6;
      EditText etStaticIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (etStaticIpv6 == null) {
        break missingId;
      }

      id = R.id.et_static_ipv6_prefix;
      EditText etStaticIpv6Prefix = ViewBindings.findChildViewById(rootView, id);
      if (etStaticIpv6Prefix == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the found header in its own binding; the header field exposes that binding, not the
      // raw View.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.ipv6_set;
      LinearLayout ipv6Set = ViewBindings.findChildViewById(rootView, id);
      if (ipv6Set == null) {
        break missingId;
      }

      // This id is spelled with a capital L, unlike the others, and must match the layout exactly.
      id = R.id.net_type_Layout;
      RelativeLayout netTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (netTypeLayout == null) {
        break missingId;
      }

      id = R.id.net_type_pppoe;
      LinearLayout netTypePppoe = ViewBindings.findChildViewById(rootView, id);
      if (netTypePppoe == null) {
        break missingId;
      }

      id = R.id.net_type_static;
      LinearLayout netTypeStatic = ViewBindings.findChildViewById(rootView, id);
      if (netTypeStatic == null) {
        break missingId;
      }

      id = R.id.tv_connect_type;
      TextView tvConnectType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectType == null) {
        break missingId;
      }

      // All fourteen views were found; the root cast needs the layout's root element to be a
      // LinearLayout.
      return new ActivityMeshIpv6Binding((LinearLayout) rootView, btnIpv6Switch, etPppoeAccount,
          etPppoePassword, etStaticDns1, etStaticDns2, etStaticGateway, etStaticIpv6,
          etStaticIpv6Prefix, binding_header, ipv6Set, netTypeLayout, netTypePppoe, netTypeStatic,
          tvConnectType);
    }
    // For example, if every view through et_static_gateway is present but et_static_ipv6 is
    // absent, id equals R.id.et_static_ipv6 here, and getResourceName supplies its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
