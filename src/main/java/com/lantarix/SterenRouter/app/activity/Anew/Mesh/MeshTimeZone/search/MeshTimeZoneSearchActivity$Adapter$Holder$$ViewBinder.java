/*
 * Binds one result row by finding its location TextView in the row view and storing it on the
 * holder. unbind nulls it again.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class MeshTimeZoneSearchActivity$Adapter$Holder$$ViewBinder<T extends MeshTimeZoneSearchActivity.Adapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // This is the row's only bound view; the adapter attaches the click handling later, in
        // onBindViewHolder.
        target.tvTimeZoneLocation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_timezone_location, "field 'tvTimeZoneLocation'"), R.id.tv_timezone_location, "field 'tvTimeZoneLocation'");
    }

    @Override
    public void unbind(T target) {
        target.tvTimeZoneLocation = null;
    }
}
