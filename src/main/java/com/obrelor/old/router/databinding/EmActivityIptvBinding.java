/*
 * Gives typed access to the views of the em_activity_iptv layout: the save button, the custom VLAN
 * RightEditText, two ToggleButton switches, several LinearLayout rows and their TextViews. A
 * caller gets an instance either from inflate, which builds the layout and forwards its root, or
 * from bind on an already inflated tree. bind resolves fourteen required IDs in sequence and stops
 * at the first one absent, throwing with its resource name. Once built, every field is final and
 * non-null, and the toolbar is exposed through a nested EmCustomToolbarLayoutBinding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.RightEditText;

public final class EmActivityIptvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RightEditText etCustomVlan;

  @NonNull
  public final LinearLayout extLayout;

  /**
   * Wraps the included toolbar in its own binding object; it is built from the view under
   * R.id.header.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout iptvLayout;

  @NonNull
  public final ToggleButton iptvSwitch;

  @NonNull
  public final ImageView ivNextVlan;

  @NonNull
  public final ToggleButton stbSwitch;

  @NonNull
  public final TextView tvIptvTip;

  @NonNull
  public final TextView tvVlanPort;

  @NonNull
  public final TextView tvWan;

  @NonNull
  public final LinearLayout vlanPortLayout;

  @NonNull
  public final LinearLayout wanLayout;

  @NonNull
  public final LinearLayout wanSetLayout;

  private EmActivityIptvBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RightEditText etCustomVlan, @NonNull LinearLayout extLayout,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull LinearLayout iptvLayout,
      @NonNull ToggleButton iptvSwitch, @NonNull ImageView ivNextVlan,
      @NonNull ToggleButton stbSwitch, @NonNull TextView tvIptvTip, @NonNull TextView tvVlanPort,
      @NonNull TextView tvWan, @NonNull LinearLayout vlanPortLayout,
      @NonNull LinearLayout wanLayout, @NonNull LinearLayout wanSetLayout) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCustomVlan = etCustomVlan;
    this.extLayout = extLayout;
    this.header = header;
    this.iptvLayout = iptvLayout;
    this.iptvSwitch = iptvSwitch;
    this.ivNextVlan = ivNextVlan;
    this.stbSwitch = stbSwitch;
    this.tvIptvTip = tvIptvTip;
    this.tvVlanPort = tvVlanPort;
    this.tvWan = tvWan;
    this.vlanPortLayout = vlanPortLayout;
    this.wanLayout = wanLayout;
    this.wanSetLayout = wanSetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityIptvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given; the parent only shapes the
    // root's layout params. Attaching happens in the next step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_iptv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so a layout that lacks a required ID fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static EmActivityIptvBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so leaving the block by break carries the ID that was not
    // found. Trace: if btn_save, et_custom_vlan, ext_layout, header, iptv_layout and iptv_switch
    // resolve but iv_next_vlan does not, id holds R.id.iv_next_vlan when the block exits;
    // stb_switch and the rest are not looked up.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_custom_vlan;
      RightEditText etCustomVlan = ViewBindings.findChildViewById(rootView, id);
      if (etCustomVlan == null) {
        break missingId;
      }

      id = R.id.ext_layout;
      LinearLayout extLayout = ViewBindings.findChildViewById(rootView, id);
      if (extLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binds the toolbar subtree from the found header view; this nested binding is what the
      // header field holds.
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iptv_layout;
      LinearLayout iptvLayout = ViewBindings.findChildViewById(rootView, id);
      if (iptvLayout == null) {
        break missingId;
      }

      id = R.id.iptv_switch;
      ToggleButton iptvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (iptvSwitch == null) {
        break missingId;
      }

      id = R.id.iv_next_vlan;
      ImageView ivNextVlan = ViewBindings.findChildViewById(rootView, id);
      if (ivNextVlan == null) {
        break missingId;
      }

      id = R.id.stb_switch;
      ToggleButton stbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_iptv_tip;
      TextView tvIptvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIptvTip == null) {
        break missingId;
      }

      id = R.id.tv_vlan_port;
      TextView tvVlanPort = ViewBindings.findChildViewById(rootView, id);
      if (tvVlanPort == null) {
        break missingId;
      }

      id = R.id.tv_wan;
      TextView tvWan = ViewBindings.findChildViewById(rootView, id);
      if (tvWan == null) {
        break missingId;
      }

      id = R.id.vlan_port_layout;
      LinearLayout vlanPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (vlanPortLayout == null) {
        break missingId;
      }

      id = R.id.wan_layout;
      LinearLayout wanLayout = ViewBindings.findChildViewById(rootView, id);
      if (wanLayout == null) {
        break missingId;
      }

      id = R.id.wan_set_layout;
      LinearLayout wanSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (wanSetLayout == null) {
        break missingId;
      }

      // Runs only if all fourteen views were found.
      return new EmActivityIptvBinding((LinearLayout) rootView, btnSave, etCustomVlan, extLayout,
          headerBinding, iptvLayout, iptvSwitch, ivNextVlan, stbSwitch, tvIptvTip, tvVlanPort,
          tvWan, vlanPortLayout, wanLayout, wanSetLayout);
    }
    // getResourceName gives the readable name of the missing ID for the message, and a
    // NullPointerException is thrown in place of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
