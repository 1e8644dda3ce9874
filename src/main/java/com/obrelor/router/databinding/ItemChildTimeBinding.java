/*
 * Gives typed access to the item_child_time layout: delete and status images, a FrameLayout mask,
 * and two text views. They sit under a ConstraintLayout root that is also exposed as
 * layoutTimeRule. inflate builds the tree and passes its root to bind, which can also wrap a root
 * inflated elsewhere. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one missing. A returned instance therefore always holds
 * all six views.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemChildTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final FrameLayout layoutMask;

  @NonNull
  public final ConstraintLayout layoutTimeRule;

  @NonNull
  public final AppCompatTextView textTimeRange;

  @NonNull
  public final AppCompatTextView textWeek;

  private ItemChildTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageDelete, @NonNull AppCompatImageView imageStatus,
      @NonNull FrameLayout layoutMask, @NonNull ConstraintLayout layoutTimeRule,
      @NonNull AppCompatTextView textTimeRange, @NonNull AppCompatTextView textWeek) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageStatus = imageStatus;
    this.layoutMask = layoutMask;
    this.layoutTimeRule = layoutTimeRule;
    this.textTimeRange = textTimeRange;
    this.textWeek = textWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so the layout's
    // own root is what gets bound, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTimeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // Any failed lookup breaks to the throw, with id left at that view. For example, a missing
    // layout_mask means text_time_range and text_week are never looked up.
    missingId: {
      id = R.id.image_delete;
      AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_status;
      AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      // The lookup is typed by the variable, so the view with this id is expected to be a
      // FrameLayout. A view of another type would fail with ClassCastException rather than the
      // missing-view exception.
      FrameLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById only looks below it. The
      // same object becomes both rootView and layoutTimeRule.
      ConstraintLayout layoutTimeRule = (ConstraintLayout) rootView;

      id = R.id.text_time_range;
      AppCompatTextView textTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (textTimeRange == null) {
        break missingId;
      }

      id = R.id.text_week;
      AppCompatTextView textWeek = ViewBindings.findChildViewById(rootView, id);
      if (textWeek == null) {
        break missingId;
      }

      return new ItemChildTimeBinding((ConstraintLayout) rootView, imageDelete, imageStatus,
          layoutMask, layoutTimeRule, textTimeRange, textWeek);
    }
    // Only a break reaches this point, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
