/*
 * Binds SafeActivity's safeCheckUpContain to R.id.safe_check_up_contain; findRequiredView fails if
 * the id is absent, and unbind nulls the field.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Safe;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class SafeActivity$$ViewBinder<T extends SafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
    target.safeCheckUpContain = finder.castView(view, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
  }

  @Override public void unbind(final T target) {
    target.safeCheckUpContain = null;
  }
}
