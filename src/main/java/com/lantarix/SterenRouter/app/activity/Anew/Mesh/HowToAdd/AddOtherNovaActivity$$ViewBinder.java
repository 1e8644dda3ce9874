/*
 * Wires the next button in AddOtherNovaActivity's layout to the activity's onClick through a
 * debouncing listener. No fields are bound, so unbind has nothing to clear.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class AddOtherNovaActivity$$ViewBinder<T extends AddOtherNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.btn_add_nova_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
