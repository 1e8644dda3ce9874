/*
 * Looks up the icon and name views inside a ControlDevAdapter.DevHolder row by resource id and
 * assigns them to the holder's fields through ButterKnife, then clears those fields again on
 * unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ControlDevAdapter$DevHolder$$ViewBinder<T extends ControlDevAdapter.DevHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.control_dev_icon, "field 'mDevIcon'");
    target.mDevIcon = finder.castView(view, R.id.control_dev_icon, "field 'mDevIcon'");
    view = finder.findRequiredView(source, R.id.control_dev_name, "field 'mDevName'");
    target.mDevName = finder.castView(view, R.id.control_dev_name, "field 'mDevName'");
  }

  @Override
  public void unbind(T target) {
    target.mDevIcon = null;
    target.mDevName = null;
  }
}
