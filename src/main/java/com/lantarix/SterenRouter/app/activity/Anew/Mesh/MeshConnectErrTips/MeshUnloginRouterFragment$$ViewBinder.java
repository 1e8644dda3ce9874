/*
 * Binds the three view fields of MeshUnloginRouterFragment to their views by layout id, and clears
 * them again on unbind. If an id is missing from the inflated layout, findRequiredView fails with
 * the quoted field description.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class MeshUnloginRouterFragment$$ViewBinder<T extends MeshUnloginRouterFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_bind_router_ssid, "field 'ssid'");
        target.ssid = finder.castView(view, R.id.id_bind_router_ssid, "field 'ssid'");
        view = finder.findRequiredView(source, R.id.id_dialogplus_ok, "field 'btnOk'");
        target.btnOk = finder.castView(view, R.id.id_dialogplus_ok, "field 'btnOk'");
        view = finder.findRequiredView(source, R.id.iv_router_icon, "field 'ivRouterIcon'");
        target.ivRouterIcon = finder.castView(view, R.id.iv_router_icon, "field 'ivRouterIcon'");
    }

    @Override
    public void unbind(T target) {
        // With the fields nulled here, the fragment's null check in showSsid ignores replies that
        // arrive after its view is gone.
        target.ssid = null;
        target.btnOk = null;
        target.ivRouterIcon = null;
    }
}
