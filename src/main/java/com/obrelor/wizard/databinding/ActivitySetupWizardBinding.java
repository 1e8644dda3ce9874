/*
 * Binds a layout with a ConstraintLayout root and one required ViewPager2, exposed as pageControl.
 * Each inflate overload calls bind. bind checks that the pager exists among the root's children
 * before constructing, and otherwise throws a NullPointerException that carries the missing
 * resource name.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.wizard.R;

public final class ActivitySetupWizardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pageControl;

  private ActivitySetupWizardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pageControl) {
    this.rootView = rootView;
    this.pageControl = pageControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching it, so the layout's LayoutParams match
    // parent, and the attach happens below only on request.
    View root = inflater.inflate(R.layout.activity_setup_wizard, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupWizardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page_control;
      // The lookup covers rootView's descendants only. A ViewPager2 with this ID set on the root
      // itself would not be found.
      ViewPager2 pageControl = ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that type at the layout's root.
      return new ActivitySetupWizardBinding((ConstraintLayout) rootView, pageControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
