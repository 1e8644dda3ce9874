/*
 * Looks up the two offline-status text views by id in the inflated layout and assigns them to the
 * fragment's fields; unbind sets both fields back to null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class OfflineNovaFragment$$ViewBinder<T extends OfflineNovaFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the id is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.tv_offline_info_result, "field 'tvOfflineInfoResult'");
        target.tvOfflineInfoResult = (TextView) finder.castView(view, R.id.tv_offline_info_result, "field 'tvOfflineInfoResult'");
        view = finder.findRequiredView(source, R.id.tv_offline_info, "field 'tvOfflineInfo'");
        target.tvOfflineInfo = (TextView) finder.castView(view, R.id.tv_offline_info, "field 'tvOfflineInfo'");
    }

    @Override public void unbind(T target) {
        target.tvOfflineInfoResult = null;
        target.tvOfflineInfo = null;
    }
}
