/*
 * Connects RemarksActivity's annotated fields to the views in its inflated layout and passes edits
 * of the remark field on to the activity. bind looks up each view by id, casts it to the field's
 * type and stores it on the target. unbind clears the same six fields. Only the remark field gets
 * a listener here; the activity wires the back and save clicks itself.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.DeviceRemarks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.LoopWheel.lib.WheelView;

public class RemarksActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.DeviceRemarks.RemarksActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivGrayBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
        View view;
        // The remark view is kept in a local because it has two uses: it fills tvRemarkName and it
        // receives the text watcher below.
        view = (View) finder.findRequiredView(source, R.id.tv_remark_name, "field 'tvRemarkName' and method 'afterTextChanged'");
        target.tvRemarkName = (CleanableEditText) finder.castView(view, R.id.tv_remark_name, "field 'tvRemarkName'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2,
                                          int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Only the after-change callback reaches the activity. It fires for typed input
                // and also for setText calls, including the ones the activity makes itself.
                target.afterTextChanged(p0);
            }
        });
        target.mPersonName = (WheelView) finder.castView((View) finder.findRequiredView(source, R.id.remarks_person_name, "field 'mPersonName'"), R.id.remarks_person_name, "field 'mPersonName'");
        target.mDevName = (WheelView) finder.castView((View) finder.findRequiredView(source, R.id.remarks_dev_name, "field 'mDevName'"), R.id.remarks_dev_name, "field 'mDevName'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set. No listener is removed here.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.tvRemarkName = null;
        target.mPersonName = null;
        target.mDevName = null;
    }
}
