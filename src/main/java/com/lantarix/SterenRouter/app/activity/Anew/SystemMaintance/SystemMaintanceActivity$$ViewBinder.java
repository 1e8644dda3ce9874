/*
 * Connects the maintenance screen's views to the activity's fields and routes their clicks. bind
 * finds each required view in source and casts it into its target field. The back button and the
 * close-time row also get a debouncing listener that forwards to target.onClick. unbind clears the
 * same four fields so the activity stops holding the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SystemMaintance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class SystemMaintanceActivity$$ViewBinder<T extends SystemMaintanceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method, and appears in the error
        // raised when the view is missing from the layout.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // The debouncing wrapper ignores clicks that come in quick succession before it forwards
        // one to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tbRebootBtn = finder.castView(finder.findRequiredView(source, R.id.tb_reboot_btn, "field 'tbRebootBtn'"), R.id.tb_reboot_btn, "field 'tbRebootBtn'");
        target.tvTimeLimit = finder.castView(finder.findRequiredView(source, R.id.tv_time_limit, "field 'tvTimeLimit'"), R.id.tv_time_limit, "field 'tvTimeLimit'");
        view = finder.findRequiredView(source, R.id.layout_close_time, "field 'layoutCloseTime' and method 'onClick'");
        target.layoutCloseTime = finder.castView(view, R.id.layout_close_time, "field 'layoutCloseTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tbRebootBtn = null;
        target.tvTimeLimit = null;
        target.layoutCloseTime = null;
    }
}
