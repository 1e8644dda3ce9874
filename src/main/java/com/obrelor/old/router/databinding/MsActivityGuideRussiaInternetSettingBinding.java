/*
 * Holds typed references to the views of the ms_activity_guide_russia_internet_setting layout,
 * whose root is a RelativeLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required child by ID and wraps the header include in its own
 * MsCustomToolbarLayoutBinding. It calls the private constructor only once all lookups succeed, so
 * callers get either a fully populated binding or an exception naming the first ID that could not
 * be found.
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

/**
 * Implements ViewBinding so the root can be obtained through getRoot like any other binding. Every
 * public field is final and non-null once bind returns.
 */
public final class MsActivityGuideRussiaInternetSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * The only input field typed as DisplayPasswordEditText; the other ten et fields are all
   * CleanableEditText.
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

  /**
   * Nested binding for the included toolbar layout rather than a raw View, so the toolbar's
   * children are reached through header's own fields.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final View lineView;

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
  public final Button settingGuideNextBtn;

  @NonNull
  public final ToggleButton tlbRussiaAutoIp;

  @NonNull
  public final TextView tvRussiaServiceAddr;

  @NonNull
  public final TextView tvRussiaSettingTitle;

  /**
   * Receives views that bind has already found and only stores them. It does no lookups or null
   * checks itself, which is why it is private and reached only through bind.
   */
  private MsActivityGuideRussiaInternetSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CleanableEditText etRussiaAccount, @NonNull CleanableEditText etRussiaAlternate,
      @NonNull CleanableEditText etRussiaGateway, @NonNull CleanableEditText etRussiaIp,
      @NonNull CleanableEditText etRussiaMask, @NonNull CleanableEditText etRussiaMtu,
      @NonNull DisplayPasswordEditText etRussiaPass,
      @NonNull CleanableEditText etRussiaPppoeServerName,
      @NonNull CleanableEditText etRussiaPppoeServiceName,
      @NonNull CleanableEditText etRussiaPreferred,
      @NonNull CleanableEditText etRussiaServiceAddr,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull View lineView,
      @NonNull LinearLayout manualIpLayout, @NonNull RelativeLayout russiaErrorLayout,
      @NonNull TextView russiaName, @NonNull TextView russiaPass,
      @NonNull LinearLayout russiaPppoeServerLayout, @NonNull RelativeLayout russiaServiceLayout,
      @NonNull Button settingGuideNextBtn, @NonNull ToggleButton tlbRussiaAutoIp,
      @NonNull TextView tvRussiaServiceAddr, @NonNull TextView tvRussiaSettingTitle) {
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
    this.header = header;
    this.lineView = lineView;
    this.manualIpLayout = manualIpLayout;
    this.russiaErrorLayout = russiaErrorLayout;
    this.russiaName = russiaName;
    this.russiaPass = russiaPass;
    this.russiaPppoeServerLayout = russiaPppoeServerLayout;
    this.russiaServiceLayout = russiaServiceLayout;
    this.settingGuideNextBtn = settingGuideNextBtn;
    this.tlbRussiaAutoIp = tlbRussiaAutoIp;
    this.tvRussiaServiceAddr = tvRussiaServiceAddr;
    this.tvRussiaSettingTitle = tvRussiaSettingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout parameters have no
   * container to be generated for.
   */
  @NonNull
  public static MsActivityGuideRussiaInternetSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityGuideRussiaInternetSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because LayoutInflater.inflate returns the parent
    // instead of the new root when it attaches. Adding the root by hand afterwards keeps root
    // pointing at the layout's own RelativeLayout for bind. The parent is still passed so the
    // root's layout parameters are generated for that container.
    View root = inflater.inflate(R.layout.ms_activity_guide_russia_internet_setting, parent, false);
    // Attaching happens only when asked, and parent must then be non-null for addView to be called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child is missing the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree. rootView must be the layout's RelativeLayout root, because it
   * is cast at the end, and every listed ID must resolve to a view beneath it.
   */
  @NonNull
  public static MsActivityGuideRussiaInternetSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported below.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the ID just tried, which
    // skips the constructor and falls through to the exception. For example, if et_russia_account
    // is found but et_russia_alternate is not, id equals R.id.et_russia_alternate when the block
    // exits, so that name appears in the message.
    missingId: {
      id = R.id.et_russia_account;
      // findChildViewById searches beneath rootView and returns null when no view with this ID
      // exists, which is what each check below tests.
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // header is only checked for presence here; the toolbar's own children are handled inside
      // MsCustomToolbarLayoutBinding.bind. Because that call sits between lookups, whatever it
      // does with header happens before line_view and the later IDs are checked.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.setting_guide_next_btn;
      Button settingGuideNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingGuideNextBtn == null) {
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

      // Reached only when all 23 lookups return a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new MsActivityGuideRussiaInternetSettingBinding((RelativeLayout) rootView,
          etRussiaAccount, etRussiaAlternate, etRussiaGateway, etRussiaIp, etRussiaMask, etRussiaMtu,
          etRussiaPass, etRussiaPppoeServerName, etRussiaPppoeServiceName, etRussiaPreferred,
          etRussiaServiceAddr, binding_header, lineView, manualIpLayout, russiaErrorLayout,
          russiaName, russiaPass, russiaPppoeServerLayout, russiaServiceLayout, settingGuideNextBtn,
          tlbRussiaAutoIp, tvRussiaServiceAddr, tvRussiaSettingTitle);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message is readable. The local named missingId does not clash with the label of the
    // same name, because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the fixed prefix followed by the resource name, so
    // callers catching that type also see missing-view failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
