/*
 * Binds the em_activity_static_ip_rule layout into typed fields. These are the et_dev_ip,
 * et_dev_mac and et_dev_name CleanableEditText inputs, three DividerLineTips, two LinearLayout
 * sections, a separator view, a TextView, a save button and a toolbar header. inflate creates the
 * tree and hands it to bind, or bind can be called directly on an existing tree. bind looks up the
 * twelve required views in a fixed order and throws at the first absent one, so callers never see
 * a partly filled binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DividerLineTips;

/**
 * Every public field is final and set once in the private constructor, which is reachable only
 * from bind after all lookups succeed.
 */
public final class EmActivityStaticIpRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout connectDevLayout;

  @NonNull
  public final LinearLayout devNameLayout;

  /**
   * Typed as plain View, so the lookup only proves that a view with this id exists; any widget
   * class in the layout satisfies it.
   */
  @NonNull
  public final View devTypeLine;

  @NonNull
  public final CleanableEditText etDevIp;

  @NonNull
  public final CleanableEditText etDevMac;

  @NonNull
  public final CleanableEditText etDevName;

  /**
   * Uses EmCustomToolbarLayoutBinding, not the image toolbar binding used by the list screen, so
   * the header layout included here must match that binding's own required ids.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final DividerLineTips tipsHostName;

  @NonNull
  public final DividerLineTips tipsIp;

  @NonNull
  public final DividerLineTips tipsMac;

  @NonNull
  public final TextView tvConnectDev;

  private EmActivityStaticIpRuleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout connectDevLayout, @NonNull LinearLayout devNameLayout,
      @NonNull View devTypeLine, @NonNull CleanableEditText etDevIp,
      @NonNull CleanableEditText etDevMac, @NonNull CleanableEditText etDevName,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull DividerLineTips tipsHostName,
      @NonNull DividerLineTips tipsIp, @NonNull DividerLineTips tipsMac,
      @NonNull TextView tvConnectDev) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.connectDevLayout = connectDevLayout;
    this.devNameLayout = devNameLayout;
    this.devTypeLine = devTypeLine;
    this.etDevIp = etDevIp;
    this.etDevMac = etDevMac;
    this.etDevName = etDevName;
    this.header = header;
    this.tipsHostName = tipsHostName;
    this.tipsIp = tipsIp;
    this.tipsMac = tipsMac;
    this.tvConnectDev = tvConnectDev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityStaticIpRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become layout parameters, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityStaticIpRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below, so parent only supplies layout parameters
    // unless attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.em_activity_static_ip_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityStaticIpRuleBinding bind(@NonNull View rootView) {
    // Tracks the last id tried. When a break leaves the labeled block, this value alone decides
    // which resource name goes into the error message.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.connect_dev_layout;
      LinearLayout connectDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectDevLayout == null) {
        break missingId;
      }

      id = R.id.dev_name_layout;
      LinearLayout devNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (devNameLayout == null) {
        break missingId;
      }

      id = R.id.dev_type_line;
      View devTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (devTypeLine == null) {
        break missingId;
      }

      id = R.id.et_dev_ip;
      CleanableEditText etDevIp = ViewBindings.findChildViewById(rootView, id);
      if (etDevIp == null) {
        break missingId;
      }

      id = R.id.et_dev_mac;
      CleanableEditText etDevMac = ViewBindings.findChildViewById(rootView, id);
      if (etDevMac == null) {
        break missingId;
      }

      id = R.id.et_dev_name;
      CleanableEditText etDevName = ViewBindings.findChildViewById(rootView, id);
      if (etDevName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any missing view inside the header makes this call throw with the header binding's own
      // message, before tips_host_name and the rest are checked.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.tips_host_name;
      DividerLineTips tipsHostName = ViewBindings.findChildViewById(rootView, id);
      if (tipsHostName == null) {
        break missingId;
      }

      id = R.id.tips_ip;
      DividerLineTips tipsIp = ViewBindings.findChildViewById(rootView, id);
      if (tipsIp == null) {
        break missingId;
      }

      id = R.id.tips_mac;
      DividerLineTips tipsMac = ViewBindings.findChildViewById(rootView, id);
      if (tipsMac == null) {
        break missingId;
      }

      id = R.id.tv_connect_dev;
      TextView tvConnectDev = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDev == null) {
        break missingId;
      }

      // The cast means a layout whose root is not a LinearLayout fails with ClassCastException,
      // even though every child lookup succeeded.
      return new EmActivityStaticIpRuleBinding((LinearLayout) rootView, btnSave, connectDevLayout,
          devNameLayout, devTypeLine, etDevIp, etDevMac, etDevName, binding_header, tipsHostName,
          tipsIp, tipsMac, tvConnectDev);
    }
    // Example: if et_dev_mac is missing, the views from btn_save through et_dev_ip were found, id
    // holds R.id.et_dev_mac, and the message ends with package:id/et_dev_mac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
