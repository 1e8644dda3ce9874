/*
 * Binds the four views of a device row in the version list to VersionHolder's fields when the
 * holder is created, and clears them on unbind. Each lookup is required, so a row layout without
 * one of these ids fails during binding, and the message names the field.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUpdate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class UpdateVersionAdapter$VersionHolder$$ViewBinder<T extends UpdateVersionAdapter.VersionHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dev_icon, "field 'ivDevIcon'");
    target.ivDevIcon = finder.castView(view, R.id.iv_dev_icon, "field 'ivDevIcon'");
    view = finder.findRequiredView(source, R.id.tv_nova_location, "field 'tvNovaLocation'");
    target.tvNovaLocation = finder.castView(view, R.id.tv_nova_location, "field 'tvNovaLocation'");
    view = finder.findRequiredView(source, R.id.tv_nova_version, "field 'tvNovaVersion'");
    target.tvNovaVersion = finder.castView(view, R.id.tv_nova_version, "field 'tvNovaVersion'");
    view = finder.findRequiredView(source, R.id.iv_new_version, "field 'ivNewVersion'");
    target.ivNewVersion = finder.castView(view, R.id.iv_new_version, "field 'ivNewVersion'");
  }

  /**
   * Only the fields are cleared; the row view itself stays with the RecyclerView.
   */
  @Override public void unbind(T target) {
    target.ivDevIcon = null;
    target.tvNovaLocation = null;
    target.tvNovaVersion = null;
    target.ivNewVersion = null;
  }
}
