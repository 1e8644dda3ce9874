/*
 * Binds the em_activity_operation_mode layout to typed fields. It holds two LinearLayout groups,
 * each with an ImageView and a TextView, plus an included toolbar as a nested binding. inflate
 * creates the view tree and delegates to bind. bind checks seven ids in a fixed order, builds the
 * nested header binding on the way, and either returns a binding whose fields are all non-null or
 * throws naming the first missing id.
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

/**
 * The fields mirror the layout's ids, one per lookup in bind. Changing the layout's ids or view
 * types requires matching changes to the fields, the constructor and the lookups.
 */
public final class EmActivityOperationModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout apModeLayout;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivAp;

  @NonNull
  public final ImageView ivRouter;

  @NonNull
  public final LinearLayout routerModeLayout;

  @NonNull
  public final TextView tvApMode;

  @NonNull
  public final TextView tvRouterMode;

  /**
   * Private, so bind is the only way to obtain an instance. Its argument order must match the
   * final call in bind, since the pairs of LinearLayout, ImageView and TextView parameters could
   * be swapped without a compile error.
   */
  private EmActivityOperationModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apModeLayout, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull ImageView ivAp, @NonNull ImageView ivRouter,
      @NonNull LinearLayout routerModeLayout, @NonNull TextView tvApMode,
      @NonNull TextView tvRouterMode) {
    this.rootView = rootView;
    this.apModeLayout = apModeLayout;
    this.header = header;
    this.ivAp = ivAp;
    this.ivRouter = ivRouter;
    this.routerModeLayout = routerModeLayout;
    this.tvApMode = tvApMode;
    this.tvRouterMode = tvRouterMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityOperationModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityOperationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent only so that the root receives fitting LayoutParams. Attaching
    // happens in the next step so that the inflated root, not the parent, is the view passed to
    // bind.
    View root = inflater.inflate(R.layout.em_activity_operation_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityOperationModeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ap_mode_layout;
      LinearLayout apModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (apModeLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built immediately after the header view is found, so the nested binding exists before the
      // remaining five lookups run.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_ap;
      ImageView ivAp = ViewBindings.findChildViewById(rootView, id);
      if (ivAp == null) {
        break missingId;
      }

      id = R.id.iv_router;
      ImageView ivRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivRouter == null) {
        break missingId;
      }

      id = R.id.router_mode_layout;
      LinearLayout routerModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (routerModeLayout == null) {
        break missingId;
      }

      // Lookups run in the order apModeLayout, header, ivAp, ivRouter, routerModeLayout, tvApMode,
      // tvRouterMode. If both ivAp and tvApMode are missing, the message names iv_ap only.
      id = R.id.tv_ap_mode;
      TextView tvApMode = ViewBindings.findChildViewById(rootView, id);
      if (tvApMode == null) {
        break missingId;
      }

      id = R.id.tv_router_mode;
      TextView tvRouterMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterMode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires a LinearLayout root.
      return new EmActivityOperationModeBinding((LinearLayout) rootView, apModeLayout,
          binding_header, ivAp, ivRouter, routerModeLayout, tvApMode, tvRouterMode);
    }
    // The int id becomes its package:type/entry resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
