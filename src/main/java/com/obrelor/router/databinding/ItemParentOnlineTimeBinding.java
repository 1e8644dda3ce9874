/*
 * Wraps the item_parent_online_time layout in typed fields for its toggle button, delete container
 * and two text views. Both inflate overloads build the view tree and pass it to bind. bind can
 * also wrap a view that was inflated elsewhere. Either way, a binding exists only if every
 * required child is found; otherwise bind throws.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemParentOnlineTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton btnSwitchTime;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvTimeSlot;

  private ItemParentOnlineTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnSwitchTime, @NonNull ConstraintLayout clDelete,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvTimeSlot) {
    this.rootView = rootView;
    this.btnSwitchTime = btnSwitchTime;
    this.clDelete = clDelete;
    this.tvDays = tvDays;
    this.tvTimeSlot = tvTimeSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentOnlineTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentOnlineTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. Attaching is
    // left false here and is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_parent_online_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentOnlineTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so breaking out reports the first child found missing.
    // With tv_days absent, the lookups stop there and the message names tv_days; tv_time_slot is
    // never checked.
    missingId: {
      id = R.id.btn_switch_time;
      AppCompatToggleButton btnSwitchTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTime == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      AppCompatTextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails with
      // ClassCastException here, even when all four children were found.
      return new ItemParentOnlineTimeBinding((ConstraintLayout) rootView, btnSwitchTime, clDelete,
          tvDays, tvTimeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
