/*
 * Holds direct references to each view with an ID in the em_activity_internet_settings layout, so
 * callers reach the save button, the two CleanableEditText inputs, their DividerLineTips and the
 * other views without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required ID in a fixed order and either constructs the
 * immutable binding or throws. The header entry is wrapped in its own EmCustomToolbarLayoutBinding
 * rather than kept as a bare view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmActivityInternetSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CleanableEditText etVlanId;

  @NonNull
  public final CleanableEditText etWlanId;

  @NonNull
  public final FrameLayout frameInternetLayout;

  /**
   * A nested binding for the included toolbar, not a View; bind builds it from whatever view
   * carries R.id.header.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout layoutInternetType;

  @NonNull
  public final LinearLayout malaysiaLayout;

  @NonNull
  public final DividerLineTips tipsVlanId;

  @NonNull
  public final DividerLineTips tipsWlanId;

  @NonNull
  public final TextView tvInternetType;

  @NonNull
  public final TextView tvInternetTypeTip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no checks are
   * repeated here.
   */
  private EmActivityInternetSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CleanableEditText etVlanId, @NonNull CleanableEditText etWlanId,
      @NonNull FrameLayout frameInternetLayout, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull LinearLayout layoutInternetType, @NonNull LinearLayout malaysiaLayout,
      @NonNull DividerLineTips tipsVlanId, @NonNull DividerLineTips tipsWlanId,
      @NonNull TextView tvInternetType, @NonNull TextView tvInternetTypeTip) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etVlanId = etVlanId;
    this.etWlanId = etWlanId;
    this.frameInternetLayout = frameInternetLayout;
    this.header = header;
    this.layoutInternetType = layoutInternetType;
    this.malaysiaLayout = malaysiaLayout;
    this.tipsVlanId = tipsVlanId;
    this.tipsWlanId = tipsWlanId;
    this.tvInternetType = tvInternetType;
    this.tvInternetTypeTip = tvInternetTypeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityInternetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityInternetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater create layout
    // params suited to that parent, and attaching is done by hand below. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.em_activity_internet_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityInternetSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before the lookup, so after a break id names the missing view. For
    // example, if btn_save is found but et_vlan_id is not, the break leaves id equal to
    // R.id.et_vlan_id and that name is reported; the IDs after it are never checked.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_vlan_id;
      CleanableEditText etVlanId = ViewBindings.findChildViewById(rootView, id);
      if (etVlanId == null) {
        break missingId;
      }

      id = R.id.et_wlan_id;
      CleanableEditText etWlanId = ViewBindings.findChildViewById(rootView, id);
      if (etWlanId == null) {
        break missingId;
      }

      id = R.id.frame_internet_layout;
      FrameLayout frameInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameInternetLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is first found as a plain View, then handed to the toolbar binding; the field
      // keeps that binding, not the view.
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.layout_internet_type;
      LinearLayout layoutInternetType = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternetType == null) {
        break missingId;
      }

      id = R.id.malaysia_layout;
      LinearLayout malaysiaLayout = ViewBindings.findChildViewById(rootView, id);
      if (malaysiaLayout == null) {
        break missingId;
      }

      id = R.id.tips_vlan_id;
      DividerLineTips tipsVlanId = ViewBindings.findChildViewById(rootView, id);
      if (tipsVlanId == null) {
        break missingId;
      }

      id = R.id.tips_wlan_id;
      DividerLineTips tipsWlanId = ViewBindings.findChildViewById(rootView, id);
      if (tipsWlanId == null) {
        break missingId;
      }

      id = R.id.tv_internet_type;
      TextView tvInternetType = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetType == null) {
        break missingId;
      }

      id = R.id.tv_internet_type_tip;
      TextView tvInternetTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetTypeTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new EmActivityInternetSettingsBinding((LinearLayout) rootView, btnSave, etVlanId,
          etWlanId, frameInternetLayout, headerBinding, layoutInternetType, malaysiaLayout,
          tipsVlanId, tipsWlanId, tvInternetType, tvInternetTypeTip);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; the
    // failure is raised as a NullPointerException, not as a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
