/*
 * Connects the activity's four view fields to views in its layout and clears them again. bind
 * looks up each id as a required view in source and casts it to the field's type. unbind sets the
 * same four fields to null, so the activity must not use them after unbinding.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MoreNova;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class MeshMoreNovaActivity$$ViewBinder<T extends MeshMoreNovaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name is passed to both the lookup and the cast so that a failure can
        // name the field.
        View view;
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = finder.findRequiredView(source, R.id.rv_more_nova_list, "field 'rvMoreNovaList'");
        target.rvMoreNovaList = finder.castView(view, R.id.rv_more_nova_list, "field 'rvMoreNovaList'");
    }

    @Override
    public void unbind(T target) {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.rvMoreNovaList = null;
    }
}
