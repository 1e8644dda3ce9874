/*
 * Binds the five view fields of NoConnectionFragment by layout id. Clicks on the support text and
 * on the manual and scan connect buttons go to its onViewClicked, which switches on the clicked
 * view's id. Unbind clears all the fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class NoConnectionFragment$$ViewBinder<T extends NoConnectionFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing view reports which
        // binding needed it.
        view = finder.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onViewClicked'");
        target.tvSupport = finder.castView(view, R.id.tv_support, "field 'tvSupport'");
        // DebouncingOnClickListener drops further clicks that come quickly after one is handled,
        // so a double tap does not start the same action twice, such as two QR scans.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.bt_manual_connec, "field 'btManualConnec' and method 'onViewClicked'");
        target.btManualConnec = finder.castView(view, R.id.bt_manual_connec, "field 'btManualConnec'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.bt_sweep_connec, "field 'btSweepConnec' and method 'onViewClicked'");
        target.btSweepConnec = finder.castView(view, R.id.bt_sweep_connec, "field 'btSweepConnec'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        // The tips text and help image are only bound as fields; they get no click listener here.
        view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        view = finder.findRequiredView(source, R.id.iv_connect_help, "field 'ivConnectHelp'");
        target.ivConnectHelp = finder.castView(view, R.id.iv_connect_help, "field 'ivConnectHelp'");
    }

    @Override
    public void unbind(T target) {
        target.tvSupport = null;
        target.btManualConnec = null;
        target.btSweepConnec = null;
        target.tvTips = null;
        target.ivConnectHelp = null;
    }
}
