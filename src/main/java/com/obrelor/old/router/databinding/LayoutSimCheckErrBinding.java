/*
 * Binds the SIM check error layout, a linear layout holding a result icon, a result text and a tip
 * text, to typed fields. Inflation and direct binding both go through bind, which looks up the
 * three children in that order and throws on the first absent one. Callers can therefore set the
 * icon and both texts without null checks.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutSimCheckErrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSimDetectResult;

  @NonNull
  public final TextView tvSimDetectResult;

  @NonNull
  public final TextView tvSimDetectTip;

  private LayoutSimCheckErrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSimDetectResult, @NonNull TextView tvSimDetectResult,
      @NonNull TextView tvSimDetectTip) {
    this.rootView = rootView;
    this.ivSimDetectResult = ivSimDetectResult;
    this.tvSimDetectResult = tvSimDetectResult;
    this.tvSimDetectTip = tvSimDetectTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimCheckErrBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout params from a container. The caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimCheckErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. A requested attach is done by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sim_check_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimCheckErrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_sim_detect_result;
      ImageView ivSimDetectResult = ViewBindings.findChildViewById(rootView, id);
      if (ivSimDetectResult == null) {
        break missingId;
      }

      id = R.id.tv_sim_detect_result;
      TextView tvSimDetectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSimDetectResult == null) {
        break missingId;
      }

      // Reached only after the icon and result text were found. If this tip is the only absent
      // view, id still holds its resource id when the block is left, and the message names it.
      id = R.id.tv_sim_detect_tip;
      TextView tvSimDetectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSimDetectTip == null) {
        break missingId;
      }

      return new LayoutSimCheckErrBinding((LinearLayout) rootView, ivSimDetectResult,
          tvSimDetectResult, tvSimDetectTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
