/*
 * Binds the DHCP settings screen's layout to typed view fields. inflate loads
 * R.layout.em_activity_dhcp and passes the root to bind. bind looks up twenty ids, including
 * CleanableEditText inputs and DividerLineTips views, and wraps the header in a toolbar binding.
 * bind either returns an instance with every field set or throws, naming the first id not found,
 * so code holding a binding can read any field without null checks. getRoot returns the top
 * LinearLayout.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.obrelor.old.router.view.DividerLineTips;

public final class EmActivityDhcpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final LinearLayout dhcpLayout;

    @NonNull
    public final ToggleButton dhcpSwitch;

    @NonNull
    public final ToggleButton dnsSwitch;

    /**
     * bind requires a CleanableEditText or a subclass at et_dns1; the same holds for the other
     * CleanableEditText fields and their ids.
     */
    @NonNull
    public final CleanableEditText etDns1;

    @NonNull
    public final CleanableEditText etDns2;

    @NonNull
    public final CleanableEditText etEndIp;

    /**
     * Held as a TextView, unlike the CleanableEditText fields beside it, so any TextView at
     * et_lan_ip satisfies the lookup.
     */
    @NonNull
    public final TextView etLanIp;

    @NonNull
    public final CleanableEditText etStartIp;

    /**
     * Typed only as View; bind checks just that some view exists at guest_line.
     */
    @NonNull
    public final View guestLine;

    /**
     * The nested toolbar binding built from the header view, through which the header's children
     * are reached.
     */
    @NonNull
    public final EmCustomToolbarLayoutBinding header;

    @NonNull
    public final LinearLayout llDnsItems;

    @NonNull
    public final RelativeLayout rlDns;

    /**
     * bind needs a DividerLineTips or a subclass here and at each other tips field; any other
     * class at these ids fails the cast.
     */
    @NonNull
    public final DividerLineTips tipsDns1;

    @NonNull
    public final DividerLineTips tipsDns2;

    @NonNull
    public final DividerLineTips tipsEndIp;

    @NonNull
    public final DividerLineTips tipsLanIp;

    @NonNull
    public final DividerLineTips tipsStartIp;

    @NonNull
    public final TextView tvDhcpTips;

    @NonNull
    public final TextView tvDns1;

    /**
     * Private, so instances come only from bind. The constructor assigns fields without any checks
     * of its own.
     */
    private EmActivityDhcpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
            @NonNull LinearLayout dhcpLayout, @NonNull ToggleButton dhcpSwitch,
            @NonNull ToggleButton dnsSwitch, @NonNull CleanableEditText etDns1,
            @NonNull CleanableEditText etDns2, @NonNull CleanableEditText etEndIp,
            @NonNull TextView etLanIp, @NonNull CleanableEditText etStartIp,
            @NonNull View guestLine, @NonNull EmCustomToolbarLayoutBinding header,
            @NonNull LinearLayout llDnsItems, @NonNull RelativeLayout rlDns,
            @NonNull DividerLineTips tipsDns1, @NonNull DividerLineTips tipsDns2,
            @NonNull DividerLineTips tipsEndIp, @NonNull DividerLineTips tipsLanIp,
            @NonNull DividerLineTips tipsStartIp, @NonNull TextView tvDhcpTips,
            @NonNull TextView tvDns1) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.dhcpLayout = dhcpLayout;
        this.dhcpSwitch = dhcpSwitch;
        this.dnsSwitch = dnsSwitch;
        this.etDns1 = etDns1;
        this.etDns2 = etDns2;
        this.etEndIp = etEndIp;
        this.etLanIp = etLanIp;
        this.etStartIp = etStartIp;
        this.guestLine = guestLine;
        this.header = header;
        this.llDnsItems = llDnsItems;
        this.rlDns = rlDns;
        this.tipsDns1 = tipsDns1;
        this.tipsDns2 = tipsDns2;
        this.tipsEndIp = tipsEndIp;
        this.tipsLanIp = tipsLanIp;
        this.tipsStartIp = tipsStartIp;
        this.tvDhcpTips = tvDhcpTips;
        this.tvDns1 = tvDns1;
    }

    /**
     * Narrows the return type to LinearLayout, matching the cast on the root in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, leaving the root detached and ignoring the layout_ attributes
     * on its top element.
     */
    @NonNull
    public static EmActivityDhcpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params, and attaching is done
     * separately with addView. Asking to attach with a null parent throws a NullPointerException
     * at addView.
     */
    @NonNull
    public static EmActivityDhcpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.em_activity_dhcp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after any addView, so when a view is missing the root is already
        // attached to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Resolves ids in a fixed order from btn_save to tv_dns1 and stops at the first that is
     * absent. A view of the wrong class at an id throws ClassCastException at its assignment
     * instead of the missing-view error.
     */
    @NonNull
    public static EmActivityDhcpBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set, for the error below.
        int id;
        // The labelled block gives every failed lookup one exit through break. The return at the
        // block's end is the only way out on success.
        missingId: {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.dhcp_layout;
            LinearLayout dhcpLayout = ViewBindings.findChildViewById(rootView, id);
            if (dhcpLayout == null) {
                break missingId;
            }

            id = R.id.dhcp_switch;
            ToggleButton dhcpSwitch = ViewBindings.findChildViewById(rootView, id);
            if (dhcpSwitch == null) {
                break missingId;
            }

            id = R.id.dns_switch;
            ToggleButton dnsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (dnsSwitch == null) {
                break missingId;
            }

            id = R.id.et_dns1;
            CleanableEditText etDns1 = ViewBindings.findChildViewById(rootView, id);
            if (etDns1 == null) {
                break missingId;
            }

            id = R.id.et_dns2;
            CleanableEditText etDns2 = ViewBindings.findChildViewById(rootView, id);
            if (etDns2 == null) {
                break missingId;
            }

            id = R.id.et_end_ip;
            CleanableEditText etEndIp = ViewBindings.findChildViewById(rootView, id);
            if (etEndIp == null) {
                break missingId;
            }

            id = R.id.et_lan_ip;
            TextView etLanIp = ViewBindings.findChildViewById(rootView, id);
            if (etLanIp == null) {
                break missingId;
            }

            id = R.id.et_start_ip;
            CleanableEditText etStartIp = ViewBindings.findChildViewById(rootView, id);
            if (etStartIp == null) {
                break missingId;
            }

            id = R.id.guest_line;
            View guestLine = ViewBindings.findChildViewById(rootView, id);
            if (guestLine == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View first, so its absence is reported the same way as any
            // other missing view.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Outside the null checks, so any exception from the nested bind propagates out of
            // this method unchanged.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.ll_dns_items;
            LinearLayout llDnsItems = ViewBindings.findChildViewById(rootView, id);
            if (llDnsItems == null) {
                break missingId;
            }

            id = R.id.rl_dns;
            RelativeLayout rlDns = ViewBindings.findChildViewById(rootView, id);
            if (rlDns == null) {
                break missingId;
            }

            id = R.id.tips_dns1;
            DividerLineTips tipsDns1 = ViewBindings.findChildViewById(rootView, id);
            if (tipsDns1 == null) {
                break missingId;
            }

            id = R.id.tips_dns2;
            DividerLineTips tipsDns2 = ViewBindings.findChildViewById(rootView, id);
            if (tipsDns2 == null) {
                break missingId;
            }

            id = R.id.tips_end_ip;
            DividerLineTips tipsEndIp = ViewBindings.findChildViewById(rootView, id);
            if (tipsEndIp == null) {
                break missingId;
            }

            id = R.id.tips_lan_ip;
            DividerLineTips tipsLanIp = ViewBindings.findChildViewById(rootView, id);
            if (tipsLanIp == null) {
                break missingId;
            }

            id = R.id.tips_start_ip;
            DividerLineTips tipsStartIp = ViewBindings.findChildViewById(rootView, id);
            if (tipsStartIp == null) {
                break missingId;
            }

            id = R.id.tv_dhcp_tips;
            TextView tvDhcpTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDhcpTips == null) {
                break missingId;
            }

            // Last lookup. If only tv_dns1 is missing, the nineteen earlier lookups succeed and
            // the message names R.id.tv_dns1.
            id = R.id.tv_dns1;
            TextView tvDns1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDns1 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here,
            // after every lookup has passed.
            return new EmActivityDhcpBinding((LinearLayout) rootView, btnSave, dhcpLayout,
                    dhcpSwitch, dnsSwitch, etDns1, etDns2, etEndIp, etLanIp, etStartIp, guestLine,
                    binding_header, llDnsItems, rlDns, tipsDns1, tipsDns2, tipsEndIp, tipsLanIp,
                    tipsStartIp, tvDhcpTips, tvDns1);
        }
        // getResourceName converts the id of the last lookup tried into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Both inflate methods end in bind, so callers of inflate can receive this exception as
        // well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
