/*
 * Holds nineteen child views of the fragment_network_pppoe layout, whose root is a ScrollView, as
 * public final fields, so callers reach them without calling findViewById themselves. The two
 * inflate methods create the layout and pass its root to bind. bind looks up each required id
 * below that root in a fixed order, and either builds the object or throws an exception naming the
 * first id it could not find. The constructor is private and bind checks every view before calling
 * it, so each field of a returned instance is non-null. getRoot gives the ScrollView to hand to a
 * fragment or container.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.router.R;

public final class FragmentNetworkPppoeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose ScrollView return type narrows the plain View
   * that ViewBinding declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView btnAdvance;

  @NonNull
  public final ClearEditText editDnsPrimary;

  @NonNull
  public final ClearEditText editDnsSub;

  @NonNull
  public final ClearEditText editInternet;

  @NonNull
  public final ClearEditText editIptv;

  @NonNull
  public final ClearEditText editPppoeAccount;

  /**
   * The field type must match the layout element's class. bind assigns the found view to a
   * variable of this type, so a layout that uses another widget here fails with a
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final PasswdEditText editPppoePwd;

  @NonNull
  public final ClearEditText editServer;

  @NonNull
  public final ClearEditText editService;

  @NonNull
  public final LinearLayoutCompat layoutAdvance;

  @NonNull
  public final LinearLayoutCompat layoutDns;

  @NonNull
  public final LinearLayoutCompat layoutDnsMode;

  @NonNull
  public final LinearLayoutCompat layoutMac;

  @NonNull
  public final LinearLayoutCompat layoutMtu;

  @NonNull
  public final LinearLayoutCompat layoutPppoeDefault;

  @NonNull
  public final LinearLayoutCompat layoutPppoeManual;

  @NonNull
  public final AppCompatTextView textDnsMode;

  @NonNull
  public final AppCompatTextView textMac;

  @NonNull
  public final AppCompatTextView textMtu;

  /**
   * Only bind calls this, and only after checking every argument. There are seven ClearEditText,
   * seven LinearLayoutCompat and four AppCompatTextView parameters, so swapping two of the same
   * type still compiles. The argument order in bind's return statement must therefore match this
   * parameter list exactly.
   */
  private FragmentNetworkPppoeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnAdvance, @NonNull ClearEditText editDnsPrimary,
      @NonNull ClearEditText editDnsSub, @NonNull ClearEditText editInternet,
      @NonNull ClearEditText editIptv, @NonNull ClearEditText editPppoeAccount,
      @NonNull PasswdEditText editPppoePwd, @NonNull ClearEditText editServer,
      @NonNull ClearEditText editService, @NonNull LinearLayoutCompat layoutAdvance,
      @NonNull LinearLayoutCompat layoutDns, @NonNull LinearLayoutCompat layoutDnsMode,
      @NonNull LinearLayoutCompat layoutMac, @NonNull LinearLayoutCompat layoutMtu,
      @NonNull LinearLayoutCompat layoutPppoeDefault,
      @NonNull LinearLayoutCompat layoutPppoeManual, @NonNull AppCompatTextView textDnsMode,
      @NonNull AppCompatTextView textMac, @NonNull AppCompatTextView textMtu) {
    this.rootView = rootView;
    this.btnAdvance = btnAdvance;
    this.editDnsPrimary = editDnsPrimary;
    this.editDnsSub = editDnsSub;
    this.editInternet = editInternet;
    this.editIptv = editIptv;
    this.editPppoeAccount = editPppoeAccount;
    this.editPppoePwd = editPppoePwd;
    this.editServer = editServer;
    this.editService = editService;
    this.layoutAdvance = layoutAdvance;
    this.layoutDns = layoutDns;
    this.layoutDnsMode = layoutDnsMode;
    this.layoutMac = layoutMac;
    this.layoutMtu = layoutMtu;
    this.layoutPppoeDefault = layoutPppoeDefault;
    this.layoutPppoeManual = layoutPppoeManual;
    this.textDnsMode = textDnsMode;
    this.textMac = textMac;
    this.textMtu = textMtu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's own
   * layout attributes are dropped. Whoever adds the view later has to supply its LayoutParams.
   */
  @NonNull
  public static FragmentNetworkPppoeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentNetworkPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added afterwards. Inflating with
    // true would return the parent instead of the layout root, and bind needs the root ScrollView.
    // Passing parent still lets the root's layout attributes become LayoutParams suited to that
    // parent.
    View root = inflater.inflate(R.layout.fragment_network_pppoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_network_pppoe. The root is cast to ScrollView, so any other root
   * type throws a ClassCastException. Lookups stop at the first missing id, so only that one is
   * reported.
   */
  @NonNull
  public static FragmentNetworkPppoeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id still holding the failed lookup and skips the return.
    // Reaching the end of the block means all nineteen views were found.
    missingId: {
      id = R.id.btn_advance;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when no view carries the id.
      AppCompatTextView btnAdvance = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvance == null) {
        break missingId;
      }

      id = R.id.edit_dns_primary;
      ClearEditText editDnsPrimary = ViewBindings.findChildViewById(rootView, id);
      if (editDnsPrimary == null) {
        break missingId;
      }

      id = R.id.edit_dns_sub;
      ClearEditText editDnsSub = ViewBindings.findChildViewById(rootView, id);
      if (editDnsSub == null) {
        break missingId;
      }

      id = R.id.edit_internet;
      ClearEditText editInternet = ViewBindings.findChildViewById(rootView, id);
      if (editInternet == null) {
        break missingId;
      }

      id = R.id.edit_iptv;
      ClearEditText editIptv = ViewBindings.findChildViewById(rootView, id);
      if (editIptv == null) {
        break missingId;
      }

      id = R.id.edit_pppoe_account;
      ClearEditText editPppoeAccount = ViewBindings.findChildViewById(rootView, id);
      if (editPppoeAccount == null) {
        break missingId;
      }

      id = R.id.edit_pppoe_pwd;
      PasswdEditText editPppoePwd = ViewBindings.findChildViewById(rootView, id);
      if (editPppoePwd == null) {
        break missingId;
      }

      id = R.id.edit_server;
      ClearEditText editServer = ViewBindings.findChildViewById(rootView, id);
      if (editServer == null) {
        break missingId;
      }

      id = R.id.edit_service;
      ClearEditText editService = ViewBindings.findChildViewById(rootView, id);
      if (editService == null) {
        break missingId;
      }

      id = R.id.layout_advance;
      LinearLayoutCompat layoutAdvance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvance == null) {
        break missingId;
      }

      id = R.id.layout_dns;
      LinearLayoutCompat layoutDns = ViewBindings.findChildViewById(rootView, id);
      if (layoutDns == null) {
        break missingId;
      }

      id = R.id.layout_dns_mode;
      LinearLayoutCompat layoutDnsMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDnsMode == null) {
        break missingId;
      }

      id = R.id.layout_mac;
      LinearLayoutCompat layoutMac = ViewBindings.findChildViewById(rootView, id);
      if (layoutMac == null) {
        break missingId;
      }

      id = R.id.layout_mtu;
      LinearLayoutCompat layoutMtu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMtu == null) {
        break missingId;
      }

      id = R.id.layout_pppoe_default;
      LinearLayoutCompat layoutPppoeDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutPppoeDefault == null) {
        break missingId;
      }

      id = R.id.layout_pppoe_manual;
      LinearLayoutCompat layoutPppoeManual = ViewBindings.findChildViewById(rootView, id);
      if (layoutPppoeManual == null) {
        break missingId;
      }

      id = R.id.text_dns_mode;
      AppCompatTextView textDnsMode = ViewBindings.findChildViewById(rootView, id);
      if (textDnsMode == null) {
        break missingId;
      }

      id = R.id.text_mac;
      AppCompatTextView textMac = ViewBindings.findChildViewById(rootView, id);
      if (textMac == null) {
        break missingId;
      }

      id = R.id.text_mtu;
      AppCompatTextView textMtu = ViewBindings.findChildViewById(rootView, id);
      if (textMtu == null) {
        break missingId;
      }

      return new FragmentNetworkPppoeBinding((ScrollView) rootView, btnAdvance, editDnsPrimary,
          editDnsSub, editInternet, editIptv, editPppoeAccount, editPppoePwd, editServer,
          editService, layoutAdvance, layoutDns, layoutDnsMode, layoutMac, layoutMtu,
          layoutPppoeDefault, layoutPppoeManual, textDnsMode, textMac, textMtu);
    }
    // For example, if edit_iptv is absent, the first four lookups succeed and the fifth breaks out
    // with id equal to R.id.edit_iptv. getResourceName then turns that id into its full
    // package:id/edit_iptv form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding failures surface as a NullPointerException, so no partially filled binding object
    // ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
