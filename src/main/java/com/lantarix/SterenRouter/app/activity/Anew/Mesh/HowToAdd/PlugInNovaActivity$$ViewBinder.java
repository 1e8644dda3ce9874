/*
 * Fills PlugInNovaActivity's next button and image fields from the layout, failing if either id is
 * missing or has the wrong view type, and unbind nulls both. No click handler is set here, because
 * the activity registers itself as the listener.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class PlugInNovaActivity$$ViewBinder<T extends PlugInNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.plug_in_next, "field 'plugInNext'");
    target.plugInNext = finder.castView(view, R.id.plug_in_next, "field 'plugInNext'");
    view = finder.findRequiredView(source, R.id.single_nova, "field 'mSingleNova'");
    target.mSingleNova = finder.castView(view, R.id.single_nova, "field 'mSingleNova'");
  }

  @Override
  public void unbind(T target) {
    target.plugInNext = null;
    target.mSingleNova = null;
  }
}
