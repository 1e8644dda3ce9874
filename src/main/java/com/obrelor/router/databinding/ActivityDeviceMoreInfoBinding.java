/*
 * Maps the activity_device_more_info layout onto a binding whose root is a ConstraintLayout
 * holding one required ViewPager2. inflate builds the tree and calls bind. bind either returns a
 * binding with both views set or throws naming the missing page_control ID.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.router.R;

public final class ActivityDeviceMoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pageControl;

  private ActivityDeviceMoreInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDeviceMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent only for layout parameters. It is added to
    // parent only when attachToParent is true, so a null parent is allowed only when that flag is
    // false.
    View root = inflater.inflate(R.layout.activity_device_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // page_control is the only lookup, so a failure here is the only way to reach the throw.
      id = R.id.page_control;
      ViewPager2 pageControl = ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDeviceMoreInfoBinding((ConstraintLayout) rootView, pageControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
