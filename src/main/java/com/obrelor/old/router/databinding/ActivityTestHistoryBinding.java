/*
 * Binds the activity_test_history layout: an included toolbar wrapped in
 * EmCustomToolbarImgLayoutBinding, a LinearLayout llEmpty and a RecyclerView rvHistory. inflate
 * delegates to bind, which finds the three in that order. If one is absent, bind throws an
 * exception naming the first missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityTestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmCustomToolbarImgLayoutBinding header;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvHistory;

  private ActivityTestHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EmCustomToolbarImgLayoutBinding header, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.header = header;
    this.llEmpty = llEmpty;
    this.rvHistory = rvHistory;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.activity_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // EmCustomToolbarImgLayoutBinding.bind runs before ll_empty and rv_history are searched, so
      // any exception it raises comes first, even if later views are also absent.
      EmCustomToolbarImgLayoutBinding headerBinding = EmCustomToolbarImgLayoutBinding.bind(header);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout with a different root type would throw
      // ClassCastException here.
      return new ActivityTestHistoryBinding((LinearLayout) rootView, headerBinding, llEmpty,
          rvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
