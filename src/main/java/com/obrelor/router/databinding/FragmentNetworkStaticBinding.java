/*
 * Holds typed references to the views of the fragment_network_static layout, whose root is a
 * ScrollView. Callers get an instance either from inflate, which inflates the layout and passes
 * its root to bind, or by calling bind on a root that is already inflated. bind looks up each
 * required child by id in a fixed order and only constructs the object once every lookup has
 * succeeded. As a result, every public field is non-null on any instance, and getRoot returns the
 * root that bind was given.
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
import com.obrelor.router.R;

public final class FragmentNetworkStaticBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ScrollView there; it is private and reached only through
   * getRoot.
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
  public final ClearEditText editGateway;

  @NonNull
  public final ClearEditText editInternet;

  @NonNull
  public final ClearEditText editIpaddr;

  @NonNull
  public final ClearEditText editIptv;

  @NonNull
  public final ClearEditText editMask;

  @NonNull
  public final LinearLayoutCompat layoutMac;

  @NonNull
  public final LinearLayoutCompat layoutMtu;

  @NonNull
  public final LinearLayoutCompat layoutStaticManual;

  @NonNull
  public final AppCompatTextView textMac;

  @NonNull
  public final AppCompatTextView textMtu;

  /**
   * Private, so instances come only from bind, which has already checked every argument for
   * absence before calling this.
   */
  private FragmentNetworkStaticBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnAdvance, @NonNull ClearEditText editDnsPrimary,
      @NonNull ClearEditText editDnsSub, @NonNull ClearEditText editGateway,
      @NonNull ClearEditText editInternet, @NonNull ClearEditText editIpaddr,
      @NonNull ClearEditText editIptv, @NonNull ClearEditText editMask,
      @NonNull LinearLayoutCompat layoutMac, @NonNull LinearLayoutCompat layoutMtu,
      @NonNull LinearLayoutCompat layoutStaticManual, @NonNull AppCompatTextView textMac,
      @NonNull AppCompatTextView textMtu) {
    this.rootView = rootView;
    this.btnAdvance = btnAdvance;
    this.editDnsPrimary = editDnsPrimary;
    this.editDnsSub = editDnsSub;
    this.editGateway = editGateway;
    this.editInternet = editInternet;
    this.editIpaddr = editIpaddr;
    this.editIptv = editIptv;
    this.editMask = editMask;
    this.layoutMac = layoutMac;
    this.layoutMtu = layoutMtu;
    this.layoutStaticManual = layoutStaticManual;
    this.textMac = textMac;
    this.textMtu = textMtu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root gets no layout parameters from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root gets matching layout parameters. Attaching
    // happens separately below, because inflating with attach set to true would return the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_network_static, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkStaticBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, and the lookups stop at the first missing view. For
    // example, if edit_gateway is absent, btn_advance, edit_dns_primary and edit_dns_sub are
    // found, id becomes R.id.edit_gateway, and none of the later views are checked.
    missingId: {
      id = R.id.btn_advance;
      // The generic lookup is cast to the type being assigned. A view with this id that is not an
      // AppCompatTextView therefore throws ClassCastException here instead of taking the break.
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

      id = R.id.edit_gateway;
      ClearEditText editGateway = ViewBindings.findChildViewById(rootView, id);
      if (editGateway == null) {
        break missingId;
      }

      id = R.id.edit_internet;
      ClearEditText editInternet = ViewBindings.findChildViewById(rootView, id);
      if (editInternet == null) {
        break missingId;
      }

      id = R.id.edit_ipaddr;
      ClearEditText editIpaddr = ViewBindings.findChildViewById(rootView, id);
      if (editIpaddr == null) {
        break missingId;
      }

      id = R.id.edit_iptv;
      ClearEditText editIptv = ViewBindings.findChildViewById(rootView, id);
      if (editIptv == null) {
        break missingId;
      }

      id = R.id.edit_mask;
      ClearEditText editMask = ViewBindings.findChildViewById(rootView, id);
      if (editMask == null) {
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

      id = R.id.layout_static_manual;
      LinearLayoutCompat layoutStaticManual = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaticManual == null) {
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

      // Reached only when all thirteen lookups have succeeded. The cast throws ClassCastException
      // if the layout root is not a ScrollView.
      return new FragmentNetworkStaticBinding((ScrollView) rootView, btnAdvance, editDnsPrimary,
          editDnsSub, editGateway, editInternet, editIpaddr, editIptv, editMask, layoutMac, layoutMtu,
          layoutStaticManual, textMac, textMtu);
    }
    // getResourceName returns the full package:type/entry name, so with edit_gateway missing the
    // message ends in id/edit_gateway.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException from both inflate overloads as well as from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
