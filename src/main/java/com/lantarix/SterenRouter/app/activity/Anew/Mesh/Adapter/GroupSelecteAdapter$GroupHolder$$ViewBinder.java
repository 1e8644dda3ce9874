/*
 * Binds the name text and radio button of a GroupSelecteAdapter.GroupHolder row to the holder's
 * fields by resource id through ButterKnife, and clears them on unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class GroupSelecteAdapter$GroupHolder$$ViewBinder<T extends GroupSelecteAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.location_list_item_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.location_list_item_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.location_list_item_check, "field 'rbCheck'");
    target.rbCheck = finder.castView(view, R.id.location_list_item_check, "field 'rbCheck'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.rbCheck = null;
  }
}
