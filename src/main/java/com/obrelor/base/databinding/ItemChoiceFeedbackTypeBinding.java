/*
 * Wraps a ConstraintLayout tree and binds two child views by id. One field, tvTypeInfo, is taken
 * from the root itself rather than found by id. inflate creates item_choice_feedback_type and
 * hands the root to bind. bind throws naming the first missing id if either child lookup fails.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

/**
 * Instances come only from bind and do not change afterwards.
 */
public final class ItemChoiceFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTypeChoice;

  /**
   * Refers to the same object as rootView, so changes made through it also apply to getRoot().
   */
  @NonNull
  public final ConstraintLayout tvTypeInfo;

  @NonNull
  public final AppCompatTextView tvTypeName;

  private ItemChoiceFeedbackTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTypeChoice, @NonNull ConstraintLayout tvTypeInfo,
      @NonNull AppCompatTextView tvTypeName) {
    this.rootView = rootView;
    this.ivTypeChoice = ivTypeChoice;
    this.tvTypeInfo = tvTypeInfo;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_choice_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceFeedbackTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_type_choice;
      AppCompatImageView ivTypeChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeChoice == null) {
        break missingId;
      }

      // No lookup and no null check happen here: the root itself is cast, so this step can only
      // fail with ClassCastException, never with the missing-view exception.
      ConstraintLayout tvTypeInfo = (ConstraintLayout) rootView;

      // If iv_type_choice was found but this id is absent, the block is left with id set to
      // R.id.tv_type_name, and that name appears in the message.
      id = R.id.tv_type_name;
      AppCompatTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as tvTypeInfo.
      return new ItemChoiceFeedbackTypeBinding((ConstraintLayout) rootView, ivTypeChoice, tvTypeInfo,
          tvTypeName);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
