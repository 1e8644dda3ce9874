/*
 * Binds the DHCP guide screen's views into SettingGuideDhcpActivity. Six fields are filled from
 * the layout. The back button, next button and other-mode text each get a listener that calls
 * target.onClick, which tells them apart by view id. unbind clears the same six fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class SettingGuideDhcpActivity$$ViewBinder<T extends SettingGuideDhcpActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // btnBack is wired here even though the activity sets it to GONE in onCreate. A GONE view
        // receives no taps, so this listener only acts if the button is made visible.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // Debouncing stops a quick double tap from reaching onClick twice before the posted
        // re-enable runs. The activity's submitting flag covers the longer wait for the router's
        // reply.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        // The description mentions onClick because this button is one of the three ids listed in
        // the activity's @OnClick.
        view = finder.findRequiredView(source, R.id.id_setting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
        target.mNextBtn = finder.castView(view, R.id.id_setting_guide_next_btn, "field 'mNextBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.id_setting_guide_other_mode, "field 'mOtherMode' and method " +
                "'onClick'");
        target.mOtherMode = finder.castView(view, R.id.id_setting_guide_other_mode, "field 'mOtherMode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.id_setting_guide_mode_tip, "field 'tips'");
        target.tips = finder.castView(view, R.id.id_setting_guide_mode_tip, "field 'tips'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.mNextBtn = null;
        target.mOtherMode = null;
        target.tips = null;
    }
}
