/*
 * Binds UPnPActivity's four views by id for ButterKnife. bind finds each required view in the
 * source and casts it to the field's type, and unbind sets the same four fields to null. No
 * listeners are attached here; UPnPActivity registers its own click and checked-change listeners.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUPnP;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class UPnPActivity$$ViewBinder<T extends UPnPActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.btnBack = finder.castView(finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'"), R.id.btn_back, "field 'btnBack'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.upnpSwtich = finder.castView(finder.findRequiredView(source, R.id.mesh_upnp_switch, "field 'upnpSwtich'"), R.id.mesh_upnp_switch, "field 'upnpSwtich'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.upnpSwtich = null;
  }
}
