/*
 * Binds the verification-code screen, whose one required child is a ViewPager2 under a
 * ConstraintLayout root. Inflation builds the layout and bind looks up the pager, throwing with
 * its resource name if it is absent.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.base.R;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pageRegister;

  private ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pageRegister) {
    this.rootView = rootView;
    this.pageRegister = pageRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done by hand afterward, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // With one view to find, the check throws straight away instead of using a labeled block to
    // share the throw.
    int id = R.id.page_register;
    ViewPager2 pageRegister = ViewBindings.findChildViewById(rootView, id);
    if (pageRegister == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast without a check and must be a ConstraintLayout.
    return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, pageRegister);
  }
}
