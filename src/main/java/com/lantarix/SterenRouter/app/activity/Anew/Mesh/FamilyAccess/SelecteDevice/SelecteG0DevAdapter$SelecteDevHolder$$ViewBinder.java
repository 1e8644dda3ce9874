/*
 * Looks up the five views of a select_dev_item row by id, casts each one to its field's type and
 * stores it on the holder, and clears all five in unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class SelecteG0DevAdapter$SelecteDevHolder$$ViewBinder<T extends SelecteG0DevAdapter.SelecteDevHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.select_dev_item_icon, "field 'mItemIcon'");
    target.mItemIcon = finder.castView(view, R.id.select_dev_item_icon, "field 'mItemIcon'");
    view = finder.findRequiredView(source, R.id.select_dev_item_name, "field 'mItemName'");
    target.mItemName = finder.castView(view, R.id.select_dev_item_name, "field 'mItemName'");
    view = finder.findRequiredView(source, R.id.select_dev_item_check, "field 'mItemCheck'");
    target.mItemCheck = finder.castView(view, R.id.select_dev_item_check, "field 'mItemCheck'");
    view = finder.findRequiredView(source, R.id.item_long_line, "field 'itemLongLine'");
    // itemLongLine is a plain View, so no cast is needed.
    target.itemLongLine = view;
    view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
    target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views.
    target.mItemIcon = null;
    target.mItemName = null;
    target.mItemCheck = null;
    target.itemLongLine = null;
    target.mOtherName = null;
  }
}
