/*
 * Finds the four views the activity uses in its layout and casts each into the matching activity
 * field. ButterKnife raises an error that names the quoted field if a view is missing or has the
 * wrong type. unbind sets the same four fields back to null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.wheelView;

public class LookingForNovaActivity$$ViewBinder<T extends LookingForNovaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description only appears in the error raised when the id is absent from the
        // layout.
        view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = (View) finder.findRequiredView(source, R.id.look_for_wheel, "field 'lookForWheel'");
        target.lookForWheel = (wheelView) finder.castView(view, R.id.look_for_wheel, "field 'lookForWheel'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the fields are null, so touching these views later would fail.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.lookForWheel = null;
    }
}
