/*
 * Binds the views of the R.layout.new_activity_internet_settings layout, whose root must be a
 * LinearLayout, to typed public final fields, so screen code can read them without its own
 * findViewById calls. A caller either calls inflate, which inflates the layout and hands the new
 * root to bind, or calls bind directly on a view tree it already has. bind looks up every required
 * ID under the root in a fixed order and passes the results positionally to a private constructor.
 * The first ID it cannot find stops the lookups and raises a NullPointerException naming that
 * resource. Two entries, header and russiaLayout, are not plain views but nested bindings built
 * from the found view by their own bind methods.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

/**
 * Holds only references and adds no behaviour. Every field is set once in the constructor and
 * never reassigned, so an instance reflects exactly the tree it was bound to.
 */
public final class NewActivityInternetSettingsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it, so it is what gets
   * attached to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field below is non-null because bind throws before construction if its ID is absent,
   * so callers need no null checks.
   */
  @NonNull
  public final FrameLayout failoverLteLayout;

  /**
   * A nested binding rather than a view: the views inside the header are reached through its own
   * fields, for example header.getRoot().
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final TextView internetSettingTipRussia;

  /**
   * The first of 18 fields for the Wan1 controls. The Wan2 group below has the same kinds of
   * fields except that it has no TitleLayout entry, leaving 17.
   */
  @NonNull
  public final RadioButton internetSettingsWan1BtnAdsl;

  @NonNull
  public final RadioButton internetSettingsWan1BtnDhcp;

  @NonNull
  public final RadioButton internetSettingsWan1BtnStatic;

  /**
   * CleanableEditText and DisplayPasswordEditText come from the app's own view package. bind gets
   * them through a generic lookup, so a layout that declares a different class under the same ID
   * fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CleanableEditText internetSettingsWan1EditStaticDns1;

  @NonNull
  public final CleanableEditText internetSettingsWan1EditStaticDns2;

  @NonNull
  public final CleanableEditText internetSettingsWan1EditStaticGateway;

  @NonNull
  public final CleanableEditText internetSettingsWan1EditStaticMask;

  @NonNull
  public final DisplayPasswordEditText internetSettingsWan1EtAdslPwd;

  @NonNull
  public final CleanableEditText internetSettingsWan1EtAdslUser;

  @NonNull
  public final CleanableEditText internetSettingsWan1EtStaticIp;

  @NonNull
  public final LinearLayout internetSettingsWan1Layout;

  @NonNull
  public final LinearLayout internetSettingsWan1LayoutAdsl;

  @NonNull
  public final LinearLayout internetSettingsWan1LayoutNetworkStatus;

  @NonNull
  public final LinearLayout internetSettingsWan1LayoutStaticIp;

  @NonNull
  public final RadioGroup internetSettingsWan1RadioGroup;

  @NonNull
  public final RelativeLayout internetSettingsWan1SetLayout;

  @NonNull
  public final LinearLayout internetSettingsWan1TitleLayout;

  @NonNull
  public final TextView internetSettingsWan1TvNetworkStatus;

  /**
   * Wan2 fields follow the same naming as Wan1. Code that handles both should note that Wan2 has
   * no title layout counterpart.
   */
  @NonNull
  public final RadioButton internetSettingsWan2BtnAdsl;

  @NonNull
  public final RadioButton internetSettingsWan2BtnDhcp;

  @NonNull
  public final RadioButton internetSettingsWan2BtnStatic;

  @NonNull
  public final CleanableEditText internetSettingsWan2EditStaticDns1;

  @NonNull
  public final CleanableEditText internetSettingsWan2EditStaticDns2;

  @NonNull
  public final CleanableEditText internetSettingsWan2EditStaticGateway;

  @NonNull
  public final CleanableEditText internetSettingsWan2EditStaticMask;

  @NonNull
  public final DisplayPasswordEditText internetSettingsWan2EtAdslPwd;

  @NonNull
  public final CleanableEditText internetSettingsWan2EtAdslUser;

  @NonNull
  public final CleanableEditText internetSettingsWan2EtStaticIp;

  @NonNull
  public final LinearLayout internetSettingsWan2Layout;

  @NonNull
  public final LinearLayout internetSettingsWan2LayoutAdsl;

  @NonNull
  public final LinearLayout internetSettingsWan2LayoutNetworkStatus;

  @NonNull
  public final LinearLayout internetSettingsWan2LayoutStaticIp;

  @NonNull
  public final RadioGroup internetSettingsWan2RadioGroup;

  @NonNull
  public final RelativeLayout internetSettingsWan2SetLayout;

  @NonNull
  public final TextView internetSettingsWan2TvNetworkStatus;

  @NonNull
  public final LinearLayout ispTypeChoice;

  /**
   * Typed as plain View because the lookup asks for nothing more specific; only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View lineWan1Network;

  @NonNull
  public final LinearLayout malaysiaLayout;

  @NonNull
  public final LinearLayout networkStatus4g07Layout;

  /**
   * Also a plain View, like lineWan1Network.
   */
  @NonNull
  public final View networkStatusLine;

  /**
   * Second nested binding. Its inner views are resolved when bind runs, so a missing child inside
   * it fails inside RouterRussiaLayoutBinding.bind, not in the missing-view path of this class.
   */
  @NonNull
  public final RouterRussiaLayoutBinding russiaLayout;

  @NonNull
  public final TextView tv4g07NetworkStatus;

  @NonNull
  public final TextView tvIspType;

  @NonNull
  public final LinearLayout wifiSettingsLayout24gPassword;

  /**
   * Private, so bind is the only way to create an instance, and every argument it receives has
   * already passed a null check. It takes 48 positional parameters, rootView plus 47 children, and
   * several adjacent ones share a type, such as the CleanableEditText runs. Reordering parameters
   * here without reordering the call in bind would still compile but would wire the wrong views to
   * fields, so both lists must change together.
   */
  private NewActivityInternetSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout failoverLteLayout, @NonNull LayoutHeaderSaveBinding header,
      @NonNull TextView internetSettingTipRussia, @NonNull RadioButton internetSettingsWan1BtnAdsl,
      @NonNull RadioButton internetSettingsWan1BtnDhcp,
      @NonNull RadioButton internetSettingsWan1BtnStatic,
      @NonNull CleanableEditText internetSettingsWan1EditStaticDns1,
      @NonNull CleanableEditText internetSettingsWan1EditStaticDns2,
      @NonNull CleanableEditText internetSettingsWan1EditStaticGateway,
      @NonNull CleanableEditText internetSettingsWan1EditStaticMask,
      @NonNull DisplayPasswordEditText internetSettingsWan1EtAdslPwd,
      @NonNull CleanableEditText internetSettingsWan1EtAdslUser,
      @NonNull CleanableEditText internetSettingsWan1EtStaticIp,
      @NonNull LinearLayout internetSettingsWan1Layout,
      @NonNull LinearLayout internetSettingsWan1LayoutAdsl,
      @NonNull LinearLayout internetSettingsWan1LayoutNetworkStatus,
      @NonNull LinearLayout internetSettingsWan1LayoutStaticIp,
      @NonNull RadioGroup internetSettingsWan1RadioGroup,
      @NonNull RelativeLayout internetSettingsWan1SetLayout,
      @NonNull LinearLayout internetSettingsWan1TitleLayout,
      @NonNull TextView internetSettingsWan1TvNetworkStatus,
      @NonNull RadioButton internetSettingsWan2BtnAdsl,
      @NonNull RadioButton internetSettingsWan2BtnDhcp,
      @NonNull RadioButton internetSettingsWan2BtnStatic,
      @NonNull CleanableEditText internetSettingsWan2EditStaticDns1,
      @NonNull CleanableEditText internetSettingsWan2EditStaticDns2,
      @NonNull CleanableEditText internetSettingsWan2EditStaticGateway,
      @NonNull CleanableEditText internetSettingsWan2EditStaticMask,
      @NonNull DisplayPasswordEditText internetSettingsWan2EtAdslPwd,
      @NonNull CleanableEditText internetSettingsWan2EtAdslUser,
      @NonNull CleanableEditText internetSettingsWan2EtStaticIp,
      @NonNull LinearLayout internetSettingsWan2Layout,
      @NonNull LinearLayout internetSettingsWan2LayoutAdsl,
      @NonNull LinearLayout internetSettingsWan2LayoutNetworkStatus,
      @NonNull LinearLayout internetSettingsWan2LayoutStaticIp,
      @NonNull RadioGroup internetSettingsWan2RadioGroup,
      @NonNull RelativeLayout internetSettingsWan2SetLayout,
      @NonNull TextView internetSettingsWan2TvNetworkStatus, @NonNull LinearLayout ispTypeChoice,
      @NonNull View lineWan1Network, @NonNull LinearLayout malaysiaLayout,
      @NonNull LinearLayout networkStatus4g07Layout, @NonNull View networkStatusLine,
      @NonNull RouterRussiaLayoutBinding russiaLayout, @NonNull TextView tv4g07NetworkStatus,
      @NonNull TextView tvIspType, @NonNull LinearLayout wifiSettingsLayout24gPassword) {
    // Plain one-to-one assignments with no lookups or checks. All validation happens in bind
    // before this runs.
    this.rootView = rootView;
    this.failoverLteLayout = failoverLteLayout;
    this.header = header;
    this.internetSettingTipRussia = internetSettingTipRussia;
    this.internetSettingsWan1BtnAdsl = internetSettingsWan1BtnAdsl;
    this.internetSettingsWan1BtnDhcp = internetSettingsWan1BtnDhcp;
    this.internetSettingsWan1BtnStatic = internetSettingsWan1BtnStatic;
    this.internetSettingsWan1EditStaticDns1 = internetSettingsWan1EditStaticDns1;
    this.internetSettingsWan1EditStaticDns2 = internetSettingsWan1EditStaticDns2;
    this.internetSettingsWan1EditStaticGateway = internetSettingsWan1EditStaticGateway;
    this.internetSettingsWan1EditStaticMask = internetSettingsWan1EditStaticMask;
    this.internetSettingsWan1EtAdslPwd = internetSettingsWan1EtAdslPwd;
    this.internetSettingsWan1EtAdslUser = internetSettingsWan1EtAdslUser;
    this.internetSettingsWan1EtStaticIp = internetSettingsWan1EtStaticIp;
    this.internetSettingsWan1Layout = internetSettingsWan1Layout;
    this.internetSettingsWan1LayoutAdsl = internetSettingsWan1LayoutAdsl;
    this.internetSettingsWan1LayoutNetworkStatus = internetSettingsWan1LayoutNetworkStatus;
    this.internetSettingsWan1LayoutStaticIp = internetSettingsWan1LayoutStaticIp;
    this.internetSettingsWan1RadioGroup = internetSettingsWan1RadioGroup;
    this.internetSettingsWan1SetLayout = internetSettingsWan1SetLayout;
    this.internetSettingsWan1TitleLayout = internetSettingsWan1TitleLayout;
    this.internetSettingsWan1TvNetworkStatus = internetSettingsWan1TvNetworkStatus;
    this.internetSettingsWan2BtnAdsl = internetSettingsWan2BtnAdsl;
    this.internetSettingsWan2BtnDhcp = internetSettingsWan2BtnDhcp;
    this.internetSettingsWan2BtnStatic = internetSettingsWan2BtnStatic;
    this.internetSettingsWan2EditStaticDns1 = internetSettingsWan2EditStaticDns1;
    this.internetSettingsWan2EditStaticDns2 = internetSettingsWan2EditStaticDns2;
    this.internetSettingsWan2EditStaticGateway = internetSettingsWan2EditStaticGateway;
    this.internetSettingsWan2EditStaticMask = internetSettingsWan2EditStaticMask;
    this.internetSettingsWan2EtAdslPwd = internetSettingsWan2EtAdslPwd;
    this.internetSettingsWan2EtAdslUser = internetSettingsWan2EtAdslUser;
    this.internetSettingsWan2EtStaticIp = internetSettingsWan2EtStaticIp;
    this.internetSettingsWan2Layout = internetSettingsWan2Layout;
    this.internetSettingsWan2LayoutAdsl = internetSettingsWan2LayoutAdsl;
    this.internetSettingsWan2LayoutNetworkStatus = internetSettingsWan2LayoutNetworkStatus;
    this.internetSettingsWan2LayoutStaticIp = internetSettingsWan2LayoutStaticIp;
    this.internetSettingsWan2RadioGroup = internetSettingsWan2RadioGroup;
    this.internetSettingsWan2SetLayout = internetSettingsWan2SetLayout;
    this.internetSettingsWan2TvNetworkStatus = internetSettingsWan2TvNetworkStatus;
    this.ispTypeChoice = ispTypeChoice;
    this.lineWan1Network = lineWan1Network;
    this.malaysiaLayout = malaysiaLayout;
    this.networkStatus4g07Layout = networkStatus4g07Layout;
    this.networkStatusLine = networkStatusLine;
    this.russiaLayout = russiaLayout;
    this.tv4g07NetworkStatus = tv4g07NetworkStatus;
    this.tvIspType = tvIspType;
    this.wifiSettingsLayout24gPassword = wifiSettingsLayout24gPassword;
  }

  /**
   * Implements ViewBinding.getRoot with a covariant LinearLayout return, so callers get the
   * concrete root type without casting, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes are not applied. The result is left detached.
   */
  @NonNull
  public static NewActivityInternetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it directly with
   * addView.
   */
  @NonNull
  public static NewActivityInternetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root instead of the parent. The parent still supplies layout params when it is non-null,
    // and the explicit addView below performs any attachment.
    View root = inflater.inflate(R.layout.new_activity_internet_settings, parent, false);
    // When attaching, the root joins the parent before bind runs. If bind then throws over a
    // missing ID, the view remains added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All field resolution is delegated to bind, so the inflated and already-inflated paths share
    // one set of checks.
    return bind(root);
  }

  @NonNull
  public static NewActivityInternetSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read the last ID
    // tried. Each step assigns id before its lookup, so after a break it always names the view
    // that was missing.
    int id;
    // A labelled block lets any failed lookup jump straight past the constructor call with break
    // missingId. Only a complete run reaches the return inside the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if several IDs are absent only
      // the earliest in this sequence is reported.
      id = R.id.failover_lte_layout;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches. The generic return is assigned to the declared type without a check here, so a
      // view of the wrong class surfaces as a ClassCastException at this assignment.
      FrameLayout failoverLteLayout = ViewBindings.findChildViewById(rootView, id);
      if (failoverLteLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View first so the null check can report the missing header ID through the
      // shared path before the nested binding is built.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Delegates to the header layout's own binding. If that throws, the exception comes from
      // LayoutHeaderSaveBinding, not from the missingId path below.
      LayoutHeaderSaveBinding headerBinding = LayoutHeaderSaveBinding.bind(header);

      id = R.id.internet_setting_tip_russia;
      TextView internetSettingTipRussia = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingTipRussia == null) {
        break missingId;
      }

      // The three Wan1 radio buttons are looked up independently by ID. This class does not check
      // that they sit inside internetSettingsWan1RadioGroup.
      id = R.id.internet_settings_wan1_btn_adsl;
      RadioButton internetSettingsWan1BtnAdsl = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1BtnAdsl == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_btn_dhcp;
      RadioButton internetSettingsWan1BtnDhcp = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1BtnDhcp == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_btn_static;
      RadioButton internetSettingsWan1BtnStatic = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1BtnStatic == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_edit_static_dns1;
      CleanableEditText internetSettingsWan1EditStaticDns1 = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1EditStaticDns1 == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_edit_static_dns2;
      CleanableEditText internetSettingsWan1EditStaticDns2 = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1EditStaticDns2 == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_edit_static_gateway;
      CleanableEditText internetSettingsWan1EditStaticGateway = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1EditStaticGateway == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_edit_static_mask;
      CleanableEditText internetSettingsWan1EditStaticMask = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1EditStaticMask == null) {
        break missingId;
      }

      // The password field is the only Wan1 input typed as DisplayPasswordEditText; the user and
      // static address fields are CleanableEditText.
      id = R.id.internet_settings_wan1_et_adsl_pwd;
      DisplayPasswordEditText internetSettingsWan1EtAdslPwd = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1EtAdslPwd == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_et_adsl_user;
      CleanableEditText internetSettingsWan1EtAdslUser = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1EtAdslUser == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_et_static_ip;
      CleanableEditText internetSettingsWan1EtStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1EtStaticIp == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_layout;
      LinearLayout internetSettingsWan1Layout = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1Layout == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_layout_adsl;
      LinearLayout internetSettingsWan1LayoutAdsl = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1LayoutAdsl == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_layout_network_status;
      LinearLayout internetSettingsWan1LayoutNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1LayoutNetworkStatus == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_layout_static_ip;
      LinearLayout internetSettingsWan1LayoutStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1LayoutStaticIp == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_radio_group;
      RadioGroup internetSettingsWan1RadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1RadioGroup == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_set_layout;
      RelativeLayout internetSettingsWan1SetLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1SetLayout == null) {
        break missingId;
      }

      // Wan1's title layout has no Wan2 counterpart, so the Wan2 lookups that follow skip straight
      // from the radio buttons to the text fields.
      id = R.id.internet_settings_wan1_title_layout;
      LinearLayout internetSettingsWan1TitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1TitleLayout == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan1_tv_network_status;
      TextView internetSettingsWan1TvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan1TvNetworkStatus == null) {
        break missingId;
      }

      // The Wan2 lookups mirror the Wan1 ones in the same order. Adding a field to one group does
      // not add it to the other; each needs its own lookup, field and constructor argument.
      id = R.id.internet_settings_wan2_btn_adsl;
      RadioButton internetSettingsWan2BtnAdsl = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2BtnAdsl == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_btn_dhcp;
      RadioButton internetSettingsWan2BtnDhcp = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2BtnDhcp == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_btn_static;
      RadioButton internetSettingsWan2BtnStatic = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2BtnStatic == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_edit_static_dns1;
      CleanableEditText internetSettingsWan2EditStaticDns1 = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2EditStaticDns1 == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_edit_static_dns2;
      CleanableEditText internetSettingsWan2EditStaticDns2 = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2EditStaticDns2 == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_edit_static_gateway;
      CleanableEditText internetSettingsWan2EditStaticGateway = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2EditStaticGateway == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_edit_static_mask;
      CleanableEditText internetSettingsWan2EditStaticMask = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2EditStaticMask == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_et_adsl_pwd;
      DisplayPasswordEditText internetSettingsWan2EtAdslPwd = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2EtAdslPwd == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_et_adsl_user;
      CleanableEditText internetSettingsWan2EtAdslUser = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2EtAdslUser == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_et_static_ip;
      CleanableEditText internetSettingsWan2EtStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2EtStaticIp == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_layout;
      LinearLayout internetSettingsWan2Layout = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2Layout == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_layout_adsl;
      LinearLayout internetSettingsWan2LayoutAdsl = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2LayoutAdsl == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_layout_network_status;
      LinearLayout internetSettingsWan2LayoutNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2LayoutNetworkStatus == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_layout_static_ip;
      LinearLayout internetSettingsWan2LayoutStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2LayoutStaticIp == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_radio_group;
      RadioGroup internetSettingsWan2RadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2RadioGroup == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_set_layout;
      RelativeLayout internetSettingsWan2SetLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2SetLayout == null) {
        break missingId;
      }

      id = R.id.internet_settings_wan2_tv_network_status;
      TextView internetSettingsWan2TvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingsWan2TvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.isp_type_choice;
      LinearLayout ispTypeChoice = ViewBindings.findChildViewById(rootView, id);
      if (ispTypeChoice == null) {
        break missingId;
      }

      // Requested as plain View, so any view class in the layout satisfies it.
      id = R.id.line_wan1_network;
      View lineWan1Network = ViewBindings.findChildViewById(rootView, id);
      if (lineWan1Network == null) {
        break missingId;
      }

      id = R.id.malaysia_layout;
      LinearLayout malaysiaLayout = ViewBindings.findChildViewById(rootView, id);
      if (malaysiaLayout == null) {
        break missingId;
      }

      id = R.id.network_status_4g07_layout;
      LinearLayout networkStatus4g07Layout = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus4g07Layout == null) {
        break missingId;
      }

      id = R.id.network_status_line;
      View networkStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusLine == null) {
        break missingId;
      }

      // Same two-step pattern as header: check the raw view for the missing-ID message, then build
      // the nested binding from it.
      id = R.id.russia_layout;
      View russiaLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaLayout == null) {
        break missingId;
      }
      // Inner views of this nested layout are resolved here, before the remaining lookups, so a
      // failure inside it stops bind before tv_4g07_network_status is checked.
      RouterRussiaLayoutBinding russiaLayoutBinding = RouterRussiaLayoutBinding.bind(russiaLayout);

      id = R.id.tv_4g07_network_status;
      TextView tv4g07NetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tv4g07NetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_isp_type;
      TextView tvIspType = ViewBindings.findChildViewById(rootView, id);
      if (tvIspType == null) {
        break missingId;
      }

      // Last lookup. Reaching past it means all 47 child views were found.
      id = R.id.wifi_settings_layout_24g_password;
      LinearLayout wifiSettingsLayout24gPassword = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsLayout24gPassword == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here even though every ID was found. Arguments must stay in the exact
      // order of the constructor parameters.
      return new NewActivityInternetSettingsBinding((LinearLayout) rootView, failoverLteLayout,
          headerBinding, internetSettingTipRussia, internetSettingsWan1BtnAdsl,
          internetSettingsWan1BtnDhcp, internetSettingsWan1BtnStatic,
          internetSettingsWan1EditStaticDns1, internetSettingsWan1EditStaticDns2,
          internetSettingsWan1EditStaticGateway, internetSettingsWan1EditStaticMask,
          internetSettingsWan1EtAdslPwd, internetSettingsWan1EtAdslUser,
          internetSettingsWan1EtStaticIp, internetSettingsWan1Layout,
          internetSettingsWan1LayoutAdsl, internetSettingsWan1LayoutNetworkStatus,
          internetSettingsWan1LayoutStaticIp, internetSettingsWan1RadioGroup,
          internetSettingsWan1SetLayout, internetSettingsWan1TitleLayout,
          internetSettingsWan1TvNetworkStatus, internetSettingsWan2BtnAdsl,
          internetSettingsWan2BtnDhcp, internetSettingsWan2BtnStatic,
          internetSettingsWan2EditStaticDns1, internetSettingsWan2EditStaticDns2,
          internetSettingsWan2EditStaticGateway, internetSettingsWan2EditStaticMask,
          internetSettingsWan2EtAdslPwd, internetSettingsWan2EtAdslUser,
          internetSettingsWan2EtStaticIp, internetSettingsWan2Layout,
          internetSettingsWan2LayoutAdsl, internetSettingsWan2LayoutNetworkStatus,
          internetSettingsWan2LayoutStaticIp, internetSettingsWan2RadioGroup,
          internetSettingsWan2SetLayout, internetSettingsWan2TvNetworkStatus, ispTypeChoice,
          lineWan1Network, malaysiaLayout, networkStatus4g07Layout, networkStatusLine,
          russiaLayoutBinding, tv4g07NetworkStatus, tvIspType, wifiSettingsLayout24gPassword);
    }
    // Reached only through a break, with id holding the first missing ID. getResourceName returns
    // the full package:type/entry form; for example, a missing header yields something like
    // <package>:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate never
    // receive a partly bound object and must ensure the layout defines every ID above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
