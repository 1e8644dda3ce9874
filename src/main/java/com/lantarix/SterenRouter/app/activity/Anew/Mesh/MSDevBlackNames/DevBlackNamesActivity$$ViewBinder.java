/*
 * Fills DevBlackNamesActivity's seven view fields by id. Each lookup is required and cast to the
 * field's declared type, so a missing id or a view of the wrong class fails with an error that
 * names the field. No click listeners are attached here; the activity sets its own in initValues.
 * unbind nulls all seven fields, so they must not be used after that.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSDevBlackNames;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class DevBlackNamesActivity$$ViewBinder<T extends DevBlackNamesActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivGrayBack = finder.castView(finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvBarMenu = finder.castView(finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
        // dev_black_list must be a RecyclerView, dev_black_list_remove_all a Button, and the two
        // layout ids LinearLayouts, to match the field types.
        target.mBlackList = finder.castView(finder.findRequiredView(source, R.id.dev_black_list, "field 'mBlackList'"), R.id.dev_black_list, "field 'mBlackList'");
        target.mRemoveAll = finder.castView(finder.findRequiredView(source, R.id.dev_black_list_remove_all, "field 'mRemoveAll'"), R.id.dev_black_list_remove_all, "field 'mRemoveAll'");
        target.mListLayout = finder.castView(finder.findRequiredView(source, R.id.dev_black_list_layout, "field 'mListLayout'"), R.id.dev_black_list_layout, "field 'mListLayout'");
        target.emptyLayout = finder.castView(finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
    }

    @Override public void unbind(T target) {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.mBlackList = null;
        target.mRemoveAll = null;
        target.mListLayout = null;
        target.emptyLayout = null;
    }
}
