/*
 * Binds the port rule screen's layout to typed fields, so callers reach its views without doing
 * their own ID lookups. An instance comes from either inflate overload, which builds the view tree
 * and passes its root to bind, or from calling bind directly on a tree inflated elsewhere. bind
 * resolves eighteen required children by ID and wraps the header child in its own toolbar binding.
 * It constructs the object only when every lookup succeeds, and otherwise throws with the name of
 * the first missing ID. Every field is final and set once, so a binding stays tied to the single
 * view tree it was built from.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DividerLineTips;

/**
 * Holds references only; it keeps no state beyond the views found by bind, and the fields never
 * change after construction.
 */
public final class EmActivityPortRuleBinding implements ViewBinding {
    /**
     * The same LinearLayout that bind received, and what getRoot hands back to the host.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final TextView devOtherName;

    @NonNull
    public final CleanableEditText etDevExternalPort;

    @NonNull
    public final CleanableEditText etDevInternalPort;

    @NonNull
    public final CleanableEditText etMx12ExternalPort;

    @NonNull
    public final CleanableEditText etMx12InternalPort;

    /**
     * A nested binding rather than a view; the toolbar's own children are reached through this
     * object's fields.
     */
    @NonNull
    public final EmCustomToolbarLayoutBinding header;

    @NonNull
    public final ImageView ivDevIcon;

    @NonNull
    public final LinearLayout protocolLayout;

    @NonNull
    public final RadioButton rbPortTcp;

    @NonNull
    public final RadioButton rbPortTcpudp;

    @NonNull
    public final RadioButton rbPortUdp;

    /**
     * The group and its three radio buttons are looked up and stored separately, so callers can
     * use either the group or an individual button.
     */
    @NonNull
    public final RadioGroup rgDevPort;

    @NonNull
    public final DividerLineTips tipsExtPort;

    @NonNull
    public final DividerLineTips tipsIntPort;

    @NonNull
    public final TextView tvDevAlias;

    @NonNull
    public final TextView tvDevIp;

    @NonNull
    public final TextView tvDevProtocol;

