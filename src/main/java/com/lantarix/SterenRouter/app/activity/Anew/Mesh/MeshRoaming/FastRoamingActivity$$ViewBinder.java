/*
 * Binds the fast roaming screen's back button, header title and roaming toggle from the given
 * source onto the target's fields, with ButterKnife's required lookup for each. unbind clears the
 * same three fields so the target stops holding the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRoaming;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class FastRoamingActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRoaming.FastRoamingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.mesh_roaming_switch, "field 'meshRoamingSwitch'");
    target.meshRoamingSwitch = finder.castView(view, R.id.mesh_roaming_switch, "field 'meshRoamingSwitch'");
  }

  @Override
  public void unbind(T target) {
    // Only the three fields set in bind are cleared; add any newly bound view here as well.
    target.btnBack = null;
    target.headerTitle = null;
    target.meshRoamingSwitch = null;
  }
}
