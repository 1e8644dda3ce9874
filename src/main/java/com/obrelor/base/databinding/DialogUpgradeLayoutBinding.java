/*
 * Binds the upgrade dialog layout: a ConstraintLayout root with a background image, two text views
 * and a HorizontalProgress bar. The inflate overloads inflate the layout and pass the root to
 * bind, which finds the four children by ID. If all four are present, bind builds the binding;
 * otherwise it throws naming the first one not found.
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
import com.obrelor.base.widget.HorizontalProgress;

public final class DialogUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatTextView textProgress;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed as the project's HorizontalProgress widget, so the view under this ID must be that class
   * for bind to succeed.
   */
  @NonNull
  public final HorizontalProgress viewProgress;

  private DialogUpgradeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBg, @NonNull AppCompatTextView textProgress,
      @NonNull AppCompatTextView textTitle, @NonNull HorizontalProgress viewProgress) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.textProgress = textProgress;
    this.textTitle = textTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root stays detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only when asked. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order is image_bg, text_progress, text_title, view_progress. For example, a layout lacking
      // only text_title passes the first two lookups and breaks with id set to R.id.text_title.
      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.text_progress;
      AppCompatTextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      HorizontalProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // All four children were found. The root must also be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new DialogUpgradeLayoutBinding((ConstraintLayout) rootView, imageBg, textProgress,
          textTitle, viewProgress);
    }
    // id still holds the ID that failed, and its resource name becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
