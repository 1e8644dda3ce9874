/*
 * Connects AddOrRemoveActivity's annotated fields to views in its layout and routes clicks on the
 * menu text and the back icon to the activity's onClick. bind looks up each view by id, casts it
 * to the field's type and stores it. unbind clears the same six fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class AddOrRemoveActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev.AddOrRemoveActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the layout, so every bound id must
        // exist there.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dev_list, "field 'devList'");
        target.devList = finder.castView(view, R.id.dev_list, "field 'devList'");
        view = finder.findRequiredView(source, R.id.device_layout, "field 'deviceLayout'");
        target.deviceLayout = finder.castView(view, R.id.device_layout, "field 'deviceLayout'");
        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
        view = finder.findRequiredView(source, R.id.tv_dev_tips, "field 'devTips'");
        target.devTips = finder.castView(view, R.id.tv_dev_tips, "field 'devTips'");
        view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.devList = null;
        target.deviceLayout = null;
        target.emptyLayout = null;
        target.devTips = null;
    }
}
