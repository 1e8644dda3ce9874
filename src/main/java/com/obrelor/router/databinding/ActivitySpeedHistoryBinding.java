/*
 * Wraps the activity_speed_history layout in a typed holder. inflate builds the view tree and
 * hands it to bind, which finds the empty-state container, the history list and the included
 * title, then passes them to the private constructor. Since bind is the only caller of that
 * constructor, each instance holds all three views non-null. A layout lacking one of them fails
 * with a NullPointerException naming its id.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSpeedImageTitleBinding;
import com.obrelor.router.R;

public final class ActivitySpeedHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final LayoutSpeedImageTitleBinding pageTitle;

  private ActivitySpeedHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutEmpty, @NonNull RecyclerView listHistory,
      @NonNull LayoutSpeedImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.listHistory = listHistory;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false keeps the
    // root detached. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_speed_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id at the first
    // absent view. For example, with layout_empty found but list_history absent, the message names
    // list_history.
    missingId: {
      id = R.id.layout_empty;
      LinearLayoutCompat layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The title is an included layout, so its root view is bound by its own binding class.
      LayoutSpeedImageTitleBinding binding_pageTitle = LayoutSpeedImageTitleBinding.bind(pageTitle);

      return new ActivitySpeedHistoryBinding((ConstraintLayout) rootView, layoutEmpty, listHistory,
          binding_pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
