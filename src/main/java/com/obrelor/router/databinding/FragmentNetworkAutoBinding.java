/*
 * Gives typed access to the views of the fragment_network_auto layout, whose root is a ScrollView.
 * The binding holds twelve children besides the root: four ClearEditText inputs, five
 * LinearLayoutCompat containers and three text views. inflate inflates the layout and passes its
 * root to bind, which finds each child by id and only then calls the private constructor. All
 * twelve are required; a missing one makes bind throw a NullPointerException naming its id rather
 * than return a binding with a null field.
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

public final class FragmentNetworkAutoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ScrollView, so a layout with any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ClearEditText editDnsPrimary;

  @NonNull
  public final ClearEditText editDnsSub;

  @NonNull
  public final ClearEditText editInternet;

  @NonNull
  public final ClearEditText editIptv;

  @NonNull
  public final LinearLayoutCompat layoutDns;

  @NonNull
  public final LinearLayoutCompat layoutDnsMode;

  @NonNull
  public final LinearLayoutCompat layoutMac;

  @NonNull
  public final LinearLayoutCompat layoutManual;

  @NonNull
  public final LinearLayoutCompat layoutMtu;

  @NonNull
  public final AppCompatTextView textDnsMode;

  @NonNull
  public final AppCompatTextView textMac;

  @NonNull
  public final AppCompatTextView textMtu;

  /**
   * Private, so the only way to an instance is bind, which supplies a root it was given and
   * children it has already found and checked for null.
   */
  private FragmentNetworkAutoBinding(@NonNull ScrollView rootView,
      @NonNull ClearEditText editDnsPrimary, @NonNull ClearEditText editDnsSub,
      @NonNull ClearEditText editInternet, @NonNull ClearEditText editIptv,
      @NonNull LinearLayoutCompat layoutDns, @NonNull LinearLayoutCompat layoutDnsMode,
      @NonNull LinearLayoutCompat layoutMac, @NonNull LinearLayoutCompat layoutManual,
      @NonNull LinearLayoutCompat layoutMtu, @NonNull AppCompatTextView textDnsMode,
      @NonNull AppCompatTextView textMac, @NonNull AppCompatTextView textMtu) {
    this.rootView = rootView;
    this.editDnsPrimary = editDnsPrimary;
    this.editDnsSub = editDnsSub;
    this.editInternet = editInternet;
    this.editIptv = editIptv;
    this.layoutDns = layoutDns;
    this.layoutDnsMode = layoutDnsMode;
    this.layoutMac = layoutMac;
    this.layoutManual = layoutManual;
    this.layoutMtu = layoutMtu;
    this.textDnsMode = textDnsMode;
    this.textMac = textMac;
    this.textMtu = textMtu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the ScrollView's layout attributes that rely on a parent's LayoutParams
    // are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because LayoutInflater would
    // otherwise return the parent instead of the ScrollView that bind needs.
    View root = inflater.inflate(R.layout.fragment_network_auto, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkAutoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // Children are looked up in this fixed order, so when several are missing only the first one
      // reached is reported.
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

      id = R.id.layout_manual;
      LinearLayoutCompat layoutManual = ViewBindings.findChildViewById(rootView, id);
      if (layoutManual == null) {
        break missingId;
      }

      id = R.id.layout_mtu;
      LinearLayoutCompat layoutMtu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMtu == null) {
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

      // Reached only after all twelve lookups succeed; the cast ties the binding to a ScrollView
      // root, which getRoot returns unchanged.
      return new FragmentNetworkAutoBinding((ScrollView) rootView, editDnsPrimary, editDnsSub,
          editInternet, editIptv, layoutDns, layoutDnsMode, layoutMac, layoutManual, layoutMtu,
          textDnsMode, textMac, textMtu);
    }
    // Reached only by a break, with id still set to the failed lookup; for example a missing
    // layout_mtu gives a message ending in ":id/layout_mtu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
