/*
 * Wraps the em_activity_guide_internet_settings layout in an object whose final fields give direct
 * access to its views, including two custom input and tip view types and a nested toolbar binding.
 * inflate builds the tree and hands its root to bind. bind looks up each view by id in a fixed
 * order and passes them to the private constructor. A missing view makes bind stop at the first
 * gap and throw, so a returned binding always has every field set.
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

public final class EmActivityGuideInternetSettingsBinding implements ViewBinding {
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
   * Nested EmCustomToolbarLayoutBinding built by bind from the child with id header, rather than
   * that view itself.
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

  @NonNull
  public final TextView tvOtherNetType;

  /**
   * Private; bind is its only caller and calls it only after all twelve lookups succeed.
   */
  private EmActivityGuideInternetSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull CleanableEditText etVlanId,
      @NonNull CleanableEditText etWlanId, @NonNull FrameLayout frameInternetLayout,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull LinearLayout layoutInternetType,
      @NonNull LinearLayout malaysiaLayout, @NonNull DividerLineTips tipsVlanId,
      @NonNull DividerLineTips tipsWlanId, @NonNull TextView tvInternetType,
      @NonNull TextView tvInternetTypeTip, @NonNull TextView tvOtherNetType) {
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
    this.tvOtherNetType = tvOtherNetType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's top LinearLayout, the view a caller shows or adds to a container.
    return rootView;
  }

  @NonNull
  public static EmActivityGuideInternetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGuideInternetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.em_activity_guide_internet_settings, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGuideInternetSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break jumps past the return to the throw below, with id left at the failed lookup. For
    // instance, a missing et_wlan_id stops here after btn_save and et_vlan_id were found, and the
    // message names et_wlan_id.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_vlan_id;
      // findChildViewById returns the found view as the declared type. A view with this id that is
      // not a CleanableEditText would fail with ClassCastException at this assignment rather than
      // break.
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
      // The header view is wrapped by EmCustomToolbarLayoutBinding.bind before the remaining
      // lookups run.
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

      id = R.id.tv_other_net_type;
      TextView tvOtherNetType = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNetType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a LinearLayout root and throws
      // ClassCastException otherwise.
      return new EmActivityGuideInternetSettingsBinding((LinearLayout) rootView, btnSave, etVlanId,
          etWlanId, frameInternetLayout, headerBinding, layoutInternetType, malaysiaLayout,
          tipsVlanId, tipsWlanId, tvInternetType, tvInternetTypeTip, tvOtherNetType);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
