/*
 * Gives typed references to a start button and five image views in the em_activity_guide_welcome
 * layout, whose root is a ConstraintLayout. inflate builds the layout and hands the root to bind.
 * bind looks up the six ids in order and throws on the first one absent; only when all are present
 * does it construct the instance.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityGuideWelcomeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivDev1;

  @NonNull
  public final ImageView ivDev2;

  @NonNull
  public final ImageView ivDev3;

  @NonNull
  public final ImageView ivGrayBack;

  @NonNull
  public final ImageView ivWelcome;

  private EmActivityGuideWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivDev1, @NonNull ImageView ivDev2, @NonNull ImageView ivDev3,
      @NonNull ImageView ivGrayBack, @NonNull ImageView ivWelcome) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivDev1 = ivDev1;
    this.ivDev2 = ivDev2;
    this.ivDev3 = ivDev3;
    this.ivGrayBack = ivGrayBack;
    this.ivWelcome = ivWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens in the next step only when asked, so the
    // value returned is the layout's own root.
    View root = inflater.inflate(R.layout.em_activity_guide_welcome, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGuideWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Lookups run from btn_start through iv_welcome. With iv_dev2 and iv_welcome both absent, for
    // example, only iv_dev2 is reported.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_dev1;
      ImageView ivDev1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDev1 == null) {
        break missingId;
      }

      id = R.id.iv_dev2;
      ImageView ivDev2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDev2 == null) {
        break missingId;
      }

      id = R.id.iv_dev3;
      ImageView ivDev3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDev3 == null) {
        break missingId;
      }

      id = R.id.iv_gray_back;
      ImageView ivGrayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayBack == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new EmActivityGuideWelcomeBinding((ConstraintLayout) rootView, btnStart, ivDev1, ivDev2,
          ivDev3, ivGrayBack, ivWelcome);
    }
    // id still holds the value of the lookup that failed, and its resource name fills in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
