/*
 * Holds typed references to every view of the router_russia_layout layout that is looked up by id.
 * Callers reach its edit fields, radio buttons, toggle and containers without their own
 * findViewById calls. The static inflate methods build the view tree and pass its root to bind. A
 * caller can also pass an already inflated root straight to bind. bind looks up all twenty-two
 * child views in a fixed order and only then calls the private constructor; the first null lookup
 * makes it throw, so any instance has every field set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class RouterRussiaLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and reached only through getRoot; every public field
   * below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so to reflect a different view
   * tree you call bind again and replace the whole instance.
   */
  @NonNull
  public final CleanableEditText etRussiaAccount;

  @NonNull
  public final CleanableEditText etRussiaAlternate;

  @NonNull
  public final CleanableEditText etRussiaGateway;

  @NonNull
  public final CleanableEditText etRussiaIp;

  @NonNull
  public final CleanableEditText etRussiaMask;

  @NonNull
  public final CleanableEditText etRussiaMtu;

  /**
   * Unlike the other et fields this one is typed DisplayPasswordEditText, so a view of another
   * class under et_russia_pass makes bind throw ClassCastException rather than take the
   * missing-view path.
   */
  @NonNull
  public final DisplayPasswordEditText etRussiaPass;

  @NonNull
  public final CleanableEditText etRussiaPppoeServerName;

  @NonNull
  public final CleanableEditText etRussiaPppoeServiceName;

  @NonNull
  public final CleanableEditText etRussiaPreferred;

  @NonNull
  public final CleanableEditText etRussiaServiceAddr;

  @NonNull
  public final LinearLayout manualIpLayout;

  /**
   * Typed RadioButton even though the name ends in Layout, like the PPPoE and PPTP entries; these
   * three are the only RadioButtons this binding exposes.
   */
  @NonNull
  public final RadioButton russiaL2tpLayout;

  @NonNull
  public final TextView russiaName;

  @NonNull
  public final TextView russiaPass;

  @NonNull
  public final RadioButton russiaPppoeLayout;

  @NonNull
  public final LinearLayout russiaPppoeServerLayout;

  @NonNull
  public final RadioButton russiaPptpLayout;

  @NonNull
  public final RadioGroup russiaRadioGroup;

  @NonNull
  public final RelativeLayout russiaServiceLayout;

  @NonNull
  public final ToggleButton tlbRussiaAutoIp;

  @NonNull
  public final TextView tvRussiaServiceAddr;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all
   * twenty-two lookups returned non-null.
   */
  private RouterRussiaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etRussiaAccount, @NonNull CleanableEditText etRussiaAlternate,
      @NonNull CleanableEditText etRussiaGateway, @NonNull CleanableEditText etRussiaIp,
      @NonNull CleanableEditText etRussiaMask, @NonNull CleanableEditText etRussiaMtu,
      @NonNull DisplayPasswordEditText etRussiaPass,
      @NonNull CleanableEditText etRussiaPppoeServerName,
      @NonNull CleanableEditText etRussiaPppoeServiceName,
      @NonNull CleanableEditText etRussiaPreferred, @NonNull CleanableEditText etRussiaServiceAddr,
      @NonNull LinearLayout manualIpLayout, @NonNull RadioButton russiaL2tpLayout,
      @NonNull TextView russiaName, @NonNull TextView russiaPass,
      @NonNull RadioButton russiaPppoeLayout, @NonNull LinearLayout russiaPppoeServerLayout,
      @NonNull RadioButton russiaPptpLayout, @NonNull RadioGroup russiaRadioGroup,
      @NonNull RelativeLayout russiaServiceLayout, @NonNull ToggleButton tlbRussiaAutoIp,
      @NonNull TextView tvRussiaServiceAddr) {
    // Plain assignment in parameter order; bind's constructor call must list its arguments in
    // exactly this order, because most parameters share the CleanableEditText type and a swap
    // would still compile yet mix up the fields.
    this.rootView = rootView;
    this.etRussiaAccount = etRussiaAccount;
    this.etRussiaAlternate = etRussiaAlternate;
    this.etRussiaGateway = etRussiaGateway;
    this.etRussiaIp = etRussiaIp;
    this.etRussiaMask = etRussiaMask;
    this.etRussiaMtu = etRussiaMtu;
    this.etRussiaPass = etRussiaPass;
    this.etRussiaPppoeServerName = etRussiaPppoeServerName;
    this.etRussiaPppoeServiceName = etRussiaPppoeServiceName;
    this.etRussiaPreferred = etRussiaPreferred;
    this.etRussiaServiceAddr = etRussiaServiceAddr;
    this.manualIpLayout = manualIpLayout;
    this.russiaL2tpLayout = russiaL2tpLayout;
    this.russiaName = russiaName;
    this.russiaPass = russiaPass;
    this.russiaPppoeLayout = russiaPppoeLayout;
    this.russiaPppoeServerLayout = russiaPppoeServerLayout;
    this.russiaPptpLayout = russiaPptpLayout;
    this.russiaRadioGroup = russiaRadioGroup;
    this.russiaServiceLayout = russiaServiceLayout;
    this.tlbRussiaAutoIp = tlbRussiaAutoIp;
    this.tvRussiaServiceAddr = tvRussiaServiceAddr;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static RouterRussiaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouterRussiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the inflater
    // returns the layout root itself, which bind needs, rather than the parent; a given parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.router_russia_layout, parent, false);
    // Passing attachToParent true with a null parent fails here at addView, so a parent is
    // required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouterRussiaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a break leaves this labeled block,
    // id still names the view that was missing; views are checked in the order below and the first
    // missing one is the one reported.
    missingId: {
      id = R.id.et_russia_account;
      // The declared local type decides the result type, so a view of the wrong class under this
      // id throws ClassCastException instead of returning null.
      CleanableEditText etRussiaAccount = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaAccount == null) {
        break missingId;
      }

      id = R.id.et_russia_alternate;
      CleanableEditText etRussiaAlternate = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaAlternate == null) {
        break missingId;
      }

      id = R.id.et_russia_gateway;
      CleanableEditText etRussiaGateway = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaGateway == null) {
        break missingId;
      }

      id = R.id.et_russia_ip;
      CleanableEditText etRussiaIp = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaIp == null) {
        break missingId;
      }

      id = R.id.et_russia_mask;
      CleanableEditText etRussiaMask = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaMask == null) {
        break missingId;
      }

      id = R.id.et_russia_mtu;
      CleanableEditText etRussiaMtu = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaMtu == null) {
        break missingId;
      }

      id = R.id.et_russia_pass;
      DisplayPasswordEditText etRussiaPass = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaPass == null) {
        break missingId;
      }

      id = R.id.et_russia_pppoe_server_name;
      CleanableEditText etRussiaPppoeServerName = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaPppoeServerName == null) {
        break missingId;
      }

      id = R.id.et_russia_pppoe_service_name;
      CleanableEditText etRussiaPppoeServiceName = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaPppoeServiceName == null) {
        break missingId;
      }

      id = R.id.et_russia_preferred;
      CleanableEditText etRussiaPreferred = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaPreferred == null) {
        break missingId;
      }

      id = R.id.et_russia_service_addr;
      CleanableEditText etRussiaServiceAddr = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaServiceAddr == null) {
        break missingId;
      }

      id = R.id.manual_ip_layout;
      LinearLayout manualIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualIpLayout == null) {
        break missingId;
      }

      id = R.id.russia_l2tp_layout;
      RadioButton russiaL2tpLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaL2tpLayout == null) {
        break missingId;
      }

      id = R.id.russia_name;
      TextView russiaName = ViewBindings.findChildViewById(rootView, id);
      if (russiaName == null) {
        break missingId;
      }

      id = R.id.russia_pass;
      TextView russiaPass = ViewBindings.findChildViewById(rootView, id);
      if (russiaPass == null) {
        break missingId;
      }

      id = R.id.russia_pppoe_layout;
      RadioButton russiaPppoeLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaPppoeLayout == null) {
        break missingId;
      }

      id = R.id.russia_pppoe_server_layout;
      LinearLayout russiaPppoeServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaPppoeServerLayout == null) {
        break missingId;
      }

      id = R.id.russia_pptp_layout;
      RadioButton russiaPptpLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaPptpLayout == null) {
        break missingId;
      }

      id = R.id.russia_radio_group;
      RadioGroup russiaRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (russiaRadioGroup == null) {
        break missingId;
      }

      id = R.id.russia_service_layout;
      RelativeLayout russiaServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaServiceLayout == null) {
        break missingId;
      }

      id = R.id.tlb_russia_auto_ip;
      ToggleButton tlbRussiaAutoIp = ViewBindings.findChildViewById(rootView, id);
      if (tlbRussiaAutoIp == null) {
        break missingId;
      }

      id = R.id.tv_russia_service_addr;
      TextView tvRussiaServiceAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvRussiaServiceAddr == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the root to be a
      // LinearLayout, matching getRoot, and throws ClassCastException otherwise.
      return new RouterRussiaLayoutBinding((LinearLayout) rootView, etRussiaAccount,
          etRussiaAlternate, etRussiaGateway, etRussiaIp, etRussiaMask, etRussiaMtu, etRussiaPass,
          etRussiaPppoeServerName, etRussiaPppoeServiceName, etRussiaPreferred,
          etRussiaServiceAddr, manualIpLayout, russiaL2tpLayout, russiaName, russiaPass,
          russiaPppoeLayout, russiaPppoeServerLayout, russiaPptpLayout, russiaRadioGroup,
          russiaServiceLayout, tlbRussiaAutoIp, tvRussiaServiceAddr);
    }
    // Example: if the lookups pass up to et_russia_mtu and that one is null, id still holds
    // R.id.et_russia_mtu, getResourceName turns it into a name of the form
    // package:id/et_russia_mtu, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id therefore surfaces as a NullPointerException to whoever
    // called bind or inflate, and nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
