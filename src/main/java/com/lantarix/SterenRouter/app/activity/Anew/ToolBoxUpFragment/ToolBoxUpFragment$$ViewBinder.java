/*
 * Connects the six view fields of ToolBoxUpFragment to views in an inflated layout, and later lets
 * them go. bind looks up each view by resource id through the Butter Knife finder and casts it to
 * the field's widget type. findRequiredView raises an error if the id is missing, so every id must
 * exist in the layout. unbind nulls the same fields, so bind must run before any field is used.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ToolBoxUpFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ToolBoxUpFragment$$ViewBinder<T extends ToolBoxUpFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is only used to describe the field in the error raised when the id
        // is missing or the view has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = (View) finder.findRequiredView(source, R.id.id_toolbox_up_icon, "field 'idToolboxUpIcon'");
        target.idToolboxUpIcon = (ImageView) finder.castView(view, R.id.id_toolbox_up_icon, "field 'idToolboxUpIcon'");
        view = (View) finder.findRequiredView(source, R.id.id_toolbox_up_tips_text, "field 'idToolboxUpTipsText'");
        target.idToolboxUpTipsText = (TextView) finder.castView(view, R.id.id_toolbox_up_tips_text, "field 'idToolboxUpTipsText'");
        view = (View) finder.findRequiredView(source, R.id.id_toolbox_up, "field 'idToolboxUp'");
        target.idToolboxUp = (LinearLayout) finder.castView(view, R.id.id_toolbox_up, "field 'idToolboxUp'");
    }

    @Override
    public void unbind(T target) {
        // Once these are null, the setters in ToolBoxUpFragment skip updating views and only store
        // their values.
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.idToolboxUpIcon = null;
        target.idToolboxUpTipsText = null;
        target.idToolboxUp = null;
    }
}
