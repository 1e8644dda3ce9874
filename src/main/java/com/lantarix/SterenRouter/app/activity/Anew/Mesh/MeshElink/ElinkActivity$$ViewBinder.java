/*
 * Attaches ElinkActivity's annotated fields to views found in the given source. bind looks up each
 * required id, casts the view into the matching field, and sends back-button clicks to
 * target.onClick through a debouncing listener. unbind sets the same three fields to null so the
 * activity stops holding the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshElink;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class ElinkActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshElink.ElinkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookups fail when the id is absent, so the layout set before binding must contain
    // all three ids.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops clicks that arrive right after an earlier one, so rapid taps
    // call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.mesh_elink_switch, "field 'mElinkSwitch'");
    target.mElinkSwitch = finder.castView(view, R.id.mesh_elink_switch, "field 'mElinkSwitch'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.mElinkSwitch = null;
  }
}
