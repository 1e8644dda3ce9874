/*
 * Wires SelectDeviceActivity's views to the inflated layout and tears them down again. bind looks
 * up each required view by id, casts it into the matching activity field, and routes clicks on the
 * title-bar menu text and the back arrow through debounced listeners to the activity's single
 * onClick method. unbind clears the six view fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import android.view.View;

import com.lantarix.SterenRouter.app.R;

public class SelectDeviceActivity$$ViewBinder<T extends SelectDeviceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The menu text gets both a field and a click listener, and the shared view local is
        // reused for every lookup, so the listener has to be attached before the next lookup
        // overwrites view.
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.select_dev_list, "field 'selectDevList'");
        target.selectDevList = finder.castView(view, R.id.select_dev_list, "field 'selectDevList'");
        view = finder.findRequiredView(source, R.id.select_dev_layout, "field 'selectDevLayout'");
        target.selectDevLayout = finder.castView(view, R.id.select_dev_layout, "field 'selectDevLayout'");
        view = finder.findRequiredView(source, R.id.select_no_dev_layout, "field 'selectNoDevLayout'");
        target.selectNoDevLayout = finder.castView(view, R.id.select_no_dev_layout, "field 'selectNoDevLayout'");
        view = finder.findRequiredView(source, R.id.select_online_num, "field 'selectOnlineNum'");
        target.selectOnlineNum = finder.castView(view, R.id.select_online_num, "field 'selectOnlineNum'");
        // The back arrow has no field; it is looked up only to attach the listener, so onClick
        // receives its id and finishes the activity.
        view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listeners set in bind stay on the views.
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.selectDevList = null;
        target.selectDevLayout = null;
        target.selectNoDevLayout = null;
        target.selectOnlineNum = null;
    }
}
