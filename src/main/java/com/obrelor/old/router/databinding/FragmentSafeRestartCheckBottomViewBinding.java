/*
 * Binds the fragment_safe_restart_check_bottom_view layout: a RelativeLayout root holding a
 * TextView and a RecyclerView. inflate produces the tree and calls bind. bind looks both ids up in
 * order and either returns the binding or throws naming the first missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentSafeRestartCheckBottomViewBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idSafeCheckCheckingCancle;

  @NonNull
  public final RecyclerView idSafeCheckCheckingList;

  private FragmentSafeRestartCheckBottomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idSafeCheckCheckingCancle,
      @NonNull RecyclerView idSafeCheckCheckingList) {
    this.rootView = rootView;
    this.idSafeCheckCheckingCancle = idSafeCheckCheckingCancle;
    this.idSafeCheckCheckingList = idSafeCheckCheckingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeRestartCheckBottomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeRestartCheckBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent yields parent-matching layout params but leaves root
    // as this layout's own top view for bind.
    View root = inflater.inflate(R.layout.fragment_safe_restart_check_bottom_view, parent, false);
    // parent must not be null when attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeRestartCheckBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the TextView is missing, the RecyclerView is never searched, and id still holds
    // id_safe_check_checking_cancle for the message below.
    missingId: {
      id = R.id.id_safe_check_checking_cancle;
      TextView idSafeCheckCheckingCancle = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckCheckingCancle == null) {
        break missingId;
      }

      id = R.id.id_safe_check_checking_list;
      RecyclerView idSafeCheckCheckingList = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckCheckingList == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must also be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new FragmentSafeRestartCheckBottomViewBinding((RelativeLayout) rootView,
          idSafeCheckCheckingCancle, idSafeCheckCheckingList);
    }
    // The qualified resource name of the failing id is appended, so the exception shows which of
    // the two views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