    /**
     * Private, so only bind creates instances, and only after every lookup has returned non-null;
     * no field can therefore hold null.
     */
    private EmActivityPortRuleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
            @NonNull TextView devOtherName, @NonNull CleanableEditText etDevExternalPort,
            @NonNull CleanableEditText etDevInternalPort, @NonNull CleanableEditText etMx12ExternalPort,
            @NonNull CleanableEditText etMx12InternalPort,
            @NonNull EmCustomToolbarLayoutBinding header, @NonNull ImageView ivDevIcon,
            @NonNull LinearLayout protocolLayout, @NonNull RadioButton rbPortTcp,
            @NonNull RadioButton rbPortTcpudp, @NonNull RadioButton rbPortUdp, @NonNull RadioGroup rgDevPort,
            @NonNull DividerLineTips tipsExtPort, @NonNull DividerLineTips tipsIntPort,
            @NonNull TextView tvDevAlias, @NonNull TextView tvDevIp, @NonNull TextView tvDevProtocol) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.devOtherName = devOtherName;
        this.etDevExternalPort = etDevExternalPort;
        this.etDevInternalPort = etDevInternalPort;
        this.etMx12ExternalPort = etMx12ExternalPort;
        this.etMx12InternalPort = etMx12InternalPort;
        this.header = header;
        this.ivDevIcon = ivDevIcon;
        this.protocolLayout = protocolLayout;
        this.rbPortTcp = rbPortTcp;
        this.rbPortTcpudp = rbPortTcpudp;
        this.rbPortUdp = rbPortUdp;
        this.rgDevPort = rgDevPort;
        this.tipsExtPort = tipsExtPort;
        this.tipsIntPort = tipsIntPort;
        this.tvDevAlias = tvDevAlias;
        this.tvDevIp = tvDevIp;
        this.tvDevProtocol = tvDevProtocol;
    }

    /**
     * Returns the same root on every call, as the ViewBinding contract expects.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityPortRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityPortRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent is used only to build the root's
        // layout params; the root is attached once, by the explicit addView below, and only when
        // requested.
        View root = inflater.inflate(R.layout.em_activity_port_rule, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the root whether or not it was attached, so both paths produce the same
        // result.
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and the first missing view ends the search, so when several
     * are missing only the earliest is reported. For example, if btn_save is present but
     * dev_other_name is absent, id ends as R.id.dev_other_name and the error names that resource.
     */
    @NonNull
    public static EmActivityPortRuleBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; a missing view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.btn_save;
            // ViewBindings.findChildViewById searches the root's descendants but not the root
            // itself, and casts to the declared type, so a view of another class under this ID
            // throws ClassCastException.
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.dev_other_name;
            TextView devOtherName = ViewBindings.findChildViewById(rootView, id);
            if (devOtherName == null) {
                break missingId;
            }

            id = R.id.et_dev_external_port;
            CleanableEditText etDevExternalPort = ViewBindings.findChildViewById(rootView, id);
            if (etDevExternalPort == null) {
                break missingId;
            }

            id = R.id.et_dev_internal_port;
            CleanableEditText etDevInternalPort = ViewBindings.findChildViewById(rootView, id);
            if (etDevInternalPort == null) {
                break missingId;
            }

            id = R.id.et_mx12_external_port;
            CleanableEditText etMx12ExternalPort = ViewBindings.findChildViewById(rootView, id);
            if (etMx12ExternalPort == null) {
                break missingId;
            }

            id = R.id.et_mx12_internal_port;
            CleanableEditText etMx12InternalPort = ViewBindings.findChildViewById(rootView, id);
            if (etMx12InternalPort == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because only the nested binding below needs its concrete
            // type and children.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Delegates the toolbar sub-tree to its own bind; this happens before the later
            // lookups, so a problem inside the header surfaces before any later ID is checked.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.iv_dev_icon;
            ImageView ivDevIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDevIcon == null) {
                break missingId;
            }

            id = R.id.protocol_layout;
            LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
            if (protocolLayout == null) {
                break missingId;
            }

            id = R.id.rb_port_tcp;
            RadioButton rbPortTcp = ViewBindings.findChildViewById(rootView, id);
            if (rbPortTcp == null) {
                break missingId;
            }

            id = R.id.rb_port_tcpudp;
            RadioButton rbPortTcpudp = ViewBindings.findChildViewById(rootView, id);
            if (rbPortTcpudp == null) {
                break missingId;
            }

            id = R.id.rb_port_udp;
            RadioButton rbPortUdp = ViewBindings.findChildViewById(rootView, id);
            if (rbPortUdp == null) {
                break missingId;
            }

            id = R.id.rg_dev_port;
            RadioGroup rgDevPort = ViewBindings.findChildViewById(rootView, id);
            if (rgDevPort == null) {
                break missingId;
            }

            id = R.id.tips_ext_port;
            DividerLineTips tipsExtPort = ViewBindings.findChildViewById(rootView, id);
            if (tipsExtPort == null) {
                break missingId;
            }

            id = R.id.tips_int_port;
            DividerLineTips tipsIntPort = ViewBindings.findChildViewById(rootView, id);
            if (tipsIntPort == null) {
                break missingId;
            }

            id = R.id.tv_dev_alias;
            TextView tvDevAlias = ViewBindings.findChildViewById(rootView, id);
            if (tvDevAlias == null) {
                break missingId;
            }

            id = R.id.tv_dev_ip;
            TextView tvDevIp = ViewBindings.findChildViewById(rootView, id);
            if (tvDevIp == null) {
                break missingId;
            }

            id = R.id.tv_dev_protocol;
            TextView tvDevProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvDevProtocol == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here, even after every child was found.
            return new EmActivityPortRuleBinding((LinearLayout) rootView, btnSave, devOtherName,
                    etDevExternalPort, etDevInternalPort, etMx12ExternalPort, etMx12InternalPort,
                    binding_header, ivDevIcon, protocolLayout, rbPortTcp, rbPortTcpudp, rbPortUdp,
                    rgDevPort, tipsExtPort, tipsIntPort, tvDevAlias, tvDevIp, tvDevProtocol);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
