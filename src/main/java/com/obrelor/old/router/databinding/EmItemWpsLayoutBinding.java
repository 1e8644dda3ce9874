/*
 * Binds the em_item_wps_layout layout: an ImageView and three TextViews under a LinearLayout root.
 * inflate creates the views and hands the root to bind, which resolves the four children by ID in
 * order and constructs the binding only when all four exist. The fields hold the tree's own view
 * objects, so writes through them change what the tree displays.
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

public final class EmItemWpsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final TextView tvNodeAlias;

  @NonNull
  public final TextView tvWps;

  @NonNull
  public final TextView tvWpsTime;

  private EmItemWpsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNode,
      @NonNull TextView tvNodeAlias, @NonNull TextView tvWps, @NonNull TextView tvWpsTime) {
    this.rootView = rootView;
    this.ivNode = ivNode;
    this.tvNodeAlias = tvNodeAlias;
    this.tvWps = tvWps;
    this.tvWpsTime = tvWpsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmItemWpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemWpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_item_wps_layout, parent, false);
    // Attaching happens after inflation with attachToRoot false; with a null parent this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemWpsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves the ID of the absent view ready
    // for the message.
    missingId: {
      id = R.id.iv_node;
      ImageView ivNode = ViewBindings.findChildViewById(rootView, id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.tv_node_alias;
      TextView tvNodeAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeAlias == null) {
        break missingId;
      }

      id = R.id.tv_wps;
      TextView tvWps = ViewBindings.findChildViewById(rootView, id);
      if (tvWps == null) {
        break missingId;
      }

      id = R.id.tv_wps_time;
      TextView tvWpsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWpsTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new EmItemWpsLayoutBinding((LinearLayout) rootView, ivNode, tvNodeAlias, tvWps,
          tvWpsTime);
    }
    // For example, if tv_wps is absent the first two lookups succeed, id holds R.id.tv_wps, and
    // the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
