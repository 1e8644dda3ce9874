/*
 * Attaches the seven view fields of a RouterHolder to the views in its row layout, and detaches
 * them again. bind looks up each resource id inside source through the Finder and casts the result
 * to the field's declared type. unbind nulls the same seven fields so the holder no longer refers
 * to those views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters;

import android.view.View;

import com.lantarix.SterenRouter.app.R;

public class RouterListAdapter$RouterHolder$$ViewBinder<T extends RouterListAdapter.RouterHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not found in source, and the quoted field name
        // only feeds that error message, so a layout without one of these ids fails here, at bind
        // time.
        view = finder.findRequiredView(source, R.id.item_iv_icon, "field 'itemIvIcon'");
        target.itemIvIcon = finder.castView(view, R.id.item_iv_icon, "field 'itemIvIcon'");
        view = finder.findRequiredView(source, R.id.iv_item_menu, "field 'itemMenu'");
        target.itemMenu = finder.castView(view, R.id.iv_item_menu, "field 'itemMenu'");
        view = finder.findRequiredView(source, R.id.item_tv_status, "field 'itemTvStatus'");
        target.itemTvStatus = finder.castView(view, R.id.item_tv_status, "field 'itemTvStatus'");
        view = finder.findRequiredView(source, R.id.item_tv_name, "field 'itemTvName'");
        target.itemTvName = finder.castView(view, R.id.item_tv_name, "field 'itemTvName'");
        view = finder.findRequiredView(source, R.id.tv_item_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_item_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.item_guide_layout, "field 'itemGuideLayout'");
        target.itemGuideLayout = finder.castView(view, R.id.item_guide_layout, "field 'itemGuideLayout'");
        view = finder.findRequiredView(source, R.id.icon_layout, "field 'iconLayout'");
        target.iconLayout = finder.castView(view, R.id.icon_layout, "field 'iconLayout'");
    }

    /**
     * Clears exactly the fields set in bind; a field added to one of the two methods has to be
     * added to the other as well.
     */
    @Override public void unbind(T target) {
        target.itemIvIcon = null;
        target.itemMenu = null;
        target.itemTvStatus = null;
        target.itemTvName = null;
        target.tvRemark = null;
        target.itemGuideLayout = null;
        target.iconLayout = null;
    }
}
