/*
 * Holds typed references to the views of the ms_activity_internet_type_selecte layout: seven
 * CheckBoxes, seven RelativeLayouts, a repeater title TextView, a detail ImageView and the
 * included toolbar. Both inflate overloads end in bind. bind looks up each id under the root and
 * calls the private constructor only once all of them are found. The first absent id ends the
 * lookup with a NullPointerException that names it. The root must be a LinearLayout, since bind
 * casts it before construction.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityInternetTypeSelecteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CheckBoxes are independent fields; nothing here links each one to a RelativeLayout or
   * makes them mutually exclusive.
   */
  @NonNull
  public final CheckBox cbBriage;

  @NonNull
  public final CheckBox cbDhcp;

  @NonNull
  public final CheckBox cbPppoe;

  @NonNull
  public final CheckBox cbRussiaL2tp;

  @NonNull
  public final CheckBox cbRussiaPppoe;

  @NonNull
  public final CheckBox cbRussiaPptp;

  @NonNull
  public final CheckBox cbStatic;

  @NonNull
  public final RelativeLayout dhcpLayout;

  /**
   * Nested binding for the included toolbar, not a View; the toolbar's child views are reached
   * through it.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView meshInternetRepeaterDetailBtn;

  @NonNull
  public final TextView meshInternetRepeaterTitle;

  @NonNull
  public final RelativeLayout pppoeLayout;

  @NonNull
  public final RelativeLayout repeaterLayout;

  @NonNull
  public final RelativeLayout russiaL2tpLayout;

  @NonNull
  public final RelativeLayout russiaPppoeLayout;

  @NonNull
  public final RelativeLayout russiaPptpLayout;

  @NonNull
  public final RelativeLayout staticLayout;

  /**
   * Private, so instances come only from bind, after all seventeen lookups and the header wrap
   * have succeeded.
   */
  private MsActivityInternetTypeSelecteBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBriage, @NonNull CheckBox cbDhcp, @NonNull CheckBox cbPppoe,
      @NonNull CheckBox cbRussiaL2tp, @NonNull CheckBox cbRussiaPppoe,
      @NonNull CheckBox cbRussiaPptp, @NonNull CheckBox cbStatic,
      @NonNull RelativeLayout dhcpLayout, @NonNull MsCustomToolbarLayoutBinding header,
      @NonNull ImageView meshInternetRepeaterDetailBtn,
      @NonNull TextView meshInternetRepeaterTitle, @NonNull RelativeLayout pppoeLayout,
      @NonNull RelativeLayout repeaterLayout, @NonNull RelativeLayout russiaL2tpLayout,
      @NonNull RelativeLayout russiaPppoeLayout, @NonNull RelativeLayout russiaPptpLayout,
      @NonNull RelativeLayout staticLayout) {
    this.rootView = rootView;
    this.cbBriage = cbBriage;
    this.cbDhcp = cbDhcp;
    this.cbPppoe = cbPppoe;
    this.cbRussiaL2tp = cbRussiaL2tp;
    this.cbRussiaPppoe = cbRussiaPppoe;
    this.cbRussiaPptp = cbRussiaPptp;
    this.cbStatic = cbStatic;
    this.dhcpLayout = dhcpLayout;
    this.header = header;
    this.meshInternetRepeaterDetailBtn = meshInternetRepeaterDetailBtn;
    this.meshInternetRepeaterTitle = meshInternetRepeaterTitle;
    this.pppoeLayout = pppoeLayout;
    this.repeaterLayout = repeaterLayout;
    this.russiaL2tpLayout = russiaL2tpLayout;
    this.russiaPppoeLayout = russiaPppoeLayout;
    this.russiaPptpLayout = russiaPptpLayout;
    this.staticLayout = staticLayout;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static MsActivityInternetTypeSelecteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityInternetTypeSelecteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the manual addView below attaches it. A
    // true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.ms_activity_internet_type_selecte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MsActivityInternetTypeSelecteBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Each break jumps to the code after this block with id still set to the lookup that failed.
    missingId: {
      id = R.id.cb_briage;
      CheckBox cbBriage = ViewBindings.findChildViewById(rootView, id);
      if (cbBriage == null) {
        break missingId;
      }

      // Example: with cb_briage found and cb_dhcp absent, the break leaves id equal to
      // R.id.cb_dhcp, so the message ends with id/cb_dhcp and no later id is checked.
      id = R.id.cb_dhcp;
      CheckBox cbDhcp = ViewBindings.findChildViewById(rootView, id);
      if (cbDhcp == null) {
        break missingId;
      }

      id = R.id.cb_pppoe;
      CheckBox cbPppoe = ViewBindings.findChildViewById(rootView, id);
      if (cbPppoe == null) {
        break missingId;
      }

      id = R.id.cb_russia_l2tp;
      CheckBox cbRussiaL2tp = ViewBindings.findChildViewById(rootView, id);
      if (cbRussiaL2tp == null) {
        break missingId;
      }

      id = R.id.cb_russia_pppoe;
      CheckBox cbRussiaPppoe = ViewBindings.findChildViewById(rootView, id);
      if (cbRussiaPppoe == null) {
        break missingId;
      }

      id = R.id.cb_russia_pptp;
      CheckBox cbRussiaPptp = ViewBindings.findChildViewById(rootView, id);
      if (cbRussiaPptp == null) {
        break missingId;
      }

      id = R.id.cb_static;
      CheckBox cbStatic = ViewBindings.findChildViewById(rootView, id);
      if (cbStatic == null) {
        break missingId;
      }

      id = R.id.dhcp_layout;
      RelativeLayout dhcpLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhcpLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View and wrapped by MsCustomToolbarLayoutBinding.bind, which runs
      // before the remaining lookups.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.mesh_internet_repeater_detail_btn;
      ImageView meshInternetRepeaterDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (meshInternetRepeaterDetailBtn == null) {
        break missingId;
      }

      id = R.id.mesh_internet_repeater_title;
      TextView meshInternetRepeaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (meshInternetRepeaterTitle == null) {
        break missingId;
      }

      id = R.id.pppoe_layout;
      RelativeLayout pppoeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pppoeLayout == null) {
        break missingId;
      }

      id = R.id.repeater_layout;
      RelativeLayout repeaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeaterLayout == null) {
        break missingId;
      }

      id = R.id.russia_l2tp_layout;
      RelativeLayout russiaL2tpLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaL2tpLayout == null) {
        break missingId;
      }

      id = R.id.russia_pppoe_layout;
      RelativeLayout russiaPppoeLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaPppoeLayout == null) {
        break missingId;
      }

      id = R.id.russia_pptp_layout;
      RelativeLayout russiaPptpLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaPptpLayout == null) {
        break missingId;
      }

      id = R.id.static_layout;
      RelativeLayout staticLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new MsActivityInternetTypeSelecteBinding((LinearLayout) rootView, cbBriage, cbDhcp,
          cbPppoe, cbRussiaL2tp, cbRussiaPppoe, cbRussiaPptp, cbStatic, dhcpLayout, binding_header,
          meshInternetRepeaterDetailBtn, meshInternetRepeaterTitle, pppoeLayout, repeaterLayout,
          russiaL2tpLayout, russiaPppoeLayout, russiaPptpLayout, staticLayout);
    }
    // Turns the numeric id into its package:type/entry name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
