/*
 * Wraps an inflated ms_fragment_guide_russia_layout tree in an object holding non-null, typed
 * references to its root RelativeLayout and to twenty-one child views found by id. Both inflate
 * overloads end in bind, which looks each id up in turn. It then either builds the object through
 * the private constructor or throws, naming the first absent id. The fields are final and set
 * once, so an instance stays tied to one view tree for its whole life.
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

public final class MsFragmentGuideRussiaLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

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
   * The only DisplayPasswordEditText here; the other ten et-prefixed fields are CleanableEditText.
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

  @NonNull
  public final RelativeLayout russiaErrorLayout;

  @NonNull
  public final TextView russiaName;

  @NonNull
  public final TextView russiaPass;

  @NonNull
  public final LinearLayout russiaPppoeServerLayout;

  @NonNull
  public final RelativeLayout russiaServiceLayout;

  @NonNull
  public final ToggleButton tlbRussiaAutoIp;

  @NonNull
  public final TextView tvRussiaServiceAddr;

  @NonNull
  public final TextView tvRussiaSettingTitle;

  /**
   * Arguments are positional and most share the type CleanableEditText, so swapping two of them
   * still compiles but binds a field to the wrong view; the call in bind must follow this
   * parameter order.
   */
  private MsFragmentGuideRussiaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull CleanableEditText etRussiaAccount,
      @NonNull CleanableEditText etRussiaAlternate, @NonNull CleanableEditText etRussiaGateway,
      @NonNull CleanableEditText etRussiaIp, @NonNull CleanableEditText etRussiaMask,
      @NonNull CleanableEditText etRussiaMtu, @NonNull DisplayPasswordEditText etRussiaPass,
      @NonNull CleanableEditText etRussiaPppoeServerName,
      @NonNull CleanableEditText etRussiaPppoeServiceName,
      @NonNull CleanableEditText etRussiaPreferred,
      @NonNull CleanableEditText etRussiaServiceAddr, @NonNull LinearLayout manualIpLayout,
      @NonNull RelativeLayout russiaErrorLayout, @NonNull TextView russiaName,
      @NonNull TextView russiaPass, @NonNull LinearLayout russiaPppoeServerLayout,
      @NonNull RelativeLayout russiaServiceLayout, @NonNull ToggleButton tlbRussiaAutoIp,
      @NonNull TextView tvRussiaServiceAddr, @NonNull TextView tvRussiaSettingTitle) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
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
    this.russiaErrorLayout = russiaErrorLayout;
    this.russiaName = russiaName;
    this.russiaPass = russiaPass;
    this.russiaPppoeServerLayout = russiaPppoeServerLayout;
    this.russiaServiceLayout = russiaServiceLayout;
    this.tlbRussiaAutoIp = tlbRussiaAutoIp;
    this.tvRussiaServiceAddr = tvRussiaServiceAddr;
    this.tvRussiaSettingTitle = tvRussiaSettingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsFragmentGuideRussiaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_* attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsFragmentGuideRussiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the root's attributes
    // while leaving attachment to the step below. With true, inflate would return the parent
    // instead of the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.ms_fragment_guide_russia_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsFragmentGuideRussiaLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // The label and the String declared after this block share a name; Java keeps labels apart
    // from variables, so both compile. A break resumes right after the block with id still set.
    missingId: {
      // Lookups run in this fixed order; if several views are absent, only the first one in this
      // order is reported.
      id = R.id.btn_next_step;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no match exists or when rootView is not a ViewGroup.
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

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

      id = R.id.et_russia_mtu;
      CleanableEditText etRussiaMtu = ViewBindings.findChildViewById(rootView, id);
      if (etRussiaMtu == null) {
        break missingId;
      }

      id = R.id.et_russia_pass;
      // The generic return takes its type from this assignment, so a view of another class under
      // this id causes a ClassCastException here rather than the null branch.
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

      id = R.id.russia_error_layout;
      RelativeLayout russiaErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaErrorLayout == null) {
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

      id = R.id.russia_pppoe_server_layout;
      LinearLayout russiaPppoeServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaPppoeServerLayout == null) {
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

      id = R.id.tv_russia_setting_title;
      TextView tvRussiaSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRussiaSettingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; that check comes
      // only after all twenty-one lookups have succeeded.
      return new MsFragmentGuideRussiaLayoutBinding((RelativeLayout) rootView, btnNextStep,
          etRussiaAccount, etRussiaAlternate, etRussiaGateway, etRussiaIp, etRussiaMask, etRussiaMtu,
          etRussiaPass, etRussiaPppoeServerName, etRussiaPppoeServiceName, etRussiaPreferred,
          etRussiaServiceAddr, manualIpLayout, russiaErrorLayout, russiaName, russiaPass,
          russiaPppoeServerLayout, russiaServiceLayout, tlbRussiaAutoIp, tvRussiaServiceAddr,
          tvRussiaSettingTitle);
    }
    // Example: if only et_russia_mtu is absent, the first six lookups succeed, id holds
    // R.id.et_russia_mtu, and getResourceName yields a package:id/et_russia_mtu string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate; nothing here catches it, so no partly built binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
