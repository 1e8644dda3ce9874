/*
 * Binds the dialog_normal_reboot_layout views: a progress text, a title text and a
 * HorizontalProgress bar under a ConstraintLayout. inflate creates the tree and passes it to bind.
 * bind requires all three ids to resolve before it builds an instance, so a returned binding has
 * no null fields. The first id that is not found is reported through a NullPointerException.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;
import com.obrelor.base.widget.HorizontalProgress;

public final class DialogNormalRebootLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the root must be that class or
   * ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final HorizontalProgress viewProgress;

  private DialogNormalRebootLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textProgress, @NonNull AppCompatTextView tvTitle,
      @NonNull HorizontalProgress viewProgress) {
    this.rootView = rootView;
    this.textProgress = textProgress;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalRebootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalRebootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_normal_reboot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalRebootLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Order is text_progress, tv_title, view_progress. If only view_progress is missing, the two
    // text views resolve first, id ends at view_progress, and the exception names it.
    missingId: {
      id = R.id.text_progress;
      AppCompatTextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // Assigning to HorizontalProgress casts the found view. A different view class under this id
      // throws ClassCastException instead of breaking.
      HorizontalProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new DialogNormalRebootLayoutBinding((ConstraintLayout) rootView, textProgress, tvTitle,
          viewProgress);
    }
    // Reached only via break. It looks up the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
