/*
 * Connects the views of the activity_manual_failed layout, a retry button, an error-state
 * container and a nested image-title binding, to typed fields. The inflate overloads build the
 * tree and call bind. bind finds the three children in order and builds the binding only if all
 * are present; otherwise it throws a NullPointerException naming the missing id.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityManualFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final LinearLayoutCompat layoutStateError;

  /**
   * Uses the base module's LayoutNormalImageTitleBinding, a different nested binding type from the
   * text-title screens.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivityManualFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull LinearLayoutCompat layoutStateError,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.layoutStateError = layoutStateError;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. Attaching is done by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manual_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualFailedBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports that view; if btn_retry is missing, the first
    // lookup fails and the message names it.
    missingId: {
      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_state_error;
      LinearLayoutCompat layoutStateError = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateError == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The title view found above is wrapped in its nested binding before construction.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityManualFailedBinding((ConstraintLayout) rootView, btnRetry,
          layoutStateError, binding_pageTitle);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
