/*
 * Connects a RussiaAccessFragment to its inflated layout. bind looks up nineteen views by resource
 * id through the ButterKnife Finder, casts each one to the type of the matching field and stores
 * it on the target. For eight of the input fields it also attaches a TextWatcher whose
 * afterTextChanged forwards to target.afterTextChanged, so any edit to those fields re-runs the
 * fragment's save-button check. unbind sets the same nineteen fields back to null, and the
 * fragment calls it from onDestroyView.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.russia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

/**
 * Generic over T, so the same binder serves RussiaAccessFragment and any subclass. The binder
 * assigns fields on the target directly, so those fields must be visible from this package and
 * cannot be private.
 */
public class RussiaAccessFragment$$ViewBinder<T extends RussiaAccessFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs from ButterKnife.bind(this, view) in the fragment's onCreateView, so every field below
     * is set before onActivityCreated calls initView. findRequiredView throws when an id is
     * missing from source, and the quoted description, which names the field and, where present,
     * the afterTextChanged method, goes into that error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Plain label: it needs no listener, so it is found and cast in a single expression.
        target.tvRussiaServiceAddr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'"), R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'");
        // The raw View is kept in a local variable so the same instance can be cast into the field
        // and also given a text watcher.
        View serviceAddrView = (View) finder.findRequiredView(source, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr' and method 'afterTextChanged'");
        target.etRussiaServiceAddr = (CleanableEditText) finder.castView(serviceAddrView, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr'");
        ((TextView) serviceAddrView).addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged is used; the other two callbacks stay empty because
            // TextWatcher declares all three.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Fires after every change to the service-address text, including setText calls the
            // fragment makes itself, so loading saved values in initView also runs the button
            // check.
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        target.russiaServiceLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.russia_service_layout, "field 'russiaServiceLayout'"), R.id.russia_service_layout, "field 'russiaServiceLayout'");
        View accountView = (View) finder.findRequiredView(source, R.id.et_russia_account, "field 'etRussiaAccount' and method 'afterTextChanged'");
        target.etRussiaAccount = (CleanableEditText) finder.castView(accountView, R.id.et_russia_account, "field 'etRussiaAccount'");
        ((TextView) accountView).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        // The password field is cast to its own view type, DisplayPasswordEditText, but is still
        // treated as a TextView for the watcher because only the text API is needed.
        View passView = (View) finder.findRequiredView(source, R.id.et_russia_pass, "field 'etRussiaPass' and method 'afterTextChanged'");
        target.etRussiaPass = (DisplayPasswordEditText) finder.castView(passView, R.id.et_russia_pass, "field 'etRussiaPass'");
        ((TextView) passView).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        View mtuView = (View) finder.findRequiredView(source, R.id.et_russia_mtu, "field 'etRussiaMtu' and method 'afterTextChanged'");
        target.etRussiaMtu = (CleanableEditText) finder.castView(mtuView, R.id.et_russia_mtu, "field 'etRussiaMtu'");
        ((TextView) mtuView).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        // Service name and server name get no forwarding watcher, so editing them never re-runs
        // the button check. The fragment attaches its own filtering watchers to them instead.
        target.etServiceName = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_russia_pppoe_service_name, "field 'etServiceName'"), R.id.et_russia_pppoe_service_name, "field 'etServiceName'");
        target.etServerName = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_russia_pppoe_server_name, "field 'etServerName'"), R.id.et_russia_pppoe_server_name, "field 'etServerName'");
        target.russiaPppoeServerLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'"), R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'");
        // The toggle is bound here without a listener; the fragment registers itself as its
        // OnCheckedChangeListener in initView.
        target.tlbRussiaAutoIp = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'"), R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'");
        View ipView = (View) finder.findRequiredView(source, R.id.et_russia_ip, "field 'etRussiaIp' and method 'afterTextChanged'");
        target.etRussiaIp = (CleanableEditText) finder.castView(ipView, R.id.et_russia_ip, "field 'etRussiaIp'");
        ((TextView) ipView).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        View maskView = (View) finder.findRequiredView(source, R.id.et_russia_mask, "field 'etRussiaMask' and method 'afterTextChanged'");
        target.etRussiaMask = (CleanableEditText) finder.castView(maskView, R.id.et_russia_mask, "field 'etRussiaMask'");
        ((TextView) maskView).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        View gatewayView = (View) finder.findRequiredView(source, R.id.et_russia_gateway, "field 'etRussiaGateway' and method 'afterTextChanged'");
        target.etRussiaGateway = (CleanableEditText) finder.castView(gatewayView, R.id.et_russia_gateway, "field 'etRussiaGateway'");
        ((TextView) gatewayView).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        // The first DNS field has the id et_russia_preferred but the field name etRussiaDns1. It
        // is watched because the fragment requires it in manual IP mode.
        View dns1View = (View) finder.findRequiredView(source, R.id.et_russia_preferred, "field 'etRussiaDns1' and method 'afterTextChanged'");
        target.etRussiaDns1 = (CleanableEditText) finder.castView(dns1View, R.id.et_russia_preferred, "field 'etRussiaDns1'");
        ((TextView) dns1View).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        // The second DNS field has no watcher, which matches the fragment treating it as optional
        // when it decides whether saving is enabled.
        target.etRussiaDns2 = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_russia_alternate, "field 'etRussiaDns2'"), R.id.et_russia_alternate, "field 'etRussiaDns2'");
        target.manualIpLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.manual_ip_layout, "field 'manualIpLayout'"), R.id.manual_ip_layout, "field 'manualIpLayout'");
        // mRussiaLayout is the content container that the fragment hides when the plugin language
        // is not ru.
        target.mRussiaLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.russia_content_layout, "field 'mRussiaLayout'"), R.id.russia_content_layout, "field 'mRussiaLayout'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.russia_name, "field 'tvName'"), R.id.russia_name, "field 'tvName'");
        target.tvPass = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.russia_pass, "field 'tvPass'"), R.id.russia_pass, "field 'tvPass'");
    }

    /**
     * Reached through ButterKnife.unbind from onDestroyView. It only clears the nineteen field
     * references and does not detach the watchers added in bind.
     */
    @Override
    public void unbind(T target) {
        target.tvRussiaServiceAddr = null;
        target.etRussiaServiceAddr = null;
        target.russiaServiceLayout = null;
        target.etRussiaAccount = null;
        target.etRussiaPass = null;
        target.etRussiaMtu = null;
        target.etServiceName = null;
        target.etServerName = null;
        target.russiaPppoeServerLayout = null;
        target.tlbRussiaAutoIp = null;
        target.etRussiaIp = null;
        target.etRussiaMask = null;
        target.etRussiaGateway = null;
        target.etRussiaDns1 = null;
        target.etRussiaDns2 = null;
        target.manualIpLayout = null;
        target.mRussiaLayout = null;
        target.tvName = null;
        target.tvPass = null;
    }
}
