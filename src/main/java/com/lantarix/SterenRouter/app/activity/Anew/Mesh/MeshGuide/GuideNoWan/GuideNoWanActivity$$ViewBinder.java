/*
 * Binds the no-WAN screen's views onto a GuideNoWanActivity. bind looks up six required views by
 * resource id from the given source, casts each one to its widget type and stores it in the
 * matching field. It also wires the retry button's clicks to the activity's onClick. unbind nulls
 * the same six fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class GuideNoWanActivity$$ViewBinder<T extends GuideNoWanActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field, and for the retry button also the click method, for the
        // finder's error message when a view cannot be found or cast.
        view = (View)finder.findRequiredView(source, R.id.btn_back, "field \'btnBack\'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field \'btnBack\'");
        view = (View)finder.findRequiredView(source, R.id.tv_save, "field \'tvSave\'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field \'tvSave\'");
        view = (View)finder.findRequiredView(source, R.id.header_title, "field \'headerTitle\'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field \'headerTitle\'");
        view = (View)finder.findRequiredView(source, R.id.guide_btn_nowan_retry, "field \'mRetryButton\' and method \'onClick\'");
        target.mRetryButton = (Button) finder.castView(view, R.id.guide_btn_nowan_retry, "field \'mRetryButton\'");
        // DebouncingOnClickListener filters rapid repeated taps, and the click goes to the
        // activity's onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.text_checking_type, "field \'mNoWanInfo\'");
        target.mNoWanInfo = (TextView) finder.castView(view, R.id.text_checking_type, "field \'mNoWanInfo\'");
        view = (View)finder.findRequiredView(source, R.id.guide_nowan_sn, "field \'mWanSn\'");
        target.mWanSn = (TextView) finder.castView(view, R.id.guide_nowan_sn, "field \'mWanSn\'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, so a field added to bind needs a matching null
        // here.
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.mRetryButton = null;
        target.mNoWanInfo = null;
        target.mWanSn = null;
    }
}
