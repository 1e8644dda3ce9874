/*
 * Connects the PPPoE setup fragment's views to its fields and listeners. bind looks up each view
 * by resource id in the source, casts it to the field's declared type and stores it on the target.
 * It then attaches click or text listeners that call the target's onClick or afterTextChanged.
 * unbind clears every one of those fields again. The fragment calls bind from onCreateView and
 * unbind from onDestroyView, so the fields can only be used between those two calls.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

public class GuidePPPoEFragment$$ViewBinder<T extends GuidePPPoEFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView fails instead of returning null when the id is absent from the
   * layout. The description string names the field and method for that error, and castView uses
   * the same kind of text to report a type mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each view in turn; each listener is attached to the view just found, before
    // the variable is reassigned for the next id.
    View view;
    view = finder.findRequiredView(source, R.id.tv_guide_pppoe_tip, "field 'tvPppoeTip'");
    target.tvPppoeTip = (TextView) finder.castView(view, R.id.tv_guide_pppoe_tip, "field 'tvPppoeTip'");
    view = finder.findRequiredView(source, R.id.net_type_layout, "field 'netTypeLayout' and method 'onClick'");
    target.netTypeLayout = (RelativeLayout) finder.castView(view, R.id.net_type_layout, "field 'netTypeLayout'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // this row runs onClick once. All four clickable views share the target's single onClick,
    // which decides what to do from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only afterTextChanged forwards to the target; the other two callbacks stay empty. The same
    // forwarding is repeated for the password, both MTU fields and both VLAN id fields, so any
    // edit to one of them re-checks whether the next-step button is enabled.
    view = finder.findRequiredView(source, R.id.edit_guide_pppoe_account, "field 'editAccount' and method 'afterTextChanged'");
    target.editAccount = (CleanableEditText) finder.castView(view, R.id.edit_guide_pppoe_account, "field 'editAccount'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Empty because TextWatcher requires all three callbacks; only the after-change callback
      // carries logic.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
          target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_guide_pppoe_pwd, "field 'editPwd' and method 'afterTextChanged'");
    target.editPwd = (DisplayPasswordEditText) finder.castView(view, R.id.edit_guide_pppoe_pwd, "field 'editPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
          target.afterTextChanged(p0);
      }
    });
    // The error tip is only stored and gets no listener; the fragment shows or hides it through
    // showAuthErrorView.
    view = finder.findRequiredView(source, R.id.guide_pppoe_error_tip, "field 'mErrorTip'");
    target.mErrorTip = (RelativeLayout) finder.castView(view, R.id.guide_pppoe_error_tip, "field 'mErrorTip'");
    // The plain MTU field forwards edits just as the advanced MTU field does. The fragment decides
    // from the UI language which of the two it reads.
    view = finder.findRequiredView(source, R.id.edit_pppoe_mtu, "field 'mPPPoEMTU' and method 'afterTextChanged'");
    target.mPPPoEMTU = (CleanableEditText) finder.castView(view, R.id.edit_pppoe_mtu, "field 'mPPPoEMTU'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
          target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mtu_layout, "field 'mtuLayout'");
    target.mtuLayout = (RelativeLayout) finder.castView(view, R.id.mtu_layout, "field 'mtuLayout'");
    view = finder.findRequiredView(source, R.id.iv_advance, "field 'ivAdvance'");
    target.ivAdvance = (ImageView) finder.castView(view, R.id.iv_advance, "field 'ivAdvance'");
    view = finder.findRequiredView(source, R.id.advance_layout, "field 'advanceLayout' and method 'onClick'");
    target.advanceLayout = (RelativeLayout) finder.castView(view, R.id.advance_layout, "field 'advanceLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_advance_mtu, "field 'mAdvanceMTU' and method 'afterTextChanged'");
    target.mAdvanceMTU = (CleanableEditText) finder.castView(view, R.id.edit_advance_mtu, "field 'mAdvanceMTU'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
          target.afterTextChanged(p0);
      }
    });
    // The service and server name fields get no listener here. The fragment adds its own watchers
    // to them, which trim length and characters.
    view = finder.findRequiredView(source, R.id.et_pppoe_service_name, "field 'etServiceName'");
    target.etServiceName = (CleanableEditText) finder.castView(view, R.id.et_pppoe_service_name, "field 'etServiceName'");
    view = finder.findRequiredView(source, R.id.et_pppoe_server_name, "field 'etServerName'");
    target.etServerName = (CleanableEditText) finder.castView(view, R.id.et_pppoe_server_name, "field 'etServerName'");
    view = finder.findRequiredView(source, R.id.advance_item_layout, "field 'advanceItemLayout'");
    target.advanceItemLayout = (LinearLayout) finder.castView(view, R.id.advance_item_layout, "field 'advanceItemLayout'");
    view = finder.findRequiredView(source, R.id.tv_isp_type, "field 'tvIspType'");
    target.tvIspType = (TextView) finder.castView(view, R.id.tv_isp_type, "field 'tvIspType'");
    // Tapping the ISP row makes the fragment start the ISP chooser for a result.
    view = finder.findRequiredView(source, R.id.isp_layout, "field 'ispLayout' and method 'onClick'");
    target.ispLayout = (RelativeLayout) finder.castView(view, R.id.isp_layout, "field 'ispLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_wan_id, "field 'editWanId' and method 'afterTextChanged'");
    target.editWanId = (CleanableEditText) finder.castView(view, R.id.edit_wan_id, "field 'editWanId'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
          target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pppoe_wan_layout, "field 'mWanLayout'");
    target.mWanLayout = (RelativeLayout) finder.castView(view, R.id.pppoe_wan_layout, "field 'mWanLayout'");
    view = finder.findRequiredView(source, R.id.edit_lan_id, "field 'editLanId' and method 'afterTextChanged'");
    target.editLanId = (CleanableEditText) finder.castView(view, R.id.edit_lan_id, "field 'editLanId'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
          target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pppoe_lan_layout, "field 'mLanLayout'");
    target.mLanLayout = (RelativeLayout) finder.castView(view, R.id.pppoe_lan_layout, "field 'mLanLayout'");
    view = finder.findRequiredView(source, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    target.mOtherMode = (TextView) finder.castView(view, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    // The next-step button also goes through the debounced onClick, and the fragment adds its own
    // mCanClick guard on top of that.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = (Button) finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null the same 21 fields that bind assigned. Listeners are not removed here; they stay
   * on the views this binder attached them to.
   */
  @Override public void unbind(T target) {
    target.tvPppoeTip = null;
    target.netTypeLayout = null;
    target.editAccount = null;
    target.editPwd = null;
    target.mErrorTip = null;
    target.mPPPoEMTU = null;
    target.mtuLayout = null;
    target.ivAdvance = null;
    target.advanceLayout = null;
    target.mAdvanceMTU = null;
    target.etServiceName = null;
    target.etServerName = null;
    target.advanceItemLayout = null;
    target.tvIspType = null;
    target.ispLayout = null;
    target.editWanId = null;
    target.mWanLayout = null;
    target.editLanId = null;
    target.mLanLayout = null;
    target.mOtherMode = null;
    target.btnNextStep = null;
  }
}
