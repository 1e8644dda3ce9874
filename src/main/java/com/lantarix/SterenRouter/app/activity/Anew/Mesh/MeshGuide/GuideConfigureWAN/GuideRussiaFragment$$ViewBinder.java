/*
 * Connects a GuideRussiaFragment to the views of its inflated layout and releases them again. bind
 * looks up each required view by id and casts it into the matching fragment field. Every watched
 * text field forwards its afterTextChanged event to the fragment's afterTextChanged, and the Next
 * button forwards clicks to onClick through a debouncing listener. unbind clears every field that
 * bind set. The fragment calls bind from onCreateView and unbind from onDestroyView, so the fields
 * are only usable between those two calls.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

/**
 * The type bound lets one binder serve GuideRussiaFragment or any subclass, because it only
 * touches the inherited package-visible fields and the two public callbacks.
 */
public class GuideRussiaFragment$$ViewBinder<T extends GuideRussiaFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the fragment's root view. Every lookup is required, so a layout lacking any of
     * these ids fails here, with the quoted field or method description in the error message,
     * instead of leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvServiceAddr = finder.castView((View) finder.findRequiredView(source, R.id.tv_russia_service_addr, "field 'tvServiceAddr'"), R.id.tv_russia_service_addr, "field 'tvServiceAddr'");
        // view2 is reused across several lookups. Each time it holds the view just found, so the
        // same instance gets both the field assignment and the listener.
        View view2 = finder.findRequiredView(source, R.id.et_russia_service_addr, "field 'editServiceAddr' and method 'afterTextChanged'");
        target.editServiceAddr = finder.castView(view2, R.id.et_russia_service_addr, "field 'editServiceAddr'");
        ((TextView) view2).addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged is forwarded, so the fragment re-checks its Next button once
            // per completed edit; this callback and beforeTextChanged stay empty.
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        // Layouts and plain labels are bound without listeners; the fragment only changes their
        // visibility or text.
        target.serviceLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.russia_service_layout, "field 'serviceLayout'"), R.id.russia_service_layout, "field 'serviceLayout'");
        target.russiaName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.russia_name, "field 'russiaName'"), R.id.russia_name, "field 'russiaName'");
        // This watcher is registered before the filtering watcher that the fragment adds later in
        // setEditLimit, so on each account edit it runs first.
        view2 = finder.findRequiredView(source, R.id.et_russia_account, "field 'editRussiaAccount' and method 'afterTextChanged'");
        target.editRussiaAccount = finder.castView(view2, R.id.et_russia_account, "field 'editRussiaAccount'");
        ((TextView) view2).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        target.russiaPass = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.russia_pass, "field 'russiaPass'"), R.id.russia_pass, "field 'russiaPass'");
        // The password field gets its own local variable but is wired the same way; its text is
        // one of the values the fragment requires before enabling Next.
        View viewEtRussiaPass = finder.findRequiredView(source, R.id.et_russia_pass, "field 'editRussiaPass' and method 'afterTextChanged'");
        target.editRussiaPass = finder.castView(viewEtRussiaPass, R.id.et_russia_pass, "field 'editRussiaPass'");
        ((TextView) viewEtRussiaPass).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        target.errorLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.russia_error_layout, "field 'errorLayout'"), R.id.russia_error_layout, "field 'errorLayout'");
        // MTU edits also trigger the callback, although the fragment's enable check never reads
        // the MTU; the range is checked only when Next is pressed.
        View viewEtRussiaMtu = finder.findRequiredView(source, R.id.et_russia_mtu, "field 'editRussiaMtu' and method 'afterTextChanged'");
        target.editRussiaMtu = finder.castView(viewEtRussiaMtu, R.id.et_russia_mtu, "field 'editRussiaMtu'");
        ((TextView) viewEtRussiaMtu).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        // The PPPoE service and server name fields get no forwarding watcher, so editing them
        // never changes whether Next is enabled.
        target.editServiceName = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_russia_pppoe_service_name, "field 'editServiceName'"), R.id.et_russia_pppoe_service_name, "field 'editServiceName'");
        target.editServerName = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_russia_pppoe_server_name, "field 'editServerName'"), R.id.et_russia_pppoe_server_name, "field 'editServerName'");
        target.serverLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.russia_pppoe_server_layout, "field 'serverLayout'"), R.id.russia_pppoe_server_layout, "field 'serverLayout'");
        // No listener is attached to the toggle here; the fragment registers itself as its
        // checked-change listener in initView.
        target.btnRussiaAutoIp = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.tlb_russia_auto_ip, "field 'btnRussiaAutoIp'"), R.id.tlb_russia_auto_ip, "field 'btnRussiaAutoIp'");
        // The IP, mask, gateway and preferred DNS fields each forward their edits. These are the
        // fields the fragment requires when automatic addressing is off.
        view2 = finder.findRequiredView(source, R.id.et_russia_ip, "field 'editRussiaIp' and method 'afterTextChanged'");
        target.editRussiaIp = finder.castView(view2, R.id.et_russia_ip, "field 'editRussiaIp'");
        ((TextView) view2).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        view2 = finder.findRequiredView(source, R.id.et_russia_mask, "field 'editRussiaMask' and method 'afterTextChanged'");
        target.editRussiaMask = finder.castView(view2, R.id.et_russia_mask, "field 'editRussiaMask'");
        ((TextView) view2).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        view2 = finder.findRequiredView(source, R.id.et_russia_gateway, "field 'editRussiaGateway' and method 'afterTextChanged'");
        target.editRussiaGateway = finder.castView(view2, R.id.et_russia_gateway, "field 'editRussiaGateway'");
        ((TextView) view2).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        view2 = finder.findRequiredView(source, R.id.et_russia_preferred, "field 'editRussiaPreferred' and method 'afterTextChanged'");
        target.editRussiaPreferred = finder.castView(view2, R.id.et_russia_preferred, "field 'editRussiaPreferred'");
        ((TextView) view2).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        });
        // The alternate DNS field has no watcher, so leaving it empty never blocks the Next
        // button.
        target.editRussiaAlternate = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_russia_alternate, "field 'editRussiaAlternate'"), R.id.et_russia_alternate, "field 'editRussiaAlternate'");
        target.manualIpLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.manual_ip_layout, "field 'manualIpLayout'"), R.id.manual_ip_layout, "field 'manualIpLayout'");
        view2 = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
        target.btnNextStep = finder.castView(view2, R.id.btn_next_step, "field 'btnNextStep'");
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
        // first has been handled. This works on top of the fragment's own mCanClick guard.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Nulls all twenty fields that bind assigned; it does not detach the watchers or the click
     * listener that bind added.
     */
    @Override
    public void unbind(T target) {
        target.tvServiceAddr = null;
        target.editServiceAddr = null;
        target.serviceLayout = null;
        target.russiaName = null;
        target.editRussiaAccount = null;
        target.russiaPass = null;
        target.editRussiaPass = null;
        target.errorLayout = null;
        target.editRussiaMtu = null;
        target.editServiceName = null;
        target.editServerName = null;
        target.serverLayout = null;
        target.btnRussiaAutoIp = null;
        target.editRussiaIp = null;
        target.editRussiaMask = null;
        target.editRussiaGateway = null;
        target.editRussiaPreferred = null;
        target.editRussiaAlternate = null;
        target.manualIpLayout = null;
        target.btnNextStep = null;
    }
}
