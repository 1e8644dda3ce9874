/*
 * Connects MeshTimezoneActivity to its layout. bind finds each required view by id in source and
 * casts it into the matching field on target. It gives the back button, the daylight switch and
 * the timezone row a debouncing click listener, and each of them forwards to target.onClick, which
 * tells them apart by view id. unbind clears the seven view fields so the activity no longer holds
 * the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class MeshTimezoneActivity$$ViewBinder<T extends MeshTimezoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only labels the field and method in the error raised when this id
        // is missing from the inflated layout.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // The debouncing listener drops rapid repeat taps, so one tap reaches onClick once; the
        // switch and the timezone row use the same pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.tv_timezone_location, "field 'tvTimeZoneLocation'");
        target.tvTimeZoneLocation = finder.castView(view, R.id.tv_timezone_location, "field 'tvTimeZoneLocation'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.switch_btn, "field 'switchDaylightBtn' and method 'onClick'");
        target.switchDaylightBtn = finder.castView(view, R.id.switch_btn, "field 'switchDaylightBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout, "field 'allLayout'");
        target.allLayout = finder.castView(view, R.id.layout, "field 'allLayout'");
        view = finder.findRequiredView(source, R.id.daylight_layout, "field 'daylightLayout'");
        target.daylightLayout = finder.castView(view, R.id.daylight_layout, "field 'daylightLayout'");
        // The timezone row takes clicks but has no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.timezone_choice_layout, "method 'onClick'");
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
        target.headerTitle = null;
        target.tvTimeZoneLocation = null;
        target.tvTime = null;
        target.switchDaylightBtn = null;
        target.allLayout = null;
        target.daylightLayout = null;
    }
}
