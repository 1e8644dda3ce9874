/*
 * Gives typed access to the views of the activity_manual_connect_wifi layout, so callers never
 * look up IDs themselves. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID in a fixed order and hands them all to the private
 * constructor. If the layout lacks any of those IDs, bind throws a NullPointerException that names
 * the ID. The object holds only view references and does not change after construction.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityManualConnectWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConnect;

  @NonNull
  public final AppCompatButton btnConnectedWifi;

  @NonNull
  public final AppCompatTextView btnGotoConnectWifi;

  @NonNull
  public final LinearLayoutCompat clWifi;

  @NonNull
  public final AppCompatImageView ivWifi;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutWifiInfo;

  /**
   * Holds a binding object built from the included title view rather than the raw view, so the
   * title's own children are reached through it.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textNoWifi;

  @NonNull
  public final AppCompatTextView tvConnectedWifiName;

  @NonNull
  public final AppCompatTextView tvResetInfo;

  @NonNull
  public final AppCompatTextView tvWifiName;

  /**
   * Private, so every instance comes from bind after every lookup has succeeded; it only stores
   * the references it is given.
   */
  private ActivityManualConnectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConnect, @NonNull AppCompatButton btnConnectedWifi,
      @NonNull AppCompatTextView btnGotoConnectWifi, @NonNull LinearLayoutCompat clWifi,
      @NonNull AppCompatImageView ivWifi, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull LinearLayoutCompat layoutWifiInfo, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textNoWifi, @NonNull AppCompatTextView tvConnectedWifiName,
      @NonNull AppCompatTextView tvResetInfo, @NonNull AppCompatTextView tvWifiName) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnConnectedWifi = btnConnectedWifi;
    this.btnGotoConnectWifi = btnGotoConnectWifi;
    this.clWifi = clWifi;
    this.ivWifi = ivWifi;
    this.layoutBottom = layoutBottom;
    this.layoutWifiInfo = layoutWifiInfo;
    this.pageTitle = pageTitle;
    this.textNoWifi = textNoWifi;
    this.tvConnectedWifiName = tvConnectedWifiName;
    this.tvResetInfo = tvResetInfo;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent gives the root layout parameters from
    // parent without adding it. Attaching separately below means bind receives the layout root,
    // not the parent that a true flag would return. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_manual_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualConnectWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed; the first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_connect;
      // findChildViewById searches the views beneath rootView; a view of another class at this ID
      // fails the assignment with a ClassCastException rather than reaching the null check.
      AppCompatTextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_connected_wifi;
      AppCompatButton btnConnectedWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectedWifi == null) {
        break missingId;
      }

      id = R.id.btn_goto_connect_wifi;
      AppCompatTextView btnGotoConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoConnectWifi == null) {
        break missingId;
      }

      id = R.id.cl_wifi;
      LinearLayoutCompat clWifi = ViewBindings.findChildViewById(rootView, id);
      if (clWifi == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      AppCompatImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_wifi_info;
      LinearLayoutCompat layoutWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiInfo == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The found view is wrapped by its own binding class, and that wrapping happens before
      // text_no_wifi is looked up.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_no_wifi;
      AppCompatTextView textNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (textNoWifi == null) {
        break missingId;
      }

      id = R.id.tv_connected_wifi_name;
      AppCompatTextView tvConnectedWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedWifiName == null) {
        break missingId;
      }

      id = R.id.tv_reset_info;
      AppCompatTextView tvResetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResetInfo == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      AppCompatTextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws a
      // ClassCastException here, only after all child lookups have passed.
      return new ActivityManualConnectWifiBinding((ConstraintLayout) rootView, btnConnect,
          btnConnectedWifi, btnGotoConnectWifi, clWifi, ivWifi, layoutBottom, layoutWifiInfo,
          binding_pageTitle, textNoWifi, tvConnectedWifiName, tvResetInfo, tvWifiName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing tv_wifi_name is reported as the app package followed by id/tv_wifi_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
