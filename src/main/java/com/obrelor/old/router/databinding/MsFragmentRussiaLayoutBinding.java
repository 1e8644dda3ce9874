/*
 * Binds the ms_fragment_russia_layout layout to typed fields. Each inflate overload builds the
 * view tree with a LayoutInflater and passes its root to bind. bind looks up nineteen child views
 * by id in a fixed order, and only when every lookup succeeds does it pass them, with the root, to
 * the private constructor. The instance holds nothing but these final references, each set once.
 * Because bind throws at the first absent id, a returned binding never holds a null field.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing the concrete layout.
 */
public final class MsFragmentRussiaLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its static type is FrameLayout because bind
     * casts the root to that class before construction.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public view field matches one id looked up in bind and is non-null in any instance,
     * because bind refuses to construct one while a lookup returns null.
     */
    @NonNull
    public final CleanableEditText etRussiaAccount;

    @NonNull
    public final CleanableEditText etRussiaAlternate;

    @NonNull
    public final CleanableEditText etRussiaGateway;

    @NonNull
    public final CleanableEditText etRussiaIp;

    @NonNull
    public final CleanableEditText etRussiaMask;

    @NonNull
    public final CleanableEditText etRussiaMtu;

    /**
     * The only field of DisplayPasswordEditText type. The lookup in bind infers that type from its
     * assignment, so a view of another class under this id fails there with a ClassCastException.
     */
    @NonNull
    public final DisplayPasswordEditText etRussiaPass;

    @NonNull
    public final CleanableEditText etRussiaPppoeServerName;

    @NonNull
    public final CleanableEditText etRussiaPppoeServiceName;

    @NonNull
    public final CleanableEditText etRussiaPreferred;

    @NonNull
    public final CleanableEditText etRussiaServiceAddr;

    @NonNull
    public final LinearLayout manualIpLayout;

    @NonNull
    public final LinearLayout russiaContentLayout;

    @NonNull
    public final TextView russiaName;

    @NonNull
    public final TextView russiaPass;

    @NonNull
    public final LinearLayout russiaPppoeServerLayout;

    @NonNull
    public final RelativeLayout russiaServiceLayout;

    /**
     * Looked up as a ToggleButton. A different widget class under tlb_russia_auto_ip makes bind
     * fail with a ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final ToggleButton tlbRussiaAutoIp;

    @NonNull
    public final TextView tvRussiaServiceAddr;

    /**
     * Private, so bind is the only way to get an instance, after the null checks. The argument
     * order must match the call at the end of bind, since many adjacent parameters share the
     * CleanableEditText type and a swap would still compile.
     */
    private MsFragmentRussiaLayoutBinding(@NonNull FrameLayout rootView, @NonNull CleanableEditText etRussiaAccount,
            @NonNull CleanableEditText etRussiaAlternate, @NonNull CleanableEditText etRussiaGateway,
            @NonNull CleanableEditText etRussiaIp, @NonNull CleanableEditText etRussiaMask,
            @NonNull CleanableEditText etRussiaMtu, @NonNull DisplayPasswordEditText etRussiaPass,
            @NonNull CleanableEditText etRussiaPppoeServerName,
            @NonNull CleanableEditText etRussiaPppoeServiceName,
            @NonNull CleanableEditText etRussiaPreferred,
            @NonNull CleanableEditText etRussiaServiceAddr, @NonNull LinearLayout manualIpLayout,
            @NonNull LinearLayout russiaContentLayout, @NonNull TextView russiaName,
            @NonNull TextView russiaPass, @NonNull LinearLayout russiaPppoeServerLayout,
            @NonNull RelativeLayout russiaServiceLayout, @NonNull ToggleButton tlbRussiaAutoIp,
            @NonNull TextView tvRussiaServiceAddr) {
        this.rootView = rootView;
        this.etRussiaAccount = etRussiaAccount;
        this.etRussiaAlternate = etRussiaAlternate;
        this.etRussiaGateway = etRussiaGateway;
        this.etRussiaIp = etRussiaIp;
        this.etRussiaMask = etRussiaMask;
        this.etRussiaMtu = etRussiaMtu;
        this.etRussiaPass = etRussiaPass;
        this.etRussiaPppoeServerName = etRussiaPppoeServerName;
        this.etRussiaPppoeServiceName = etRussiaPppoeServiceName;
        this.etRussiaPreferred = etRussiaPreferred;
        this.etRussiaServiceAddr = etRussiaServiceAddr;
        this.manualIpLayout = manualIpLayout;
        this.russiaContentLayout = russiaContentLayout;
        this.russiaName = russiaName;
        this.russiaPass = russiaPass;
        this.russiaPppoeServerLayout = russiaPppoeServerLayout;
        this.russiaServiceLayout = russiaServiceLayout;
        this.tlbRussiaAutoIp = tlbRussiaAutoIp;
        this.tvRussiaServiceAddr = tvRussiaServiceAddr;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same root instance on every call; no view is created here.
        return rootView;
    }

    @NonNull
    public static MsFragmentRussiaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no parent from which to build layout params
        // for the root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsFragmentRussiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but always false for attaching. The parent can then supply the root's
        // layout params, while inflate returns the inflated view itself rather than the parent,
        // and bind needs that view.
        View root = inflater.inflate(R.layout.ms_fragment_russia_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsFragmentRussiaLayoutBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // A break from this labelled block skips the return and falls through to the throw below,
        // with id still holding the lookup that failed.
        missingId: {
            // Lookups run in this order, and only the first absent view is reported. For example,
            // if both et_russia_gateway and et_russia_mtu are absent, the loop breaks at the
            // gateway lookup, so the error names only the gateway id and the later lookups never
            // run.
            id = R.id.et_russia_account;
            CleanableEditText etRussiaAccount = ViewBindings.findChildViewById(rootView, id);
            if (etRussiaAccount == null) {
                break missingId;
            }

            id = R.id.et_russia_alternate;
            CleanableEditText etRussiaAlternate = ViewBindings.findChildViewById(rootView, id);
            if (etRussiaAlternate == null) {
                break missingId;
            }

            id = R.id.et_russia_gateway;
            CleanableEditText etRussiaGateway = ViewBindings.findChildViewById(rootView, id);
            if (etRussiaGateway == null) {
                break missingId;
            }

            id = R.id.et_russia_ip;
            CleanableEditText etRussiaIp = ViewBindings.findChildViewById(rootView, id);
            if (etRussiaIp == null) {
                break missingId;
            }

            id = R.id.et_russia_mask;
            CleanableEditText etRussiaMask = ViewBindings.findChildViewById(rootView, id);
            if (etRussiaMask == null) {
                break missingId;
            }

            id = R.id.et_russia_mtu;
            CleanableEditText etRussiaMtu = ViewBindings.findChildViewById(rootView, id);
            if (etRussiaMtu == null) {
                break missingId;
            }

            id = R.id.et_russia_pass;
            DisplayPasswordEditText etRussiaPass = ViewBindings.findChildViewById(rootView, id);
            if (etRussiaPass == null) {
                break missingId;
            }

            id = R.id.et_russia_pppoe_server_name;
            CleanableEditText etRussiaPppoeServerName = ViewBindings.findChildViewById(rootView, id);
            if (etRussiaPppoeServerName == null) {
                break missingId;
            }

            id = R.id.et_russia_pppoe_service_name;
            CleanableEditText etRussiaPppoeServiceName = ViewBindings.findChildViewById(rootView, id);
            if (etRussiaPppoeServiceName == null) {
                break missingId;
            }

            id = R.id.et_russia_preferred;
            CleanableEditText etRussiaPreferred = ViewBindings.findChildViewById(rootView, id);
            if (etRussiaPreferred == null) {
                break missingId;
            }

            id = R.id.et_russia_service_addr;
            CleanableEditText etRussiaServiceAddr = ViewBindings.findChildViewById(rootView, id);
            if (etRussiaServiceAddr == null) {
                break missingId;
            }

            id = R.id.manual_ip_layout;
            LinearLayout manualIpLayout = ViewBindings.findChildViewById(rootView, id);
            if (manualIpLayout == null) {
                break missingId;
            }

            id = R.id.russia_content_layout;
            LinearLayout russiaContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (russiaContentLayout == null) {
                break missingId;
            }

            id = R.id.russia_name;
            TextView russiaName = ViewBindings.findChildViewById(rootView, id);
            if (russiaName == null) {
                break missingId;
            }

            id = R.id.russia_pass;
            TextView russiaPass = ViewBindings.findChildViewById(rootView, id);
            if (russiaPass == null) {
                break missingId;
            }

            id = R.id.russia_pppoe_server_layout;
            LinearLayout russiaPppoeServerLayout = ViewBindings.findChildViewById(rootView, id);
            if (russiaPppoeServerLayout == null) {
                break missingId;
            }

            id = R.id.russia_service_layout;
            RelativeLayout russiaServiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (russiaServiceLayout == null) {
                break missingId;
            }

            id = R.id.tlb_russia_auto_ip;
            ToggleButton tlbRussiaAutoIp = ViewBindings.findChildViewById(rootView, id);
            if (tlbRussiaAutoIp == null) {
                break missingId;
            }

            id = R.id.tv_russia_service_addr;
            TextView tvRussiaServiceAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvRussiaServiceAddr == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a FrameLayout; any other root class
            // throws a ClassCastException here, after all lookups have passed.
            return new MsFragmentRussiaLayoutBinding((FrameLayout) rootView, etRussiaAccount,
                    etRussiaAlternate, etRussiaGateway, etRussiaIp, etRussiaMask, etRussiaMtu,
                    etRussiaPass, etRussiaPppoeServerName, etRussiaPppoeServiceName, etRussiaPreferred,
                    etRussiaServiceAddr, manualIpLayout, russiaContentLayout, russiaName, russiaPass,
                    russiaPppoeServerLayout, russiaServiceLayout, tlbRussiaAutoIp, tvRussiaServiceAddr);
        }
        // Reached only through a break, so id is always a real lookup id. getResourceName turns it
        // into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException whose message carries the resource name,
        // so callers cannot tell it apart by exception type from other null failures.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
