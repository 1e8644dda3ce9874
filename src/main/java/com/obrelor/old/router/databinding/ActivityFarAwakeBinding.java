/*
 * Binds the far-awake layout. inflate builds the view tree from its layout resource, and bind
 * collects the awake button, the sleep and work images and containers, the sleep tip text and the
 * included header into typed fields. The header child is wrapped in a LayoutHeaderSaveBinding. A
 * binding is created only when all seven child views are found; otherwise bind throws, naming the
 * first missing ID.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityFarAwakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button farAwakeBtnAwake;

  @NonNull
  public final ImageView farAwakeIvSleep;

  @NonNull
  public final ImageView farAwakeIvWork;

  @NonNull
  public final RelativeLayout farAwakeLayoutSleep;

  @NonNull
  public final RelativeLayout farAwakeLayoutWork;

  @NonNull
  public final TextView farAwakeTvSleepTip;

  /**
   * Nested binding built by bind from the child with ID header, not the raw header view.
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityFarAwakeBinding(@NonNull LinearLayout rootView,
      @NonNull Button farAwakeBtnAwake, @NonNull ImageView farAwakeIvSleep,
      @NonNull ImageView farAwakeIvWork, @NonNull RelativeLayout farAwakeLayoutSleep,
      @NonNull RelativeLayout farAwakeLayoutWork, @NonNull TextView farAwakeTvSleepTip,
      @NonNull LayoutHeaderSaveBinding header) {
    this.rootView = rootView;
    this.farAwakeBtnAwake = farAwakeBtnAwake;
    this.farAwakeIvSleep = farAwakeIvSleep;
    this.farAwakeIvWork = farAwakeIvWork;
    this.farAwakeLayoutSleep = farAwakeLayoutSleep;
    this.farAwakeLayoutWork = farAwakeLayoutWork;
    this.farAwakeTvSleepTip = farAwakeTvSleepTip;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarAwakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarAwakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens manually so that bind receives
    // the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_far_awake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarAwakeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, so of several missing views the first here is the one reported;
    // id keeps that value for the message after the break.
    missingId: {
      id = R.id.far_awake_btn_awake;
      Button farAwakeBtnAwake = ViewBindings.findChildViewById(rootView, id);
      if (farAwakeBtnAwake == null) {
        break missingId;
      }

      id = R.id.far_awake_iv_sleep;
      ImageView farAwakeIvSleep = ViewBindings.findChildViewById(rootView, id);
      if (farAwakeIvSleep == null) {
        break missingId;
      }

      id = R.id.far_awake_iv_work;
      ImageView farAwakeIvWork = ViewBindings.findChildViewById(rootView, id);
      if (farAwakeIvWork == null) {
        break missingId;
      }

      id = R.id.far_awake_layout_sleep;
      RelativeLayout farAwakeLayoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (farAwakeLayoutSleep == null) {
        break missingId;
      }

      id = R.id.far_awake_layout_work;
      RelativeLayout farAwakeLayoutWork = ViewBindings.findChildViewById(rootView, id);
      if (farAwakeLayoutWork == null) {
        break missingId;
      }

      id = R.id.far_awake_tv_sleep_tip;
      TextView farAwakeTvSleepTip = ViewBindings.findChildViewById(rootView, id);
      if (farAwakeTvSleepTip == null) {
        break missingId;
      }

      id = R.id.header;
      // Checked as a plain View before being wrapped, so a missing include fails with the header
      // ID.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFarAwakeBinding((LinearLayout) rootView, farAwakeBtnAwake, farAwakeIvSleep,
          farAwakeIvWork, farAwakeLayoutSleep, farAwakeLayoutWork, farAwakeTvSleepTip,
          binding_header);
    }
    // Resolves the numeric ID to its resource name, such as one ending in id/far_awake_iv_work,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
