/*
 * Wires the four views of an AORDevAdapter.AORHolder row to that holder's fields. bind looks up
 * each view by resource id with findRequiredView and casts it to the field's type. unbind clears
 * the same four fields so the holder stops referencing the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class AORDevAdapter$AORHolder$$ViewBinder<T extends AORDevAdapter.AORHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails, naming the quoted field, if the row layout has no view with this
        // id, so every id bound here must exist in that layout.
        target.mItemIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.select_dev_item_icon,
                "field 'mItemIcon'"), R.id.select_dev_item_icon, "field 'mItemIcon'");
        target.mItemName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.select_dev_item_name,
                "field 'mItemName'"), R.id.select_dev_item_name, "field 'mItemName'");
        target.mItemCheck = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.select_dev_item_check,
                "field 'mItemCheck'"), R.id.select_dev_item_check, "field 'mItemCheck'");
        target.mOtherName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dev_other_name,
                "field 'mOtherName'"), R.id.dev_other_name, "field 'mOtherName'");
    }

    @Override
    public void unbind(T target) {
        target.mItemIcon = null;
        target.mItemName = null;
        target.mItemCheck = null;
        target.mOtherName = null;
    }
}
