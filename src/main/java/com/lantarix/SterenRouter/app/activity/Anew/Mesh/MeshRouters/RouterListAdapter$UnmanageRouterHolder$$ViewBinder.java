/*
 * Attaches the four view fields of an UnmanageRouterHolder to the views in its row layout by
 * resource id, and nulls them again on unbind. Each lookup goes through findRequiredView, so a
 * missing id throws while the row is being bound rather than leaving a null field.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters;

import android.view.View;

import com.lantarix.SterenRouter.app.R;

public class RouterListAdapter$UnmanageRouterHolder$$ViewBinder<T extends RouterListAdapter.UnmanageRouterHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_iv_new, "field 'itemIvNew'");
        target.itemIvNew = finder.castView(view, R.id.item_iv_new, "field 'itemIvNew'");
        view = finder.findRequiredView(source, R.id.item_iv_icon, "field 'itemIvIcon'");
        target.itemIvIcon = finder.castView(view, R.id.item_iv_icon, "field 'itemIvIcon'");
        view = finder.findRequiredView(source, R.id.item_tv_name, "field 'itemTvName'");
        target.itemTvName = finder.castView(view, R.id.item_tv_name, "field 'itemTvName'");
        view = finder.findRequiredView(source, R.id.item_btn_manage, "field 'itemBtnManage'");
        target.itemBtnManage = finder.castView(view, R.id.item_btn_manage, "field 'itemBtnManage'");
    }

    /**
     * Mirrors bind field for field, so the holder stops referring to its views after unbind.
     */
    @Override public void unbind(T target) {
        target.itemIvNew = null;
        target.itemIvIcon = null;
        target.itemTvName = null;
        target.itemBtnManage = null;
    }
}
