/*
 * Connects MeshMalaysiaPPPoEFragment to its layout. bind looks up each listed view by id, stores
 * it in the matching fragment field, and attaches listeners that forward events back to the
 * fragment. The account, password, both MTU inputs and the WAN and LAN id fields forward
 * afterTextChanged, so any edit reruns the fragment's save-button check. The advanced header and
 * the ISP row forward their clicks to a single onClick. unbind clears the fields but leaves the
 * listeners attached to the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.malaysia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

/**
 * The type parameter lets the same binder serve any subclass of the fragment. Fields are written
 * directly, so every bound field must stay reachable from this package.
 */
public class MeshMalaysiaPPPoEFragment$$ViewBinder<T extends MeshMalaysiaPPPoEFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so each id must be in the inflated layout. The views are
     * independent of one another, so their order carries no meaning.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is missing, findRequiredView raises an error that includes this description.
        // castView then casts the same View to the field's type, so the layout widget must be of
        // that type.
        view = finder.findRequiredView(source, R.id.et_pppoe_account, "field 'etPppoeAccount' and method 'afterTextChanged'");
        target.etPppoeAccount = finder.castView(view, R.id.et_pppoe_account, "field 'etPppoeAccount'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        // Password edits trigger the same fragment check as the account field, and so do the other
        // forwarding watchers below.
        view = finder.findRequiredView(source, R.id.et_pppoe_pass, "field 'etPppoePass' and method 'afterTextChanged'");
        target.etPppoePass = finder.castView(view, R.id.et_pppoe_pass, "field 'etPppoePass'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        view = finder.findRequiredView(source, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2' and method 'afterTextChanged'");
        target.etPppoeMtu2 = finder.castView(view, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        // These are plain field bindings with no listener; the fragment sets their visibility
        // itself.
        view = finder.findRequiredView(source, R.id.pppoe_russia_mtu_layout, "field 'pppoeRussiaMtuLayout'");
        target.pppoeRussiaMtuLayout = finder.castView(view, R.id.pppoe_russia_mtu_layout, "field 'pppoeRussiaMtuLayout'");
        view = finder.findRequiredView(source, R.id.iv_advance, "field 'mIvAdvance'");
        target.mIvAdvance = finder.castView(view, R.id.iv_advance, "field 'mIvAdvance'");
        view = finder.findRequiredView(source, R.id.advance_layout, "field 'advanceLayout' and method 'onClick'");
        target.advanceLayout = finder.castView(view, R.id.advance_layout, "field 'advanceLayout'");
        // DebouncingOnClickListener drops further clicks that arrive before the first one has been
        // handled. A rapid double tap on the advanced header therefore toggles it only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.et_pppoe_mtu, "field 'etPppoeMtu' and method 'afterTextChanged'");
        target.etPppoeMtu = finder.castView(view, R.id.et_pppoe_mtu, "field 'etPppoeMtu'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        view = finder.findRequiredView(source, R.id.et_pppoe_service_name, "field 'etServiceName'");
        target.etServiceName = finder.castView(view, R.id.et_pppoe_service_name, "field 'etServiceName'");
        view = finder.findRequiredView(source, R.id.et_pppoe_server_name, "field 'etServerName'");
        target.etServerName = finder.castView(view, R.id.et_pppoe_server_name, "field 'etServerName'");
        view = finder.findRequiredView(source, R.id.advance_item_layout, "field 'advanceItem'");
        target.advanceItem = finder.castView(view, R.id.advance_item_layout, "field 'advanceItem'");
        view = finder.findRequiredView(source, R.id.mesh_internet_pppoe_type_tv, "field 'tvIspType'");
        target.tvIspType = finder.castView(view, R.id.mesh_internet_pppoe_type_tv, "field 'tvIspType'");
        view = finder.findRequiredView(source, R.id.mesh_internet_pppoe_wan_layout, "field 'wanLayout'");
        target.wanLayout = finder.castView(view, R.id.mesh_internet_pppoe_wan_layout, "field 'wanLayout'");
        view = finder.findRequiredView(source, R.id.mesh_internet_pppoe_lan_layout, "field 'lanLayout'");
        target.lanLayout = finder.castView(view, R.id.mesh_internet_pppoe_lan_layout, "field 'lanLayout'");
        view = finder.findRequiredView(source, R.id.mesh_internet_pppoe_wan_id_et, "field 'etWanId' and method 'afterTextChanged'");
        target.etWanId = finder.castView(view, R.id.mesh_internet_pppoe_wan_id_et, "field 'etWanId'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        view = finder.findRequiredView(source, R.id.mesh_internet_pppoe_lan_id_et, "field 'etLanId' and method 'afterTextChanged'");
        target.etLanId = finder.castView(view, R.id.mesh_internet_pppoe_lan_id_et, "field 'etLanId'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        // The ISP row is not stored in a field. It is looked up only so its clicks can reach
        // onClick, which hands the request to the activity.
        view = finder.findRequiredView(source, R.id.mesh_internet_pppoe_isp_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Sets to null every field that bind filled, so the fragment keeps no views after its view is
     * destroyed. Any use of these fields afterwards sees null.
     */
    @Override
    public void unbind(T target) {
        target.etPppoeAccount = null;
        target.etPppoePass = null;
        target.etPppoeMtu2 = null;
        target.pppoeRussiaMtuLayout = null;
        target.mIvAdvance = null;
        target.advanceLayout = null;
        target.etPppoeMtu = null;
        target.etServiceName = null;
        target.etServerName = null;
        target.advanceItem = null;
        target.tvIspType = null;
        target.wanLayout = null;
        target.lanLayout = null;
        target.etWanId = null;
        target.etLanId = null;
    }
}
