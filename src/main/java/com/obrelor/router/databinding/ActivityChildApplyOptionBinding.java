/*
 * Wraps the inflated activity_child_apply_option layout: two RecyclerViews plus the title header's
 * nested binding, all resolved by bind under the root it is given. inflate builds the tree and
 * delegates to bind. A missing id ends in a NullPointerException naming it, so a returned binding
 * has no null fields.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityChildApplyOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two lists are separate RecyclerViews; any adapter or layout manager is set by the caller,
   * not here.
   */
  @NonNull
  public final RecyclerView listAllow;

  @NonNull
  public final RecyclerView listForbidden;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivityChildApplyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listAllow, @NonNull RecyclerView listForbidden,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.listAllow = listAllow;
    this.listForbidden = listForbidden;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildApplyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildApplyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_child_apply_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildApplyOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run list_allow, list_forbidden, then page_title; a break leaves id on the one that
    // failed.
    missingId: {
      id = R.id.list_allow;
      RecyclerView listAllow = ViewBindings.findChildViewById(rootView, id);
      if (listAllow == null) {
        break missingId;
      }

      id = R.id.list_forbidden;
      RecyclerView listForbidden = ViewBindings.findChildViewById(rootView, id);
      if (listForbidden == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The header's inner views are resolved by the nested binding, not by this class.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      return new ActivityChildApplyOptionBinding((ConstraintLayout) rootView, listAllow,
          listForbidden, binding_pageTitle);
    }
    // Reports the failing id by resource name; e.g. if list_allow is found but list_forbidden is
    // not, the message names list_forbidden.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
