/*
 * Binds the views of the ms_fragment_gudie_dhcp_layout resource to typed final fields, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up thirteen child views by id in a fixed order and passes
 * them, with the root, to the private constructor. An instance exists only when every lookup
 * succeeded, so no field is ever null. A missing view raises a NullPointerException that names its
 * id instead.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class MsFragmentGudieDhcpLayoutBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to RelativeLayout. A root of any other type fails with
   * ClassCastException, but only after all thirteen lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final RelativeLayout dhcpIspLayout;

  @NonNull
  public final RelativeLayout dhcpLanLayout;

  @NonNull
  public final RelativeLayout dhcpWanLayout;

  @NonNull
  public final CleanableEditText editLanId;

  @NonNull
  public final CleanableEditText editWanId;

  /**
   * This is the only LinearLayout among the fields. The generic lookup assigns its result to this
   * type, so a view with this id of another class fails with ClassCastException rather than null.
   */
  @NonNull
  public final LinearLayout malaysiaDhcpLayout;

  @NonNull
  public final RelativeLayout netTypeLayout;

  @NonNull
  public final RelativeLayout normalDhcpLayout;

  @NonNull
  public final TextView settingGuideOtherMode;

  @NonNull
  public final TextView tvConnectType;

  @NonNull
  public final TextView tvDhcpTips;

  @NonNull
  public final TextView tvIspType;

  /**
   * Only bind calls this, after checking each argument against null. That check is what backs the
   * NonNull marks on the public fields.
   */
  private MsFragmentGudieDhcpLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull RelativeLayout dhcpIspLayout,
      @NonNull RelativeLayout dhcpLanLayout, @NonNull RelativeLayout dhcpWanLayout,
      @NonNull CleanableEditText editLanId, @NonNull CleanableEditText editWanId,
      @NonNull LinearLayout malaysiaDhcpLayout, @NonNull RelativeLayout netTypeLayout,
      @NonNull RelativeLayout normalDhcpLayout, @NonNull TextView settingGuideOtherMode,
      @NonNull TextView tvConnectType, @NonNull TextView tvDhcpTips, @NonNull TextView tvIspType) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.dhcpIspLayout = dhcpIspLayout;
    this.dhcpLanLayout = dhcpLanLayout;
    this.dhcpWanLayout = dhcpWanLayout;
    this.editLanId = editLanId;
    this.editWanId = editWanId;
    this.malaysiaDhcpLayout = malaysiaDhcpLayout;
    this.netTypeLayout = netTypeLayout;
    this.normalDhcpLayout = normalDhcpLayout;
    this.settingGuideOtherMode = settingGuideOtherMode;
    this.tvConnectType = tvConnectType;
    this.tvDhcpTips = tvDhcpTips;
    this.tvIspType = tvIspType;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsFragmentGudieDhcpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag calls addView on it.
   */
  @NonNull
  public static MsFragmentGudieDhcpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // inflater from attaching, so the root is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.ms_fragment_gudie_dhcp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so if a view is missing the root stays in parent even though
    // this call throws.
    return bind(root);
  }

  @NonNull
  public static MsFragmentGudieDhcpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Order only decides which id gets reported. If both tv_connect_type and tv_isp_type are
      // absent, the block is left at tv_connect_type, which is checked first.
      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.dhcp_isp_layout;
      RelativeLayout dhcpIspLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhcpIspLayout == null) {
        break missingId;
      }

      id = R.id.dhcp_lan_layout;
      RelativeLayout dhcpLanLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhcpLanLayout == null) {
        break missingId;
      }

      id = R.id.dhcp_wan_layout;
      RelativeLayout dhcpWanLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhcpWanLayout == null) {
        break missingId;
      }

      id = R.id.edit_lan_id;
      CleanableEditText editLanId = ViewBindings.findChildViewById(rootView, id);
      if (editLanId == null) {
        break missingId;
      }

      id = R.id.edit_wan_id;
      CleanableEditText editWanId = ViewBindings.findChildViewById(rootView, id);
      if (editWanId == null) {
        break missingId;
      }

      id = R.id.malaysia_dhcp_layout;
      LinearLayout malaysiaDhcpLayout = ViewBindings.findChildViewById(rootView, id);
      if (malaysiaDhcpLayout == null) {
        break missingId;
      }

      id = R.id.net_type_layout;
      RelativeLayout netTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (netTypeLayout == null) {
        break missingId;
      }

      id = R.id.normal_dhcp_layout;
      RelativeLayout normalDhcpLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalDhcpLayout == null) {
        break missingId;
      }

      id = R.id.setting_guide_other_mode;
      TextView settingGuideOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideOtherMode == null) {
        break missingId;
      }

      id = R.id.tv_connect_type;
      TextView tvConnectType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectType == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_tips;
      TextView tvDhcpTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpTips == null) {
        break missingId;
      }

      id = R.id.tv_isp_type;
      TextView tvIspType = ViewBindings.findChildViewById(rootView, id);
      if (tvIspType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new MsFragmentGudieDhcpLayoutBinding((RelativeLayout) rootView, btnNextStep,
          dhcpIspLayout, dhcpLanLayout, dhcpWanLayout, editLanId, editWanId, malaysiaDhcpLayout,
          netTypeLayout, normalDhcpLayout, settingGuideOtherMode, tvConnectType, tvDhcpTips,
          tvIspType);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_dhcp_tips yields a
    // message ending in id/tv_dhcp_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
