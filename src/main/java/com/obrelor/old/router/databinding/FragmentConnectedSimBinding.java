/*
 * Binds the fragment_connected_sim layout under a LinearLayout root: a CircleProgressView, a
 * LinearLayout, a TextView, and an included error section wrapped in LayoutSimCheckErrBinding.
 * inflate passes the new tree to bind, which resolves the four children in order. bind throws
 * naming the first missing ID, and otherwise builds the binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CircleProgressView;

public final class FragmentConnectedSimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final LinearLayout simMobileDataLayout;

  /**
   * Nested binding rather than a View, so the error section's children are reached through it.
   */
  @NonNull
  public final LayoutSimCheckErrBinding simStatusErrorLayout;

  @NonNull
  public final TextView tvSimStatusTip;

  private FragmentConnectedSimBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView circleProgress, @NonNull LinearLayout simMobileDataLayout,
      @NonNull LayoutSimCheckErrBinding simStatusErrorLayout, @NonNull TextView tvSimStatusTip) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.simMobileDataLayout = simMobileDataLayout;
    this.simStatusErrorLayout = simStatusErrorLayout;
    this.tvSimStatusTip = tvSimStatusTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root; attachment, if requested, follows through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connected_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedSimBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.circle_progress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.sim_mobile_data_layout;
      LinearLayout simMobileDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (simMobileDataLayout == null) {
        break missingId;
      }

      // Found as a plain View first, and wrapped by the nested bind only once it is known to be
      // non-null.
      id = R.id.sim_status_error_layout;
      View simStatusErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (simStatusErrorLayout == null) {
        break missingId;
      }
      LayoutSimCheckErrBinding binding_simStatusErrorLayout = LayoutSimCheckErrBinding.bind(simStatusErrorLayout);

      // Still checked after the nested binding was created, so a missing tv_sim_status_tip is
      // reported even though the include was found.
      id = R.id.tv_sim_status_tip;
      TextView tvSimStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSimStatusTip == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentConnectedSimBinding((LinearLayout) rootView, circleProgress,
          simMobileDataLayout, binding_simStatusErrorLayout, tvSimStatusTip);
    }
    // Only reached after a break, with id holding the failed ID, whose resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
