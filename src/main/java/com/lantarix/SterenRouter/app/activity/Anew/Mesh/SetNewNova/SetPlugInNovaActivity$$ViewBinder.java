/*
 * Assigns SetPlugInNovaActivity's next button, back arrow, title and menu icon by resource id, and
 * throws if the layout lacks any of them. The activity wires its own clicks, so no listeners are
 * set here.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class SetPlugInNovaActivity$$ViewBinder<T extends SetPlugInNovaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.plugInNext = (Button) finder.castView(finder.findRequiredView(source, R.id.plug_in_next, "field 'plugInNext'"), R.id.plug_in_next, "field 'plugInNext'");
        target.ivGrayBack = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
        target.tvTitleName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.ivBarMenu = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'"), R.id.iv_bar_menu, "field 'ivBarMenu'");
    }
    
    /**
     * Nulls the four fields that bind filled. The listeners the activity registered stay on the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.plugInNext = null;
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.ivBarMenu = null;
    }
}
