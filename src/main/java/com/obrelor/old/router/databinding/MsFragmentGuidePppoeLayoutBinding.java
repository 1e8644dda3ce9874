/*
 * Binds the views of the ms_fragment_guide_pppoe_layout resource to typed final fields, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind then looks up twenty-one child views by id, in alphabetical order
 * of id name, and hands them with the root to the private constructor. An instance exists only
 * when every lookup succeeded, so each field is non-null for the binding's lifetime. When a view
 * is missing, bind throws a NullPointerException naming the first missing id, and no binding is
 * created.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class MsFragmentGuidePppoeLayoutBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to RelativeLayout. That cast runs only after all twenty-one
   * lookups pass, so a wrongly typed root is reported only when no child view is missing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one LinearLayout field. Its lookup assigns a generic result to this type, so a view with
   * this id of another class fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final LinearLayout advanceItemLayout;

  @NonNull
  public final RelativeLayout advanceLayout;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final CleanableEditText editAdvanceMtu;

  @NonNull
  public final CleanableEditText editGuidePppoeAccount;

  /**
   * Unlike the other text inputs here, this field is a DisplayPasswordEditText rather than a
   * CleanableEditText. Its lookup must therefore find a view of that class, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final DisplayPasswordEditText editGuidePppoePwd;

  @NonNull
  public final CleanableEditText editLanId;

  @NonNull
  public final CleanableEditText editPppoeMtu;

  @NonNull
  public final CleanableEditText editWanId;

  @NonNull
  public final CleanableEditText etPppoeServerName;

  @NonNull
  public final CleanableEditText etPppoeServiceName;

  @NonNull
  public final RelativeLayout guidePppoeErrorTip;

  @NonNull
  public final RelativeLayout ispLayout;

  @NonNull
  public final ImageView ivAdvance;

  @NonNull
  public final RelativeLayout mtuLayout;

  @NonNull
  public final RelativeLayout netTypeLayout;

  @NonNull
  public final RelativeLayout pppoeLanLayout;

  @NonNull
  public final RelativeLayout pppoeWanLayout;

  @NonNull
  public final TextView settingGuideOtherMode;

  @NonNull
  public final TextView tvGuidePppoeTip;

  @NonNull
  public final TextView tvIspType;

  /**
   * Only bind calls this, after checking each of the twenty-two arguments, root included, so the
   * NonNull marks on the fields hold for every instance.
   */
  private MsFragmentGuidePppoeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout advanceItemLayout, @NonNull RelativeLayout advanceLayout,
      @NonNull Button btnNextStep, @NonNull CleanableEditText editAdvanceMtu,
      @NonNull CleanableEditText editGuidePppoeAccount,
      @NonNull DisplayPasswordEditText editGuidePppoePwd, @NonNull CleanableEditText editLanId,
      @NonNull CleanableEditText editPppoeMtu, @NonNull CleanableEditText editWanId,
      @NonNull CleanableEditText etPppoeServerName,
      @NonNull CleanableEditText etPppoeServiceName,
      @NonNull RelativeLayout guidePppoeErrorTip, @NonNull RelativeLayout ispLayout,
      @NonNull ImageView ivAdvance, @NonNull RelativeLayout mtuLayout,
      @NonNull RelativeLayout netTypeLayout, @NonNull RelativeLayout pppoeLanLayout,
      @NonNull RelativeLayout pppoeWanLayout, @NonNull TextView settingGuideOtherMode,
      @NonNull TextView tvGuidePppoeTip, @NonNull TextView tvIspType) {
    this.rootView = rootView;
    this.advanceItemLayout = advanceItemLayout;
    this.advanceLayout = advanceLayout;
    this.btnNextStep = btnNextStep;
    this.editAdvanceMtu = editAdvanceMtu;
    this.editGuidePppoeAccount = editGuidePppoeAccount;
    this.editGuidePppoePwd = editGuidePppoePwd;
    this.editLanId = editLanId;
    this.editPppoeMtu = editPppoeMtu;
    this.editWanId = editWanId;
    this.etPppoeServerName = etPppoeServerName;
    this.etPppoeServiceName = etPppoeServiceName;
    this.guidePppoeErrorTip = guidePppoeErrorTip;
    this.ispLayout = ispLayout;
    this.ivAdvance = ivAdvance;
    this.mtuLayout = mtuLayout;
    this.netTypeLayout = netTypeLayout;
    this.pppoeLanLayout = pppoeLanLayout;
    this.pppoeWanLayout = pppoeWanLayout;
    this.settingGuideOtherMode = settingGuideOtherMode;
    this.tvGuidePppoeTip = tvGuidePppoeTip;
    this.tvIspType = tvIspType;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and a false flag, so the root stays detached and gets no layout
   * params derived from a container.
   */
  @NonNull
  public static MsFragmentGuidePppoeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static MsFragmentGuidePppoeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. The false flag leaves attaching to the
    // branch below, so the root is added once at most.
    View root = inflater.inflate(R.layout.ms_fragment_guide_pppoe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view makes this call throw while the root
    // stays inside parent.
    return bind(root);
  }

  @NonNull
  public static MsFragmentGuidePppoeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // The first failing lookup decides the reported id. With both iv_advance and tv_isp_type
      // absent, the block is left at iv_advance, the earlier of the two.
      id = R.id.advance_item_layout;
      LinearLayout advanceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceItemLayout == null) {
        break missingId;
      }

      id = R.id.advance_layout;
      RelativeLayout advanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceLayout == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.edit_advance_mtu;
      CleanableEditText editAdvanceMtu = ViewBindings.findChildViewById(rootView, id);
      if (editAdvanceMtu == null) {
        break missingId;
      }

      id = R.id.edit_guide_pppoe_account;
      CleanableEditText editGuidePppoeAccount = ViewBindings.findChildViewById(rootView, id);
      if (editGuidePppoeAccount == null) {
        break missingId;
      }

      // Same null check as the others. A view of a different class under this id fails at the
      // assignment, not at this check.
      id = R.id.edit_guide_pppoe_pwd;
      DisplayPasswordEditText editGuidePppoePwd = ViewBindings.findChildViewById(rootView, id);
      if (editGuidePppoePwd == null) {
        break missingId;
      }

      id = R.id.edit_lan_id;
      CleanableEditText editLanId = ViewBindings.findChildViewById(rootView, id);
      if (editLanId == null) {
        break missingId;
      }

      id = R.id.edit_pppoe_mtu;
      CleanableEditText editPppoeMtu = ViewBindings.findChildViewById(rootView, id);
      if (editPppoeMtu == null) {
        break missingId;
      }

      id = R.id.edit_wan_id;
      CleanableEditText editWanId = ViewBindings.findChildViewById(rootView, id);
      if (editWanId == null) {
        break missingId;
      }

      id = R.id.et_pppoe_server_name;
      CleanableEditText etPppoeServerName = ViewBindings.findChildViewById(rootView, id);
      if (etPppoeServerName == null) {
        break missingId;
      }

      id = R.id.et_pppoe_service_name;
      CleanableEditText etPppoeServiceName = ViewBindings.findChildViewById(rootView, id);
      if (etPppoeServiceName == null) {
        break missingId;
      }

      id = R.id.guide_pppoe_error_tip;
      RelativeLayout guidePppoeErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (guidePppoeErrorTip == null) {
        break missingId;
      }

      id = R.id.isp_layout;
      RelativeLayout ispLayout = ViewBindings.findChildViewById(rootView, id);
      if (ispLayout == null) {
        break missingId;
      }

      id = R.id.iv_advance;
      ImageView ivAdvance = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvance == null) {
        break missingId;
      }

      id = R.id.mtu_layout;
      RelativeLayout mtuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtuLayout == null) {
        break missingId;
      }

      id = R.id.net_type_layout;
      RelativeLayout netTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (netTypeLayout == null) {
        break missingId;
      }

      id = R.id.pppoe_lan_layout;
      RelativeLayout pppoeLanLayout = ViewBindings.findChildViewById(rootView, id);
      if (pppoeLanLayout == null) {
        break missingId;
      }

      id = R.id.pppoe_wan_layout;
      RelativeLayout pppoeWanLayout = ViewBindings.findChildViewById(rootView, id);
      if (pppoeWanLayout == null) {
        break missingId;
      }

      id = R.id.setting_guide_other_mode;
      TextView settingGuideOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideOtherMode == null) {
        break missingId;
      }

      id = R.id.tv_guide_pppoe_tip;
      TextView tvGuidePppoeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePppoeTip == null) {
        break missingId;
      }

      id = R.id.tv_isp_type;
      TextView tvIspType = ViewBindings.findChildViewById(rootView, id);
      if (tvIspType == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The root cast here is the last
      // step that can fail.
      return new MsFragmentGuidePppoeLayoutBinding((RelativeLayout) rootView, advanceItemLayout,
          advanceLayout, btnNextStep, editAdvanceMtu, editGuidePppoeAccount, editGuidePppoePwd,
          editLanId, editPppoeMtu, editWanId, etPppoeServerName, etPppoeServiceName,
          guidePppoeErrorTip, ispLayout, ivAdvance, mtuLayout, netTypeLayout, pppoeLanLayout,
          pppoeWanLayout, settingGuideOtherMode, tvGuidePppoeTip, tvIspType);
    }
    // getResourceName gives the package:type/entry form, so a missing et_pppoe_service_name yields
    // a message ending in id/et_pppoe_service_name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException, so callers that catch it cannot tell it apart from
    // other nulls by type. Only the message carries the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
