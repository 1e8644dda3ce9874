/*
 * Wires the views of ManualAddResultActivity's layout into the activity's fields and sends clicks
 * on six of them to the activity's single onClick handler. bind finds each view by resource id
 * through the supplied Finder, casts it to the field's declared type and assigns it. unbind clears
 * the same fields. Both work on the same target instance, so bind must finish before the activity
 * touches any of these fields, and after unbind they stay null until bind runs again.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class ManualAddResultActivity$$ViewBinder<T extends ManualAddResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a listener, so the view found once is
        // both cast into the field and given its listener.
        View view;
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        // After a click on any debounced view, DebouncingOnClickListener ignores further clicks
        // until the main thread runs the re-enable task posted by the first one, so a quick double
        // tap cannot, for example, start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.ivBarMenu = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'"), R.id.iv_bar_menu, "field 'ivBarMenu'");
        view = finder.findRequiredView(source, R.id.not_found_return, "field 'notFoundReturn' and method 'onClick'");
        target.notFoundReturn = (Button) finder.castView(view, R.id.not_found_return, "field 'notFoundReturn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.not_found_retry, "field 'notFoundRetry' and method 'onClick'");
        target.notFoundRetry = (Button) finder.castView(view, R.id.not_found_retry, "field 'notFoundRetry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivManualResult = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_manual_result, "field 'ivManualResult'"), R.id.iv_manual_result, "field 'ivManualResult'");
        view = finder.findRequiredView(source, R.id.btn_add_again, "field 'btnAddAgain' and method 'onClick'");
        target.btnAddAgain = (Button) finder.castView(view, R.id.btn_add_again, "field 'btnAddAgain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
        target.btnComplete = (Button) finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addSuccessLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.add_success_layout, "field 'addSuccessLayout'"), R.id.add_success_layout, "field 'addSuccessLayout'");
        view = finder.findRequiredView(source, R.id.btn_add_retry, "field 'btnAddRetry' and method 'onClick'");
        target.btnAddRetry = (Button) finder.castView(view, R.id.btn_add_retry, "field 'btnAddRetry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addFailedLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.add_failed_layout, "field 'addFailedLayout'"), R.id.add_failed_layout, "field 'addFailedLayout'");
        target.tvAutoTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_auto_title, "field 'tvAutoTitle'"), R.id.tv_auto_title, "field 'tvAutoTitle'");
        target.manualResultLayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.manual_result_layout, "field 'manualResultLayout'"), R.id.manual_result_layout, "field 'manualResultLayout'");
        // viewOccupied is declared as a plain View, so the found view is assigned without a
        // castView check.
        target.viewOccupied = (View) finder.findRequiredView(source, R.id.view_occupied, "field 'viewOccupied'");
        target.tvTip = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
        target.tvNodeHaveAdd = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_node_have_add, "field 'tvNodeHaveAdd'"), R.id.tv_node_have_add, "field 'tvNodeHaveAdd'");
        target.tvAddFailed = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_add_failed, "field 'tvAddFailed'"), R.id.tv_add_failed, "field 'tvAddFailed'");
        target.tvTipNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tip_num, "field 'tvTipNum'"), R.id.tv_tip_num, "field 'tvTipNum'");
        target.failedTipLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.failed_tip_layout, "field 'failedTipLayout'"), R.id.failed_tip_layout, "field 'failedTipLayout'");
    }
    
    @Override
    public void unbind(T target) {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.ivBarMenu = null;
        target.notFoundReturn = null;
        target.notFoundRetry = null;
        target.ivManualResult = null;
        target.btnAddAgain = null;
        target.btnComplete = null;
        target.addSuccessLayout = null;
        target.btnAddRetry = null;
        target.addFailedLayout = null;
        target.tvAutoTitle = null;
        target.manualResultLayout = null;
        target.viewOccupied = null;
        target.tvTip = null;
        target.tvNodeHaveAdd = null;
        target.tvAddFailed = null;
        target.tvTipNum = null;
        target.failedTipLayout = null;
    }
}
