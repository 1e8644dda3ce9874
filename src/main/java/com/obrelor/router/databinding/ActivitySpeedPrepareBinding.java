/*
 * Wraps the activity_speed_prepare layout in a typed holder for its start button and included
 * title. inflate creates the view tree and passes it to bind, which looks up both children and
 * only then calls the private constructor, so an instance never holds a null view.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSpeedImageTitleBinding;
import com.obrelor.router.R;

public final class ActivitySpeedPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnStart;

  @NonNull
  public final LayoutSpeedImageTitleBinding pageTitle;

  private ActivitySpeedPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnStart, @NonNull LayoutSpeedImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but attaching waits for the
    // check below. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_speed_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedPrepareBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found, so a missing btn_start is reported
    // before page_title is ever searched.
    missingId: {
      id = R.id.btn_start;
      AppCompatImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutSpeedImageTitleBinding binding_pageTitle = LayoutSpeedImageTitleBinding.bind(pageTitle);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivitySpeedPrepareBinding((ConstraintLayout) rootView, btnStart,
          binding_pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
