/*
 * Looks up the loading image view by ID and assigns it to the fragment, failing if it is absent;
 * unbind clears that reference again.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ConnectLoadingFragment$$ViewBinder<T extends ConnectLoadingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_connect_loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.id_connect_loading, "field 'mLoading'");
  }

  @Override
  public void unbind(T target) {
    target.mLoading = null;
  }
}
