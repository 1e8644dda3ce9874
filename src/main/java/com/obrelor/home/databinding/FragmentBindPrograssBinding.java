/*
 * Binds the fragment_bind_prograss layout: a FrameLayout root holding the included page title and
 * a GradientProgress from the base module. inflate passes the new tree to bind, which checks the
 * title first and the progress view second, then builds the instance. The first view that is
 * missing is named in a NullPointerException.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.GradientProgress;
import com.obrelor.home.R;

public final class FragmentBindPrograssBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final GradientProgress viewProgress;

  private FragmentBindPrograssBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull GradientProgress viewProgress) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPrograssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentBindPrograssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_prograss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPrograssBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The title is checked first, so if both views are missing the error names page_title.
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // pageTitle holds this nested binding, not the view just found.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.view_progress;
      GradientProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentBindPrograssBinding((FrameLayout) rootView, binding_pageTitle,
          viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
