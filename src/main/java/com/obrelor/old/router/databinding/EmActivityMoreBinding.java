/*
 * Binds the em_activity_more layout, whose root is a CoordinatorLayout, to two typed fields: a
 * nested toolbar binding and a RecyclerView. inflate creates the view tree and passes it to bind.
 * bind looks up the header first and then the list, and fails with the resource name of whichever
 * one is absent first.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityMoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final RecyclerView rvMoreNovaList;

  private EmActivityMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull RecyclerView rvMoreNovaList) {
    this.rootView = rootView;
    this.header = header;
    this.rvMoreNovaList = rvMoreNovaList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as the header is found, before the list lookup runs,
      // so this nested bind call happens even when the list turns out to be missing.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.rv_more_nova_list;
      RecyclerView rvMoreNovaList = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreNovaList == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout fails with ClassCastException if the layout's root is of
      // another type.
      return new EmActivityMoreBinding((CoordinatorLayout) rootView, binding_header,
          rvMoreNovaList);
    }
    // Reached only through a break, so id holds the first missing view; a missing list, for
    // example, gives a message ending in id/rv_more_nova_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
