/*
 * Collects the eighteen views of the guide_setting_russia form: seven CleanableEditText fields, a
 * DisplayPasswordEditText, a LayoutHeaderSaveBinding, a button, a toggle, five text views and the
 * manual-ip and service containers. bind searches each id in the order listed, building the header
 * binding from the header view partway through. It constructs the binding only after every lookup
 * succeeds. The first missing id ends the search with a NullPointerException whose message is that
 * id's resource name, so later views are never looked up.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public final class GuideSettingRussiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * This is the only input typed as DisplayPasswordEditText; its lookup assigns to that type, so
   * the view under R.id.et_russia_pass must be one.
   */
  @NonNull
  public final DisplayPasswordEditText etRussiaPass;

  @NonNull
  public final CleanableEditText etRussiaPreferred;

  @NonNull
  public final CleanableEditText etRussiaServiceAddr;

  /**
   * Holds the binding built from the header view, not the raw view found under R.id.header_layout.
   */
  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final Button idSeetingGuideNextBtn;

  @NonNull
  public final TextView idSettingguideModeTip;

  @NonNull
  public final LinearLayout manualIpLayout;

  @NonNull
  public final TextView russiaName;

  @NonNull
  public final TextView russiaPass;

  @NonNull
  public final RelativeLayout russiaServiceLayout;

  @NonNull
  public final ToggleButton tlbRussiaAutoIp;

  @NonNull
  public final TextView tvAccountMigration;

  @NonNull
  public final TextView tvRussiaServiceAddr;

  /**
   * Private, with eighteen parameters plus the root, all supplied by bind after their null checks.
   */
  private GuideSettingRussiaBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etRussiaAccount, @NonNull CleanableEditText etRussiaAlternate,
      @NonNull CleanableEditText etRussiaGateway, @NonNull CleanableEditText etRussiaIp,
      @NonNull CleanableEditText etRussiaMask,
      @NonNull DisplayPasswordEditText etRussiaPass,
      @NonNull CleanableEditText etRussiaPreferred,
      @NonNull CleanableEditText etRussiaServiceAddr,
      @NonNull LayoutHeaderSaveBinding headerLayout, @NonNull Button idSeetingGuideNextBtn,
      @NonNull TextView idSettingguideModeTip, @NonNull LinearLayout manualIpLayout,
      @NonNull TextView russiaName, @NonNull TextView russiaPass,
      @NonNull RelativeLayout russiaServiceLayout, @NonNull ToggleButton tlbRussiaAutoIp,
      @NonNull TextView tvAccountMigration, @NonNull TextView tvRussiaServiceAddr) {
    this.rootView = rootView;
    this.etRussiaAccount = etRussiaAccount;
    this.etRussiaAlternate = etRussiaAlternate;
    this.etRussiaGateway = etRussiaGateway;
    this.etRussiaIp = etRussiaIp;
    this.etRussiaMask = etRussiaMask;
    this.etRussiaPass = etRussiaPass;
    this.etRussiaPreferred = etRussiaPreferred;
    this.etRussiaServiceAddr = etRussiaServiceAddr;
    this.headerLayout = headerLayout;
    this.idSeetingGuideNextBtn = idSeetingGuideNextBtn;
    this.idSettingguideModeTip = idSettingguideModeTip;
    this.manualIpLayout = manualIpLayout;
    this.russiaName = russiaName;
    this.russiaPass = russiaPass;
    this.russiaServiceLayout = russiaServiceLayout;
    this.tlbRussiaAutoIp = tlbRussiaAutoIp;
    this.tvAccountMigration = tvAccountMigration;
    this.tvRussiaServiceAddr = tvRussiaServiceAddr;
  }

  /**
   * Returns the LinearLayout that bind cast from the root it was given, the same object inflate
   * produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSettingRussiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSettingRussiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the form take the parent's layout
    // parameters. The manual addView below honours attachToParent, so a true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.guide_setting_russia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSettingRussiaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The eight edit-text lookups come first; if any is missing, the header, button, toggle and
      // text views after it are not checked, and only that edit text's name is reported.
      id = R.id.et_russia_account;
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

      id = R.id.et_russia_pass;
      DisplayPasswordEditText etRussiaPass = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaPass == null) {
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

      // The header is fetched as a plain View because the next step turns it into its own binding.
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Built before the remaining nine lookups, so a header whose own children are incomplete is
      // dealt with by LayoutHeaderSaveBinding.bind before any later id is checked here.
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.id_seeting_guide_next_btn;
      Button idSeetingGuideNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSeetingGuideNextBtn == null) {
        break missingId;
      }

      id = R.id.id_settingguide_mode_tip;
      TextView idSettingguideModeTip = ViewBindings.findChildViewById(rootView, id);
      if (idSettingguideModeTip == null) {
        break missingId;
      }

      id = R.id.manual_ip_layout;
      LinearLayout manualIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualIpLayout == null) {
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

      id = R.id.russia_service_layout;
      RelativeLayout russiaServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaServiceLayout == null) {
        break missingId;
      }

      // Worked case: with everything up to russia_service_layout present and tlb_russia_auto_ip
      // missing, id equals R.id.tlb_russia_auto_ip at the break. The message then ends in that
      // entry name, and the two text views after it go unchecked.
      id = R.id.tlb_russia_auto_ip;
      ToggleButton tlbRussiaAutoIp = ViewBindings.findChildViewById(rootView, id);
      if (tlbRussiaAutoIp == null) {
        break missingId;
      }

      id = R.id.tv_account_migration;
      TextView tvAccountMigration = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMigration == null) {
        break missingId;
      }

      id = R.id.tv_russia_service_addr;
      TextView tvRussiaServiceAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvRussiaServiceAddr == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type (seven
      // CleanableEditText, five TextView), so swapping two such as etRussiaIp and etRussiaMask
      // would still compile and silently cross the fields.
      return new GuideSettingRussiaBinding((LinearLayout) rootView, etRussiaAccount,
          etRussiaAlternate, etRussiaGateway, etRussiaIp, etRussiaMask, etRussiaPass,
          etRussiaPreferred, etRussiaServiceAddr, binding_headerLayout, idSeetingGuideNextBtn,
          idSettingguideModeTip, manualIpLayout, russiaName, russiaPass, russiaServiceLayout,
          tlbRussiaAutoIp, tvAccountMigration, tvRussiaServiceAddr);
    }
    // Runs only on a break, and the id last assigned before it is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
