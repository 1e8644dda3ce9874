/*
 * Connects AddDevToNewFamilyRuleActivity to its layout. bind assigns the title, the menu text, the
 * save button and the name field. It sends clicks on the save button and the back icon to the
 * activity's onClick, and each finished edit of the name field to afterTextChanged. unbind clears
 * the four fields but leaves the listeners attached.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ConnectDevGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class AddDevToNewFamilyRuleActivity$$ViewBinder<T extends AddDevToNewFamilyRuleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is missing from the layout, and castView throws when
        // the view has a different type than the field.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = finder.findRequiredView(source, R.id.btn_save_new_group, "field 'btnSaveNewGroup' and method 'onClick'");
        target.btnSaveNewGroup = finder.castView(view, R.id.btn_save_new_group, "field 'btnSaveNewGroup'");
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap on save reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The watcher is attached through TextView. The activity's afterTextChanged may set the
        // text again, and that calls this watcher once more.
        view = finder.findRequiredView(source, R.id.et_set_group_name, "field 'mSetName' and method 'afterTextChanged'");
        target.mSetName = finder.castView(view, R.id.et_set_group_name, "field 'mSetName'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                    target.afterTextChanged(p0);
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        });
        // The back icon has no field; it is looked up only to attach the click listener.
        view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.btnSaveNewGroup = null;
        target.mSetName = null;
    }
}
