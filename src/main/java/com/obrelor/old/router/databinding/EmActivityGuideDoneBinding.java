/*
 * Wraps the em_activity_guide_done layout in an object whose final fields hold its views, so
 * callers reach them without repeated id lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds every child by id, wraps the header view in its own toolbar
 * binding, and passes all of them to the private constructor. An instance exists only when every
 * lookup succeeded; otherwise bind throws for the first view it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityGuideDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addingNodeLayout;

  @NonNull
  public final Button btnAddDone;

  @NonNull
  public final Button btnWifiDone;

  /**
   * Holds a nested EmCustomToolbarLayoutBinding built by bind from the child with id header, not
   * that view itself.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivDevAddNode;

  @NonNull
  public final TextView tvAdminPwd;

  @NonNull
  public final TextView tvGuideDfsTip;

  @NonNull
  public final TextView tvTrouble;

  @NonNull
  public final TextView tvWifiPwd;

  @NonNull
  public final TextView tvWifiPwdLabel;

  @NonNull
  public final TextView tvWifiSsid;

  @NonNull
  public final LinearLayout wifiDoneLayout;

  /**
   * Private, so the only way in is bind, which calls it after every view has been found.
   */
  private EmActivityGuideDoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addingNodeLayout, @NonNull Button btnAddDone,
      @NonNull Button btnWifiDone, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull ImageView ivDevAddNode, @NonNull TextView tvAdminPwd,
      @NonNull TextView tvGuideDfsTip, @NonNull TextView tvTrouble, @NonNull TextView tvWifiPwd,
      @NonNull TextView tvWifiPwdLabel, @NonNull TextView tvWifiSsid,
      @NonNull LinearLayout wifiDoneLayout) {
    this.rootView = rootView;
    this.addingNodeLayout = addingNodeLayout;
    this.btnAddDone = btnAddDone;
    this.btnWifiDone = btnWifiDone;
    this.header = header;
    this.ivDevAddNode = ivDevAddNode;
    this.tvAdminPwd = tvAdminPwd;
    this.tvGuideDfsTip = tvGuideDfsTip;
    this.tvTrouble = tvTrouble;
    this.tvWifiPwd = tvWifiPwd;
    this.tvWifiPwdLabel = tvWifiPwdLabel;
    this.tvWifiSsid = tvWifiSsid;
    this.wifiDoneLayout = wifiDoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The top LinearLayout of the layout; this is the view to pass to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static EmActivityGuideDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGuideDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. The parent, if given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.em_activity_guide_done, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGuideDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break leaves this block past the return and falls to the throw, with id still set to the
    // lookup that failed. For example, if btn_add_done is absent, the message names that id even
    // though the later views were never checked.
    missingId: {
      id = R.id.adding_node_layout;
      LinearLayout addingNodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addingNodeLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_done;
      Button btnAddDone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDone == null) {
        break missingId;
      }

      id = R.id.btn_wifi_done;
      Button btnWifiDone = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiDone == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because it is only passed on to the toolbar binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_dev_add_node;
      ImageView ivDevAddNode = ViewBindings.findChildViewById(rootView, id);
      if (ivDevAddNode == null) {
        break missingId;
      }

      id = R.id.tv_admin_pwd;
      TextView tvAdminPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminPwd == null) {
        break missingId;
      }

      id = R.id.tv_guide_dfs_tip;
      TextView tvGuideDfsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDfsTip == null) {
        break missingId;
      }

      id = R.id.tv_trouble;
      TextView tvTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvTrouble == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pwd;
      TextView tvWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwd == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pwd_label;
      TextView tvWifiPwdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwdLabel == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ssid;
      TextView tvWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSsid == null) {
        break missingId;
      }

      id = R.id.wifi_done_layout;
      LinearLayout wifiDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiDoneLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new EmActivityGuideDoneBinding((LinearLayout) rootView, addingNodeLayout, btnAddDone,
          btnWifiDone, headerBinding, ivDevAddNode, tvAdminPwd, tvGuideDfsTip, tvTrouble,
          tvWifiPwd, tvWifiPwdLabel, tvWifiSsid, wifiDoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose text holds the full package:type/entry name that
    // getResourceName returns for id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
