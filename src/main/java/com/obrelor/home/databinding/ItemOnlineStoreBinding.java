/*
 * Binds an item layout with a ConstraintLayout root, exposed again as clRootOnlineStore, and four
 * children resolved by ID: a Guideline, an AppCompatImageView and two TextView. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the children in order and
 * builds the holder only when all four exist, otherwise throwing with the name of the first one
 * missing.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class ItemOnlineStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootOnlineStore;

  /**
   * A Guideline is a view in the hierarchy, so it is looked up and required like the visible
   * children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivMallBg;

  @NonNull
  public final TextView tvGoWatch;

  @NonNull
  public final TextView tvMallName;

  private ItemOnlineStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootOnlineStore, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivMallBg, @NonNull TextView tvGoWatch,
      @NonNull TextView tvMallName) {
    this.rootView = rootView;
    this.clRootOnlineStore = clRootOnlineStore;
    this.guideline = guideline;
    this.ivMallBg = ivMallBg;
    this.tvGoWatch = tvGoWatch;
    this.tvMallName = tvMallName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_online_store, parent, false);
    if (attachToParent) {
      // Adding is done here, not by the inflater, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are missing. The cast itself can never take the
      // break.
      ConstraintLayout clRootOnlineStore = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_mall_bg;
      AppCompatImageView ivMallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMallBg == null) {
        break missingId;
      }

      id = R.id.tv_go_watch;
      TextView tvGoWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWatch == null) {
        break missingId;
      }

      id = R.id.tv_mall_name;
      TextView tvMallName = ViewBindings.findChildViewById(rootView, id);
      if (tvMallName == null) {
        break missingId;
      }

      return new ItemOnlineStoreBinding((ConstraintLayout) rootView, clRootOnlineStore, guideline,
          ivMallBg, tvGoWatch, tvMallName);
    }
    // With guideline and iv_mall_bg found but tv_go_watch absent, id holds tv_go_watch and
    // tv_mall_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
