/*
 * Holds twenty-eight child views of the fragment_network_russia layout, whose root is a
 * ScrollView, as public final fields. inflate creates the layout, optionally attaches it to a
 * parent, and hands its root to bind. bind looks up every required id beneath that root in a fixed
 * order, and either builds the object or throws an exception naming the first id not found. The
 * constructor is private and bind checks each view before calling it, so every field of a returned
 * instance is non-null. getRoot gives the ScrollView that a fragment returns or adds to its
 * container.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.router.R;

public final class FragmentNetworkRussiaBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the View type that ViewBinding declares to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView btnAdvance;

  /**
   * This is the only android.widget view among the fields; the others are AppCompat or
   * com.obrelor.base.widget classes. bind requires the element with this id to be a ToggleButton
   * or a subclass, otherwise the assignment throws a ClassCastException.
   */
  @NonNull
  public final ToggleButton btnIpSwitch;

  @NonNull
  public final ClearEditText editDnsPrimary;

  @NonNull
  public final ClearEditText editDnsSub;

  @NonNull
  public final ClearEditText editGateway;

  @NonNull
  public final ClearEditText editIpaddr;

  @NonNull
  public final ClearEditText editMask;

  @NonNull
  public final ClearEditText editPppoeAccount;

  /**
   * The only PasswdEditText here; the other nine edit fields are ClearEditText. Changing the
   * widget class in the layout without changing this type makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final PasswdEditText editPppoePwd;

  @NonNull
  public final ClearEditText editRussiaServer;

  @NonNull
  public final ClearEditText editServer;

  @NonNull
  public final ClearEditText editService;

  @NonNull
  public final LinearLayoutCompat layoutDnsAdvance;

  @NonNull
  public final LinearLayoutCompat layoutDnsPrimary;

  @NonNull
  public final LinearLayoutCompat layoutDnsSub;

  @NonNull
  public final LinearLayoutCompat layoutGateway;

  @NonNull
  public final LinearLayoutCompat layoutIpaddr;

  @NonNull
  public final LinearLayoutCompat layoutMac;

  @NonNull
  public final LinearLayoutCompat layoutMask;

  @NonNull
  public final LinearLayoutCompat layoutMtu;

  @NonNull
  public final LinearLayoutCompat layoutPppoeServer;

  @NonNull
  public final LinearLayoutCompat layoutServer;

  @NonNull
  public final AppCompatTextView textAccountTitle;

  @NonNull
  public final AppCompatTextView textDnsAdvance;

  @NonNull
  public final AppCompatTextView textMac;

  @NonNull
  public final AppCompatTextView textMtu;

  @NonNull
  public final AppCompatTextView textPasswdTitle;

  @NonNull
  public final AppCompatTextView textServerTitle;

  /**
   * Only bind calls this, after every argument has been checked. The parameter list holds nine
   * ClearEditText, ten LinearLayoutCompat and seven AppCompatTextView views, so swapping two of
   * the same type compiles silently. The order in bind's return statement has to match this list.
   */
  private FragmentNetworkRussiaBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnAdvance, @NonNull ToggleButton btnIpSwitch,
      @NonNull ClearEditText editDnsPrimary, @NonNull ClearEditText editDnsSub,
      @NonNull ClearEditText editGateway, @NonNull ClearEditText editIpaddr,
      @NonNull ClearEditText editMask, @NonNull ClearEditText editPppoeAccount,
      @NonNull PasswdEditText editPppoePwd, @NonNull ClearEditText editRussiaServer,
      @NonNull ClearEditText editServer, @NonNull ClearEditText editService,
      @NonNull LinearLayoutCompat layoutDnsAdvance, @NonNull LinearLayoutCompat layoutDnsPrimary,
      @NonNull LinearLayoutCompat layoutDnsSub, @NonNull LinearLayoutCompat layoutGateway,
      @NonNull LinearLayoutCompat layoutIpaddr, @NonNull LinearLayoutCompat layoutMac,
      @NonNull LinearLayoutCompat layoutMask, @NonNull LinearLayoutCompat layoutMtu,
      @NonNull LinearLayoutCompat layoutPppoeServer, @NonNull LinearLayoutCompat layoutServer,
      @NonNull AppCompatTextView textAccountTitle, @NonNull AppCompatTextView textDnsAdvance,
      @NonNull AppCompatTextView textMac, @NonNull AppCompatTextView textMtu,
      @NonNull AppCompatTextView textPasswdTitle, @NonNull AppCompatTextView textServerTitle) {
    this.rootView = rootView;
    this.btnAdvance = btnAdvance;
    this.btnIpSwitch = btnIpSwitch;
    this.editDnsPrimary = editDnsPrimary;
    this.editDnsSub = editDnsSub;
    this.editGateway = editGateway;
    this.editIpaddr = editIpaddr;
    this.editMask = editMask;
    this.editPppoeAccount = editPppoeAccount;
    this.editPppoePwd = editPppoePwd;
    this.editRussiaServer = editRussiaServer;
    this.editServer = editServer;
    this.editService = editService;
    this.layoutDnsAdvance = layoutDnsAdvance;
    this.layoutDnsPrimary = layoutDnsPrimary;
    this.layoutDnsSub = layoutDnsSub;
    this.layoutGateway = layoutGateway;
    this.layoutIpaddr = layoutIpaddr;
    this.layoutMac = layoutMac;
    this.layoutMask = layoutMask;
    this.layoutMtu = layoutMtu;
    this.layoutPppoeServer = layoutPppoeServer;
    this.layoutServer = layoutServer;
    this.textAccountTitle = textAccountTitle;
    this.textDnsAdvance = textDnsAdvance;
    this.textMac = textMac;
    this.textMtu = textMtu;
    this.textPasswdTitle = textPasswdTitle;
    this.textServerTitle = textServerTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflater builds no LayoutParams for the root from a container, and
   * the root's layout attributes are dropped. The caller must supply LayoutParams when adding the
   * view.
   */
  @NonNull
  public static FragmentNetworkRussiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is then called
   * directly.
   */
  @NonNull
  public static FragmentNetworkRussiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would make the inflater return the parent rather than the
    // layout root. So the layout is inflated unattached, still using parent to build fitting
    // LayoutParams, and added by hand only when asked, while bind always receives the ScrollView
    // root.
    View root = inflater.inflate(R.layout.fragment_network_russia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_network_russia. The cast to ScrollView throws a
   * ClassCastException for any other root type. All twenty-eight ids are checked in the listed
   * order, and only the first missing one is reported.
   */
  @NonNull
  public static FragmentNetworkRussiaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return with id still set to the lookup that failed. Finishing the
    // block means every view was found.
    missingId: {
      // R.id values are shared across the app, so this id also names a view in other layouts such
      // as the PPPoE one. Each lookup only searches under the given root, so the layouts cannot
      // interfere.
      id = R.id.btn_advance;
      // findChildViewById looks through the root's descendants, not the root itself, and yields
      // null when the id is not present.
      AppCompatTextView btnAdvance = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvance == null) {
        break missingId;
      }

      id = R.id.btn_ip_switch;
      ToggleButton btnIpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnIpSwitch == null) {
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

      id = R.id.edit_ipaddr;
      ClearEditText editIpaddr = ViewBindings.findChildViewById(rootView, id);
      if (editIpaddr == null) {
        break missingId;
      }

      id = R.id.edit_mask;
      ClearEditText editMask = ViewBindings.findChildViewById(rootView, id);
      if (editMask == null) {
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

      id = R.id.edit_russia_server;
      ClearEditText editRussiaServer = ViewBindings.findChildViewById(rootView, id);
      if (editRussiaServer == null) {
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

      id = R.id.layout_dns_advance;
      LinearLayoutCompat layoutDnsAdvance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDnsAdvance == null) {
        break missingId;
      }

      id = R.id.layout_dns_primary;
      LinearLayoutCompat layoutDnsPrimary = ViewBindings.findChildViewById(rootView, id);
      if (layoutDnsPrimary == null) {
        break missingId;
      }

      id = R.id.layout_dns_sub;
      LinearLayoutCompat layoutDnsSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutDnsSub == null) {
        break missingId;
      }

      id = R.id.layout_gateway;
      LinearLayoutCompat layoutGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutGateway == null) {
        break missingId;
      }

      id = R.id.layout_ipaddr;
      LinearLayoutCompat layoutIpaddr = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpaddr == null) {
        break missingId;
      }

      id = R.id.layout_mac;
      LinearLayoutCompat layoutMac = ViewBindings.findChildViewById(rootView, id);
      if (layoutMac == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      LinearLayoutCompat layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.layout_mtu;
      LinearLayoutCompat layoutMtu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMtu == null) {
        break missingId;
      }

      id = R.id.layout_pppoe_server;
      LinearLayoutCompat layoutPppoeServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPppoeServer == null) {
        break missingId;
      }

      id = R.id.layout_server;
      LinearLayoutCompat layoutServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutServer == null) {
        break missingId;
      }

      id = R.id.text_account_title;
      AppCompatTextView textAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAccountTitle == null) {
        break missingId;
      }

      id = R.id.text_dns_advance;
      AppCompatTextView textDnsAdvance = ViewBindings.findChildViewById(rootView, id);
      if (textDnsAdvance == null) {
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

      id = R.id.text_passwd_title;
      AppCompatTextView textPasswdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPasswdTitle == null) {
        break missingId;
      }

      id = R.id.text_server_title;
      AppCompatTextView textServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServerTitle == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. It runs after all lookups have succeeded,
      // so a missing child is reported before a wrong root type.
      return new FragmentNetworkRussiaBinding((ScrollView) rootView, btnAdvance, btnIpSwitch,
          editDnsPrimary, editDnsSub, editGateway, editIpaddr, editMask, editPppoeAccount,
          editPppoePwd, editRussiaServer, editServer, editService, layoutDnsAdvance,
          layoutDnsPrimary, layoutDnsSub, layoutGateway, layoutIpaddr, layoutMac, layoutMask,
          layoutMtu, layoutPppoeServer, layoutServer, textAccountTitle, textDnsAdvance, textMac,
          textMtu, textPasswdTitle, textServerTitle);
    }
    // For example, if text_passwd_title is absent, the first twenty-six lookups succeed and the
    // twenty-seventh breaks out with id equal to R.id.text_passwd_title. The message then carries
    // its full package:id/text_passwd_title name. If text_mac were also missing, only text_mac
    // would be named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException carrying the id's name, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
