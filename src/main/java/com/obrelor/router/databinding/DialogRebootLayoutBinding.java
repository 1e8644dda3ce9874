/*
 * Holds typed references to the three child views of the dialog_reboot_layout layout: a background
 * image, a title text and a ProgressBar, under a ConstraintLayout root. Instances come only from
 * bind, either directly or through inflate. bind checks each id in order and throws, naming the
 * first absent one, so a returned binding has every field set.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class DialogRebootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ProgressBar viewProgress;

  private DialogRebootLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBg, @NonNull AppCompatTextView textTitle,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.textTitle = textTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRebootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRebootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false resolves the root's layout attributes against the parent,
    // and the layout root is still what gets bound. When attachToParent is true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dialog_reboot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRebootLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // A plain android.widget.ProgressBar, unlike the AppCompat widgets around it. If the view
      // with this id has another class, this assignment throws ClassCastException.
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast fails if the bound root is not a
      // ConstraintLayout.
      return new DialogRebootLayoutBinding((ConstraintLayout) rootView, imageBg, textTitle,
          viewProgress);
    }
    // Turns the failed id into its resource name, for example one ending in id/view_progress, so
    // the exception identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
