/*
 * Binds the four views of SettingGuideNoWanActivity from the layout into its fields and clears
 * them again in unbind. No listeners are attached here, because the activity sets the skip
 * button's listener itself in onCreate.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class SettingGuideNoWanActivity$$ViewBinder<T extends SettingGuideNoWanActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup throws an exception naming the field if its id is missing from the layout, so
     * all four ids must stay in the layout the activity inflates.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.id_settingguide_skip, "field 'mSkipButton'");
        target.mSkipButton = finder.castView(view, R.id.id_settingguide_skip, "field 'mSkipButton'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.mSkipButton = null;
    }
}
