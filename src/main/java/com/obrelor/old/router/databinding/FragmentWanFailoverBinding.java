/*
 * Wraps the fragment_wan_failover layout, whose LinearLayout root holds twenty-two required child
 * views: container layouts, two ToggleButtons, three TextViews and several edit fields of the
 * CleanableEditText and DisplayPasswordEditText types. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up each child by id in alphabetical order of field name,
 * stops at the first one that is missing, and otherwise passes all of them to the private
 * constructor. Every field is final and non-null once construction succeeds, so code holding an
 * instance can use any view without checking it.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class FragmentWanFailoverBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dnsCfgLayout;

  @NonNull
  public final LinearLayout dnsLayout;

  /**
   * The one edit field of the DisplayPasswordEditText type. The other edit fields are
   * CleanableEditText, so a change to this view's type in the layout must be matched here and in
   * bind.
   */
  @NonNull
  public final DisplayPasswordEditText etPppoePassword;

  @NonNull
  public final CleanableEditText etPppoeUsername;

  @NonNull
  public final CleanableEditText etStaticDns1;

  @NonNull
  public final CleanableEditText etStaticDns2;

  @NonNull
  public final CleanableEditText etStaticGateway;

  @NonNull
  public final CleanableEditText etStaticIp;

  @NonNull
  public final CleanableEditText etStaticMask;

  @NonNull
  public final CleanableEditText etVlanId;

  @NonNull
  public final LinearLayout failoverOptionLayout;

  @NonNull
  public final LinearLayout failoverPppoeOptionLayout;

  @NonNull
  public final LinearLayout failoverStaticOptionLayout;

  /**
   * One of the two ToggleButtons, alongside vlanSwitch. Both are found the same way as the plain
   * layouts, so a missing toggle fails the whole bind.
   */
  @NonNull
  public final ToggleButton failoverWanSwitch;

  @NonNull
  public final LinearLayout llFailover;

  @NonNull
  public final LinearLayout llVlan;

  @NonNull
  public final LinearLayout llVlanIdInput;

  @NonNull
  public final TextView tvDnsCfg;

  @NonNull
  public final TextView tvFailoverType;

  @NonNull
  public final TextView tvVlanErrTip;

  @NonNull
  public final LinearLayout vlanLayout;

  @NonNull
  public final ToggleButton vlanSwitch;

  /**
   * Only bind calls this constructor, after every argument has passed a null check. The argument
   * order must match the order in the call at the end of bind.
   */
  private FragmentWanFailoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dnsCfgLayout, @NonNull LinearLayout dnsLayout,
      @NonNull DisplayPasswordEditText etPppoePassword, @NonNull CleanableEditText etPppoeUsername,
      @NonNull CleanableEditText etStaticDns1, @NonNull CleanableEditText etStaticDns2,
      @NonNull CleanableEditText etStaticGateway, @NonNull CleanableEditText etStaticIp,
      @NonNull CleanableEditText etStaticMask, @NonNull CleanableEditText etVlanId,
      @NonNull LinearLayout failoverOptionLayout, @NonNull LinearLayout failoverPppoeOptionLayout,
      @NonNull LinearLayout failoverStaticOptionLayout, @NonNull ToggleButton failoverWanSwitch,
      @NonNull LinearLayout llFailover, @NonNull LinearLayout llVlan,
      @NonNull LinearLayout llVlanIdInput, @NonNull TextView tvDnsCfg,
      @NonNull TextView tvFailoverType, @NonNull TextView tvVlanErrTip,
      @NonNull LinearLayout vlanLayout, @NonNull ToggleButton vlanSwitch) {
    this.rootView = rootView;
    this.dnsCfgLayout = dnsCfgLayout;
    this.dnsLayout = dnsLayout;
    this.etPppoePassword = etPppoePassword;
    this.etPppoeUsername = etPppoeUsername;
    this.etStaticDns1 = etStaticDns1;
    this.etStaticDns2 = etStaticDns2;
    this.etStaticGateway = etStaticGateway;
    this.etStaticIp = etStaticIp;
    this.etStaticMask = etStaticMask;
    this.etVlanId = etVlanId;
    this.failoverOptionLayout = failoverOptionLayout;
    this.failoverPppoeOptionLayout = failoverPppoeOptionLayout;
    this.failoverStaticOptionLayout = failoverStaticOptionLayout;
    this.failoverWanSwitch = failoverWanSwitch;
    this.llFailover = llFailover;
    this.llVlan = llVlan;
    this.llVlanIdInput = llVlanIdInput;
    this.tvDnsCfg = tvDnsCfg;
    this.tvFailoverType = tvFailoverType;
    this.tvVlanErrTip = tvVlanErrTip;
    this.vlanLayout = vlanLayout;
    this.vlanSwitch = vlanSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWanFailoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWanFailoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params suited to that
    // parent. addView below then attaches it only on request, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_wan_failover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so a layout that lacks one of the required ids makes inflate
    // throw too.
    return bind(root);
  }

  @NonNull
  public static FragmentWanFailoverBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so when a null makes control break out of this block,
    // id still holds the id that failed. For example, if only et_static_ip is absent, the eight
    // lookups before it succeed, id is left as R.id.et_static_ip, and the throw below reports that
    // name.
    missingId: {
      id = R.id.dns_cfg_layout;
      LinearLayout dnsCfgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dnsCfgLayout == null) {
        break missingId;
      }

      id = R.id.dns_layout;
      LinearLayout dnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dnsLayout == null) {
        break missingId;
      }

      id = R.id.et_pppoe_password;
      // findChildViewById returns the generic type the variable expects, so a view with this id
      // but of another class would fail with a ClassCastException rather than a null.
      DisplayPasswordEditText etPppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (etPppoePassword == null) {
        break missingId;
      }

      id = R.id.et_pppoe_username;
      CleanableEditText etPppoeUsername = ViewBindings.findChildViewById(rootView, id);
      if (etPppoeUsername == null) {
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

      id = R.id.et_static_ip;
      CleanableEditText etStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (etStaticIp == null) {
        break missingId;
      }

      id = R.id.et_static_mask;
      CleanableEditText etStaticMask = ViewBindings.findChildViewById(rootView, id);
      if (etStaticMask == null) {
        break missingId;
      }

      id = R.id.et_vlan_id;
      CleanableEditText etVlanId = ViewBindings.findChildViewById(rootView, id);
      if (etVlanId == null) {
        break missingId;
      }

      id = R.id.failover_option_layout;
      LinearLayout failoverOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (failoverOptionLayout == null) {
        break missingId;
      }

      id = R.id.failover_pppoe_option_layout;
      LinearLayout failoverPppoeOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (failoverPppoeOptionLayout == null) {
        break missingId;
      }

      id = R.id.failover_static_option_layout;
      LinearLayout failoverStaticOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (failoverStaticOptionLayout == null) {
        break missingId;
      }

      id = R.id.failover_wan_switch;
      ToggleButton failoverWanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (failoverWanSwitch == null) {
        break missingId;
      }

      id = R.id.ll_failover;
      LinearLayout llFailover = ViewBindings.findChildViewById(rootView, id);
      if (llFailover == null) {
        break missingId;
      }

      id = R.id.ll_vlan;
      LinearLayout llVlan = ViewBindings.findChildViewById(rootView, id);
      if (llVlan == null) {
        break missingId;
      }

      id = R.id.ll_vlan_id_input;
      LinearLayout llVlanIdInput = ViewBindings.findChildViewById(rootView, id);
      if (llVlanIdInput == null) {
        break missingId;
      }

      id = R.id.tv_dns_cfg;
      TextView tvDnsCfg = ViewBindings.findChildViewById(rootView, id);
      if (tvDnsCfg == null) {
        break missingId;
      }

      id = R.id.tv_failover_type;
      TextView tvFailoverType = ViewBindings.findChildViewById(rootView, id);
      if (tvFailoverType == null) {
        break missingId;
      }

      id = R.id.tv_vlan_err_tip;
      TextView tvVlanErrTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVlanErrTip == null) {
        break missingId;
      }

      id = R.id.vlan_layout;
      LinearLayout vlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (vlanLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-two views were found.
      id = R.id.vlan_switch;
      ToggleButton vlanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vlanSwitch == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be that type,
      // matching the type of the rootView field.
      return new FragmentWanFailoverBinding((LinearLayout) rootView, dnsCfgLayout, dnsLayout,
          etPppoePassword, etPppoeUsername, etStaticDns1, etStaticDns2, etStaticGateway, etStaticIp,
          etStaticMask, etVlanId, failoverOptionLayout, failoverPppoeOptionLayout,
          failoverStaticOptionLayout, failoverWanSwitch, llFailover, llVlan, llVlanIdInput,
          tvDnsCfg, tvFailoverType, tvVlanErrTip, vlanLayout, vlanSwitch);
    }
    // getResourceName gives a name of the form package:id/entry. It runs only on the failure path,
    // so a successful bind never resolves names.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, not as a null result, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
