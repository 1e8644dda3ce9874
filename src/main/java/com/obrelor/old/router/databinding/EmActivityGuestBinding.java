/*
 * Exposes typed, non-null references to the sixteen child views and two nested bindings of the
 * em_activity_guest layout. inflate builds the tree and passes the root to bind. bind looks up all
 * eighteen ids in alphabetical order of their resource names and wraps two of the found subtrees
 * in their own binding classes. It constructs the instance only if every lookup succeeds, and
 * otherwise throws NullPointerException naming the first id not found. None of these ids is
 * optional, so the layout must keep every one of them, including each of the _24g, _5g and _6g
 * variants.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.RightEditText;

/**
 * Every field is final and assigned once by the private constructor, so the references stay fixed
 * to the tree that bind was given.
 */
public final class EmActivityGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as the project's own RightEditText, so the view declared under et_custom_speed must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RightEditText etCustomSpeed;

  @NonNull
  public final DisplayPasswordEditText etWifiPwd;

  @NonNull
  public final CleanableEditText etWifiSsid24g;

  @NonNull
  public final CleanableEditText etWifiSsid5g;

  @NonNull
  public final CleanableEditText etWifiSsid6g;

  @NonNull
  public final LinearLayout guestLayout;

  /**
   * Typed only as View, so any view type declared under guest_line is accepted.
   */
  @NonNull
  public final View guestLine;

  @NonNull
  public final LinearLayout guestSpeedLimitLayout;

  @NonNull
  public final ToggleButton guestSwitch;

  @NonNull
  public final LinearLayout guestTimeLimitLayout;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout ll24gName;

  @NonNull
  public final LinearLayout ll5gName;

  @NonNull
  public final LinearLayout ll6gName;

  /**
   * A nested binding built from the view under mx_ph_strong_pwd_help, so its own children are
   * reached through this object.
   */
  @NonNull
  public final MsLayoutPhStrongPwdHelpBinding mxPhStrongPwdHelp;

  @NonNull
  public final TextView tvGuestSpeedLimit;

  @NonNull
  public final TextView tvGuestTimeLimit;

  /**
   * The parameter order matches the order of lookups in bind, which is alphabetical by id name.
   * Keep the two in step when adding a view, because adjacent parameters of the same type, such as
   * the three CleanableEditText fields, would swap silently.
   */
  private EmActivityGuestBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RightEditText etCustomSpeed, @NonNull DisplayPasswordEditText etWifiPwd,
      @NonNull CleanableEditText etWifiSsid24g, @NonNull CleanableEditText etWifiSsid5g,
      @NonNull CleanableEditText etWifiSsid6g, @NonNull LinearLayout guestLayout,
      @NonNull View guestLine, @NonNull LinearLayout guestSpeedLimitLayout,
      @NonNull ToggleButton guestSwitch, @NonNull LinearLayout guestTimeLimitLayout,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull LinearLayout ll24gName,
      @NonNull LinearLayout ll5gName, @NonNull LinearLayout ll6gName,
      @NonNull MsLayoutPhStrongPwdHelpBinding mxPhStrongPwdHelp,
      @NonNull TextView tvGuestSpeedLimit, @NonNull TextView tvGuestTimeLimit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCustomSpeed = etCustomSpeed;
    this.etWifiPwd = etWifiPwd;
    this.etWifiSsid24g = etWifiSsid24g;
    this.etWifiSsid5g = etWifiSsid5g;
    this.etWifiSsid6g = etWifiSsid6g;
    this.guestLayout = guestLayout;
    this.guestLine = guestLine;
    this.guestSpeedLimitLayout = guestSpeedLimitLayout;
    this.guestSwitch = guestSwitch;
    this.guestTimeLimitLayout = guestTimeLimitLayout;
    this.header = header;
    this.ll24gName = ll24gName;
    this.ll5gName = ll5gName;
    this.ll6gName = ll6gName;
    this.mxPhStrongPwdHelp = mxPhStrongPwdHelp;
    this.tvGuestSpeedLimit = tvGuestSpeedLimit;
    this.tvGuestTimeLimit = tvGuestTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout root that bind expects; attaching, when requested, is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.em_activity_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control reaches the code after this block only through a break, with id holding the failed
    // lookup. For example, if et_wifi_ssid_5g is missing, the lookups of btn_save,
    // et_custom_speed, et_wifi_pwd and et_wifi_ssid_24g succeed first and the message names
    // et_wifi_ssid_5g.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_custom_speed;
      RightEditText etCustomSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etCustomSpeed == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd;
      DisplayPasswordEditText etWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid_24g;
      CleanableEditText etWifiSsid24g = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsid24g == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid_5g;
      CleanableEditText etWifiSsid5g = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsid5g == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid_6g;
      CleanableEditText etWifiSsid6g = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsid6g == null) {
        break missingId;
      }

      id = R.id.guest_layout;
      LinearLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.guest_line;
      View guestLine = ViewBindings.findChildViewById(rootView, id);
      if (guestLine == null) {
        break missingId;
      }

      id = R.id.guest_speed_limit_layout;
      LinearLayout guestSpeedLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestSpeedLimitLayout == null) {
        break missingId;
      }

      id = R.id.guest_switch;
      ToggleButton guestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guestSwitch == null) {
        break missingId;
      }

      id = R.id.guest_time_limit_layout;
      LinearLayout guestTimeLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestTimeLimitLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header child is found as a plain View and handed to the toolbar binding's bind, whose
      // result takes the view's place in the constructor arguments.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.ll_24g_name;
      LinearLayout ll24gName = ViewBindings.findChildViewById(rootView, id);
      if (ll24gName == null) {
        break missingId;
      }

      id = R.id.ll_5g_name;
      LinearLayout ll5gName = ViewBindings.findChildViewById(rootView, id);
      if (ll5gName == null) {
        break missingId;
      }

      id = R.id.ll_6g_name;
      LinearLayout ll6gName = ViewBindings.findChildViewById(rootView, id);
      if (ll6gName == null) {
        break missingId;
      }

      id = R.id.mx_ph_strong_pwd_help;
      View mxPhStrongPwdHelp = ViewBindings.findChildViewById(rootView, id);
      if (mxPhStrongPwdHelp == null) {
        break missingId;
      }
      // Same pattern as header: the raw view is converted to a MsLayoutPhStrongPwdHelpBinding
      // before construction.
      MsLayoutPhStrongPwdHelpBinding binding_mxPhStrongPwdHelp = MsLayoutPhStrongPwdHelpBinding.bind(mxPhStrongPwdHelp);

      id = R.id.tv_guest_speed_limit;
      TextView tvGuestSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestSpeedLimit == null) {
        break missingId;
      }

      id = R.id.tv_guest_time_limit;
      TextView tvGuestTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTimeLimit == null) {
        break missingId;
      }

      return new EmActivityGuestBinding((LinearLayout) rootView, btnSave, etCustomSpeed, etWifiPwd,
          etWifiSsid24g, etWifiSsid5g, etWifiSsid6g, guestLayout, guestLine, guestSpeedLimitLayout,
          guestSwitch, guestTimeLimitLayout, binding_header, ll24gName, ll5gName, ll6gName,
          binding_mxPhStrongPwdHelp, tvGuestSpeedLimit, tvGuestTimeLimit);
    }
    // Only reached from a break; the numeric id is turned into its package:id/name form for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
