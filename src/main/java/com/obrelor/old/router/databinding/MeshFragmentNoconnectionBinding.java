/*
 * Binds the no-connection fragment layout to two buttons, a help image and two text views under a
 * LinearLayout root. bind looks up the five ids in a fixed order and constructs the binding only
 * when all are found; the first gap ends the search and becomes a NullPointerException naming that
 * id. No nested bindings are involved.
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

public final class MeshFragmentNoconnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btManualConnec;

  @NonNull
  public final Button btSweepConnec;

  @NonNull
  public final ImageView ivConnectHelp;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTips;

  private MeshFragmentNoconnectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btManualConnec, @NonNull Button btSweepConnec,
      @NonNull ImageView ivConnectHelp, @NonNull TextView tvSupport, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btManualConnec = btManualConnec;
    this.btSweepConnec = btSweepConnec;
    this.ivConnectHelp = ivConnectHelp;
    this.tvSupport = tvSupport;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshFragmentNoconnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshFragmentNoconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the parent shape the root's layout
    // params without inflate returning the parent instead of the root.
    View root = inflater.inflate(R.layout.mesh_fragment_noconnection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshFragmentNoconnectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // id is set before each lookup, and the break jumps with the value of the last assignment,
      // so each assignment must stay paired with its lookup.
      id = R.id.bt_manual_connec;
      Button btManualConnec = ViewBindings.findChildViewById(rootView, id);
      if (btManualConnec == null) {
        break missingId;
      }

      id = R.id.bt_sweep_connec;
      Button btSweepConnec = ViewBindings.findChildViewById(rootView, id);
      if (btSweepConnec == null) {
        break missingId;
      }

      id = R.id.iv_connect_help;
      ImageView ivConnectHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectHelp == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        // Example: all but tv_tips found means id equals R.id.tv_tips here and the four earlier
        // views are discarded.
        break missingId;
      }

      // The unchecked cast relies on the layout's root being a LinearLayout.
      return new MeshFragmentNoconnectionBinding((LinearLayout) rootView, btManualConnec,
          btSweepConnec, ivConnectHelp, tvSupport, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
