/*
 * Connects the views of one row layout to the fields of a SelecteDevHolder. bind looks up each
 * view by id in the row and assigns it, and unbind sets the same five fields back to null.
 * ButterKnife.bind on the holder reaches this class, so the holder's fields must stay non-private
 * and must match these ids.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class SelecteDevAdapter$SelecteDevHolder$$ViewBinder<T extends SelecteDevAdapter.SelecteDevHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is missing from the row layout, and castView fails
        // when the view is not of the field's type. The quoted text names the field in that error.
        View view;
        view = finder.findRequiredView(source, R.id.select_dev_item_icon, "field 'mItemIcon'");
        target.mItemIcon = finder.castView(view, R.id.select_dev_item_icon, "field 'mItemIcon'");
        view = finder.findRequiredView(source, R.id.select_dev_item_name, "field 'mItemName'");
        target.mItemName = finder.castView(view, R.id.select_dev_item_name, "field 'mItemName'");
        view = finder.findRequiredView(source, R.id.select_dev_item_check, "field 'mItemCheck'");
        target.mItemCheck = finder.castView(view, R.id.select_dev_item_check, "field 'mItemCheck'");
        view = finder.findRequiredView(source, R.id.item_long_line, "field 'itemLongLine'");
        // The divider is stored as a plain View, so it needs no cast.
        target.itemLongLine = view;
        view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
        target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
    }

    @Override
    public void unbind(T target) {
        target.mItemIcon = null;
        target.mItemName = null;
        target.mItemCheck = null;
        target.itemLongLine = null;
        target.mOtherName = null;
    }
}
