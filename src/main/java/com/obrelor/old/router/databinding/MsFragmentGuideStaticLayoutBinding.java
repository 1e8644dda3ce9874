/*
 * Binds the static-address guide layout, holding its root RelativeLayout and fifteen child views
 * by id in final fields. Either inflate overload creates the tree and hands it to bind. bind
 * resolves each id in a fixed sequence and returns a fully populated instance, or throws with the
 * name of the first id it could not find. No field is ever null once construction succeeds.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class MsFragmentGuideStaticLayoutBinding implements ViewBinding {
  /**
   * The layout root, typed RelativeLayout because bind casts rootView to that class before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final CleanableEditText editLanId;

  @NonNull
  public final CleanableEditText editStaticDns1;

  @NonNull
  public final CleanableEditText editStaticDns2;

  @NonNull
  public final CleanableEditText editStaticGateway;

  @NonNull
  public final CleanableEditText editStaticIp;

  @NonNull
  public final CleanableEditText editStaticMask;

  @NonNull
  public final CleanableEditText editWanId;

  @NonNull
  public final RelativeLayout ispLayout;

  @NonNull
  public final RelativeLayout netTypeLayout;

  @NonNull
  public final TextView settingGuideOtherMode;

  @NonNull
  public final RelativeLayout staticLanLayout;

  @NonNull
  public final RelativeLayout staticWanLayout;

  @NonNull
  public final TextView tvIspType;

  @NonNull
  public final TextView tvStaticTip;

  /**
   * Seven consecutive CleanableEditText parameters, editLanId through editWanId, accept each
   * other's values without a compile error; the call at the end of bind must keep this exact
   * order.
   */
  private MsFragmentGuideStaticLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull CleanableEditText editLanId,
      @NonNull CleanableEditText editStaticDns1, @NonNull CleanableEditText editStaticDns2,
      @NonNull CleanableEditText editStaticGateway, @NonNull CleanableEditText editStaticIp,
      @NonNull CleanableEditText editStaticMask, @NonNull CleanableEditText editWanId,
      @NonNull RelativeLayout ispLayout, @NonNull RelativeLayout netTypeLayout,
      @NonNull TextView settingGuideOtherMode, @NonNull RelativeLayout staticLanLayout,
      @NonNull RelativeLayout staticWanLayout, @NonNull TextView tvIspType,
      @NonNull TextView tvStaticTip) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.editLanId = editLanId;
    this.editStaticDns1 = editStaticDns1;
    this.editStaticDns2 = editStaticDns2;
    this.editStaticGateway = editStaticGateway;
    this.editStaticIp = editStaticIp;
    this.editStaticMask = editStaticMask;
    this.editWanId = editWanId;
    this.ispLayout = ispLayout;
    this.netTypeLayout = netTypeLayout;
    this.settingGuideOtherMode = settingGuideOtherMode;
    this.staticLanLayout = staticLanLayout;
    this.staticWanLayout = staticWanLayout;
    this.tvIspType = tvIspType;
    this.tvStaticTip = tvStaticTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsFragmentGuideStaticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_* attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsFragmentGuideStaticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent. The parent is
    // still used to build LayoutParams, so those attributes survive until addView below.
    View root = inflater.inflate(R.layout.ms_fragment_guide_static_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException; callers must
    // supply both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsFragmentGuideStaticLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // Each lookup below either assigns a local or breaks out. Reaching the return means all
    // fifteen views were found.
    missingId: {
      // This order decides which id is reported when more than one is absent: with both
      // edit_static_dns2 and tv_isp_type missing, only edit_static_dns2 is named.
      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.edit_lan_id;
      CleanableEditText editLanId = ViewBindings.findChildViewById(rootView, id);
      if (editLanId == null) {
        break missingId;
      }

      id = R.id.edit_static_dns1;
      CleanableEditText editStaticDns1 = ViewBindings.findChildViewById(rootView, id);
      if (editStaticDns1 == null) {
        break missingId;
      }

      id = R.id.edit_static_dns2;
      CleanableEditText editStaticDns2 = ViewBindings.findChildViewById(rootView, id);
      if (editStaticDns2 == null) {
        break missingId;
      }

      id = R.id.edit_static_gateway;
      CleanableEditText editStaticGateway = ViewBindings.findChildViewById(rootView, id);
      if (editStaticGateway == null) {
        break missingId;
      }

      id = R.id.edit_static_ip;
      CleanableEditText editStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (editStaticIp == null) {
        break missingId;
      }

      id = R.id.edit_static_mask;
      CleanableEditText editStaticMask = ViewBindings.findChildViewById(rootView, id);
      if (editStaticMask == null) {
        break missingId;
      }

      id = R.id.edit_wan_id;
      CleanableEditText editWanId = ViewBindings.findChildViewById(rootView, id);
      if (editWanId == null) {
        break missingId;
      }

      id = R.id.isp_layout;
      RelativeLayout ispLayout = ViewBindings.findChildViewById(rootView, id);
      if (ispLayout == null) {
        break missingId;
      }

      id = R.id.net_type_layout;
      RelativeLayout netTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (netTypeLayout == null) {
        break missingId;
      }

      id = R.id.setting_guide_other_mode;
      TextView settingGuideOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideOtherMode == null) {
        break missingId;
      }

      id = R.id.static_lan_layout;
      RelativeLayout staticLanLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticLanLayout == null) {
        break missingId;
      }

      id = R.id.static_wan_layout;
      RelativeLayout staticWanLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticWanLayout == null) {
        break missingId;
      }

      id = R.id.tv_isp_type;
      TextView tvIspType = ViewBindings.findChildViewById(rootView, id);
      if (tvIspType == null) {
        break missingId;
      }

      id = R.id.tv_static_tip;
      TextView tvStaticTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticTip == null) {
        break missingId;
      }

      // A root of another class fails this cast with ClassCastException, after every id lookup has
      // already passed.
      return new MsFragmentGuideStaticLayoutBinding((RelativeLayout) rootView, btnNextStep,
          editLanId, editStaticDns1, editStaticDns2, editStaticGateway, editStaticIp,
          editStaticMask, editWanId, ispLayout, netTypeLayout, settingGuideOtherMode,
          staticLanLayout, staticWanLayout, tvIspType, tvStaticTip);
    }
    // Example: with only tv_static_tip absent, fourteen lookups succeed, id ends as
    // R.id.tv_static_tip, and the message ends with id/tv_static_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
