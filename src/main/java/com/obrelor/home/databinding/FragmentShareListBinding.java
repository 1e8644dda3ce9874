/*
 * Inflates or wraps the fragment_share_list view tree and exposes its StateLayout and RecyclerView
 * as non-null fields, keeping the ConstraintLayout root private behind getRoot(). Both inflate
 * overloads route through bind(). bind() checks layout_state before list_share and throws on the
 * first one missing, naming it by its resource.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.obrelor.home.R;

public final class FragmentShareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateLayout layoutState;

  @NonNull
  public final RecyclerView listShare;

  private FragmentShareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout layoutState, @NonNull RecyclerView listShare) {
    this.rootView = rootView;
    this.layoutState = layoutState;
    this.listShare = listShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, followed by addView below, lets the root take the parent's layout params while
    // being added at most once. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_state;
      StateLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.list_share;
      RecyclerView listShare = ViewBindings.findChildViewById(rootView, id);
      if (listShare == null) {
        break missingId;
      }

      // The cast is left until both lookups succeed, so a root of the wrong class fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentShareListBinding((ConstraintLayout) rootView, layoutState, listShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
