/*
 * Gives typed access to the new_4g07_view layout: a LinearLayout root holding twenty child views
 * and one included layout. Both inflate overloads inflate the layout and pass it to bind. bind
 * looks up each child by ID in a fixed order, stops at the first one that is missing and throws
 * with its resource name. The included sim_status_error_layout is not stored as a View. Its root
 * is handed to LayoutSimCheckErrBinding.bind, and the resulting nested binding is kept in the
 * simStatusErrorLayout field. The constructor is private, so every instance comes from bind with
 * all fields non-null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CircleProgressView;
import com.obrelor.old.router.view.RotateImageView;

public final class New4g07ViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its LinearLayout type relies on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleProgressView and rivLoading's RotateImageView are app view classes. bind only checks
   * that views with these IDs exist and casts them to those types.
   */
  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ConstraintLayout clAllowanceUsed;

  /**
   * A ConstraintLayout Guideline. bind treats it as required like every other child, so the layout
   * cannot drop it without bind throwing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivChangeWan;

  @NonNull
  public final ImageView ivProfileStrength;

  @NonNull
  public final ImageView ivWanStatusRight;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RotateImageView rivLoading;

  @NonNull
  public final LinearLayout simMobileDataLayout;

  /**
   * A nested binding, not a View. Its own getRoot returns the included layout's root view.
   */
  @NonNull
  public final LayoutSimCheckErrBinding simStatusErrorLayout;

  @NonNull
  public final TextView tvAllowance;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvMobileDataLimitTip;

  @NonNull
  public final TextView tvModeRight;

  @NonNull
  public final TextView tvProfileMode;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileNameRight;

  @NonNull
  public final TextView tvUsed;

  /**
   * Typed as plain View, so any view class with the v_line ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private. The argument order must match the order in which bind passes its local variables.
   */
  private New4g07ViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView circleProgress, @NonNull ConstraintLayout clAllowanceUsed,
      @NonNull Guideline guideline, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView ivChangeWan, @NonNull ImageView ivProfileStrength,
      @NonNull ImageView ivWanStatusRight, @NonNull RelativeLayout loadingLayout,
      @NonNull RotateImageView rivLoading, @NonNull LinearLayout simMobileDataLayout,
      @NonNull LayoutSimCheckErrBinding simStatusErrorLayout, @NonNull TextView tvAllowance,
      @NonNull TextView tvConnecting, @NonNull TextView tvMobileDataLimitTip,
      @NonNull TextView tvModeRight, @NonNull TextView tvProfileMode,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfileNameRight,
      @NonNull TextView tvUsed, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.clAllowanceUsed = clAllowanceUsed;
    this.guideline = guideline;
    this.headerLayout = headerLayout;
    this.ivChangeWan = ivChangeWan;
    this.ivProfileStrength = ivProfileStrength;
    this.ivWanStatusRight = ivWanStatusRight;
    this.loadingLayout = loadingLayout;
    this.rivLoading = rivLoading;
    this.simMobileDataLayout = simMobileDataLayout;
    this.simStatusErrorLayout = simStatusErrorLayout;
    this.tvAllowance = tvAllowance;
    this.tvConnecting = tvConnecting;
    this.tvMobileDataLimitTip = tvMobileDataLimitTip;
    this.tvModeRight = tvModeRight;
    this.tvProfileMode = tvProfileMode;
    this.tvProfileName = tvProfileName;
    this.tvProfileNameRight = tvProfileNameRight;
    this.tvUsed = tvUsed;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the LinearLayout root, which is narrower than the ViewBinding interface's View return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is not attached and gets no parent-derived
   * layout parameters.
   */
  @NonNull
  public static New4g07ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static New4g07ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and parent is still supplied so the root gets layout
    // parameters for that container. The optional attach follows separately.
    View root = inflater.inflate(R.layout.new_4g07_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static New4g07ViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each lookup searches rootView's descendants. The sequence runs from circle_progress to
    // v_line2, and a missing view stops it at that point.
    missingId: {
      id = R.id.circle_progress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.cl_allowance_used;
      ConstraintLayout clAllowanceUsed = ViewBindings.findChildViewById(rootView, id);
      if (clAllowanceUsed == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_change_wan;
      ImageView ivChangeWan = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeWan == null) {
        break missingId;
      }

      id = R.id.iv_profile_strength;
      ImageView ivProfileStrength = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileStrength == null) {
        break missingId;
      }

      id = R.id.iv_wan_status_right;
      ImageView ivWanStatusRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWanStatusRight == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.riv_loading;
      RotateImageView rivLoading = ViewBindings.findChildViewById(rootView, id);
      if (rivLoading == null) {
        break missingId;
      }

      id = R.id.sim_mobile_data_layout;
      LinearLayout simMobileDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (simMobileDataLayout == null) {
        break missingId;
      }

      // The included layout is located by its own ID first, so a missing include is reported here
      // under sim_status_error_layout.
      id = R.id.sim_status_error_layout;
      View simStatusErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (simStatusErrorLayout == null) {
        break missingId;
      }
      // Wraps the found include in its own binding so its inner views are reachable through
      // simStatusErrorLayout.
      LayoutSimCheckErrBinding binding_simStatusErrorLayout = LayoutSimCheckErrBinding.bind(simStatusErrorLayout);

      // From here on, id is overwritten again, so a later failure reports the later ID rather than
      // the include's.
      id = R.id.tv_allowance;
      TextView tvAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowance == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_mobile_data_limit_tip;
      TextView tvMobileDataLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileDataLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_mode_right;
      TextView tvModeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvModeRight == null) {
        break missingId;
      }

      id = R.id.tv_profile_mode;
      TextView tvProfileMode = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMode == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_name_right;
      TextView tvProfileNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNameRight == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The nested
      // binding, not the raw include view, is passed in simStatusErrorLayout's position.
      return new New4g07ViewBinding((LinearLayout) rootView, circleProgress, clAllowanceUsed,
          guideline, headerLayout, ivChangeWan, ivProfileStrength, ivWanStatusRight, loadingLayout,
          rivLoading, simMobileDataLayout, binding_simStatusErrorLayout, tvAllowance, tvConnecting,
          tvMobileDataLimitTip, tvModeRight, tvProfileMode, tvProfileName, tvProfileNameRight,
          tvUsed, vLine, vLine2);
    }
    // id holds the first failing lookup. Example: if tv_allowance and v_line are both missing, the
    // loop breaks at tv_allowance, so only that ID's full resource name, of the form
    // package:id/tv_allowance, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
