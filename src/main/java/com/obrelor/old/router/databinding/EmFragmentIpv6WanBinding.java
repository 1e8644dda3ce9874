/*
 * Binds the twelve required descendants of an em_fragment_ipv6_wan view tree, rooted at a
 * LinearLayout, to typed public final fields. Either inflate overload builds the tree and hands it
 * to bind. bind resolves the ids in declaration order and either returns a complete binding or
 * throws for the first id missing from the tree. The fields mix several view classes, so each
 * lookup's target type decides which class the layout must use under that id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class EmFragmentIpv6WanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditText etPppoeAccount;

  @NonNull
  public final DisplayPasswordEditText etPppoePassword;

  @NonNull
  public final CleanableEditText etStaticDns1;

  @NonNull
  public final CleanableEditText etStaticDns2;

  @NonNull
  public final CleanableEditText etStaticGateway;

  /**
   * Declared as plain EditText rather than CleanableEditText, so any EditText may sit under these
   * two ids, and callers get only the EditText API on them.
   */
  @NonNull
  public final EditText etStaticIpv6;

  @NonNull
  public final EditText etStaticIpv6Prefix;

  /**
   * Typed as ToggleButton; a view of another class under ipv6_prefix_switch makes bind throw
   * ClassCastException at that lookup.
   */
  @NonNull
  public final ToggleButton ipv6PrefixSwitch;

  @NonNull
  public final LinearLayout lanPrefixSwitchLayout;

  @NonNull
  public final LinearLayout pppoev6Layout;

  /**
   * Held as a bare View, so any view class satisfies this lookup.
   */
  @NonNull
  public final View prefixSwitchLine;

  @NonNull
  public final LinearLayout staticv6Layout;

  private EmFragmentIpv6WanBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etPppoeAccount, @NonNull DisplayPasswordEditText etPppoePassword,
      @NonNull CleanableEditText etStaticDns1, @NonNull CleanableEditText etStaticDns2,
      @NonNull CleanableEditText etStaticGateway, @NonNull EditText etStaticIpv6,
      @NonNull EditText etStaticIpv6Prefix, @NonNull ToggleButton ipv6PrefixSwitch,
      @NonNull LinearLayout lanPrefixSwitchLayout, @NonNull LinearLayout pppoev6Layout,
      @NonNull View prefixSwitchLine, @NonNull LinearLayout staticv6Layout) {
    // Only bind calls this, after every lookup has returned non-null, so the stored references are
    // never null.
    this.rootView = rootView;
    this.etPppoeAccount = etPppoeAccount;
    this.etPppoePassword = etPppoePassword;
    this.etStaticDns1 = etStaticDns1;
    this.etStaticDns2 = etStaticDns2;
    this.etStaticGateway = etStaticGateway;
    this.etStaticIpv6 = etStaticIpv6;
    this.etStaticIpv6Prefix = etStaticIpv6Prefix;
    this.ipv6PrefixSwitch = ipv6PrefixSwitch;
    this.lanPrefixSwitchLayout = lanPrefixSwitchLayout;
    this.pppoev6Layout = pppoev6Layout;
    this.prefixSwitchLine = prefixSwitchLine;
    this.staticv6Layout = staticv6Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentIpv6WanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentIpv6WanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attaching, so the returned View is the layout root
    // that bind must see; with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.em_fragment_ipv6_wan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentIpv6WanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // Each failed check breaks out of this block to the throw below; only a full pass reaches the
    // return inside it.
    missingId: {
      id = R.id.et_pppoe_account;
      CleanableEditText etPppoeAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPppoeAccount == null) {
        break missingId;
      }

      id = R.id.et_pppoe_password;
      // If et_pppoe_account is found but et_pppoe_password is not, id is left at the
      // et_pppoe_password value. The ten later ids go unchecked, and the message names
      // et_pppoe_password alone.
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

      id = R.id.ipv6_prefix_switch;
      ToggleButton ipv6PrefixSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ipv6PrefixSwitch == null) {
        break missingId;
      }

      id = R.id.lan_prefix_switch_layout;
      LinearLayout lanPrefixSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (lanPrefixSwitchLayout == null) {
        break missingId;
      }

      id = R.id.pppoev6_layout;
      LinearLayout pppoev6Layout = ViewBindings.findChildViewById(rootView, id);
      if (pppoev6Layout == null) {
        break missingId;
      }

      id = R.id.prefix_switch_line;
      View prefixSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (prefixSwitchLine == null) {
        break missingId;
      }

      id = R.id.staticv6_layout;
      LinearLayout staticv6Layout = ViewBindings.findChildViewById(rootView, id);
      if (staticv6Layout == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all twelve lookups; a root of another class fails
      // here with ClassCastException rather than the missing-view message.
      return new EmFragmentIpv6WanBinding((LinearLayout) rootView, etPppoeAccount, etPppoePassword,
          etStaticDns1, etStaticDns2, etStaticGateway, etStaticIpv6, etStaticIpv6Prefix,
          ipv6PrefixSwitch, lanPrefixSwitchLayout, pppoev6Layout, prefixSwitchLine,
          staticv6Layout);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
