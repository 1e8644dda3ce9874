/*
 * Links `MoreNovaListHolder`'s icon, location text and serial text fields to their views by
 * resource id through ButterKnife's `Finder`. `findRequiredView` fails with the quoted field name
 * if the layout lacks one of those ids. `unbind` sets all three fields back to null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class MoreNovaListAdapter$MoreNovaListHolder$$ViewBinder<T extends MoreNovaListAdapter.MoreNovaListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_nova_more_icon, "field 'ivNovaMoreIcon'");
    target.ivNovaMoreIcon = finder.castView(view, R.id.iv_nova_more_icon, "field 'ivNovaMoreIcon'");
    view = finder.findRequiredView(source, R.id.tv_nova_more_location, "field 'tvNovaMoreLocation'");
    target.tvNovaMoreLocation = finder.castView(view, R.id.tv_nova_more_location, "field 'tvNovaMoreLocation'");
    view = finder.findRequiredView(source, R.id.tv_nova_more_sn, "field 'tvNovaMoreSn'");
    target.tvNovaMoreSn = finder.castView(view, R.id.tv_nova_more_sn, "field 'tvNovaMoreSn'");
  }

  @Override public void unbind(T target) {
    target.ivNovaMoreIcon = null;
    target.tvNovaMoreLocation = null;
    target.tvNovaMoreSn = null;
  }
}
