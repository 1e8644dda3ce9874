/*
 * Binds the one RecyclerView of LocalRoutersFragment by id, failing if the layout lacks
 * rlv_routers or it is not a RecyclerView, and sets the field back to null on unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class LocalRoutersFragment$$ViewBinder<T extends LocalRoutersFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_routers, "field 'rlvRouters'");
    target.rlvRouters = finder.castView(view, R.id.rlv_routers, "field 'rlvRouters'");
  }

  @Override public void unbind(T target) {
    target.rlvRouters = null;
  }
}
