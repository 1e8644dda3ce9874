/*
 * Binds the em_more_item layout: two ImageViews and three TextViews under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which resolves the five children by ID in a fixed
 * order. It returns a binding only if every child is present, and otherwise throws
 * NullPointerException naming the first absent view. The fields are final, so a binding stays tied
 * to the single tree it was built from.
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

public final class EmMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivNodeType;

  @NonNull
  public final TextView tvNodeAllDev;

  @NonNull
  public final TextView tvNodeLocation;

  @NonNull
  public final TextView tvNodeParent;

  private EmMoreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull ImageView ivNodeType, @NonNull TextView tvNodeAllDev,
      @NonNull TextView tvNodeLocation, @NonNull TextView tvNodeParent) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.ivNodeType = ivNodeType;
    this.tvNodeAllDev = tvNodeAllDev;
    this.tvNodeLocation = tvNodeLocation;
    this.tvNodeParent = tvNodeParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the tree detached during inflation even when a parent is given; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.em_more_item, parent, false);
    // Attaching here requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and reaches the exception with id holding the ID
    // that failed.
    missingId: {
      // Lookups follow field order, so with imgRight and tvNodeParent both absent the error names
      // img_right.
      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv_node_type;
      ImageView ivNodeType = ViewBindings.findChildViewById(rootView, id);
      if (ivNodeType == null) {
        break missingId;
      }

      id = R.id.tv_node_all_dev;
      TextView tvNodeAllDev = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeAllDev == null) {
        break missingId;
      }

      id = R.id.tv_node_location;
      TextView tvNodeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeLocation == null) {
        break missingId;
      }

      id = R.id.tv_node_parent;
      TextView tvNodeParent = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeParent == null) {
        break missingId;
      }

      // Reached only after all five views were found; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new EmMoreItemBinding((LinearLayout) rootView, imgRight, ivNodeType, tvNodeAllDev,
          tvNodeLocation, tvNodeParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, for example one ending in
    // id/tv_node_location when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
