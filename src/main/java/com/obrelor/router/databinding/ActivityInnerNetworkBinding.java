/*
 * Binds the activity_inner_network layout to its ConstraintLayout root and seventeen typed child
 * references. These include two toggle buttons, six ClearEditText fields, several containers, a
 * framework ScrollView and two text views. Control goes from either inflate overload to bind. bind
 * looks up the ids in field order and throws at the first missing one, naming it; otherwise it
 * passes every view to the private constructor. The page_title child becomes a nested
 * LayoutSecondTextTitleBinding, which runs its own checks while this bind runs. After construction
 * all fields are final, and nothing here reads or changes their state.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.router.R;

public final class ActivityInnerNetworkBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a ConstraintLayout so callers need no
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatToggleButton btnDhcp;

    @NonNull
    public final AppCompatToggleButton btnDns;

    @NonNull
    public final ClearEditText editDnsPrimary;

    @NonNull
    public final ClearEditText editDnsSub;

    @NonNull
    public final ClearEditText editEndIp;

    @NonNull
    public final ClearEditText editIpaddr;

    @NonNull
    public final ClearEditText editMask;

    @NonNull
    public final ClearEditText editStartIp;

    @NonNull
    public final LinearLayoutCompat layoutDhcp;

    @NonNull
    public final LinearLayoutCompat layoutDns;

    @NonNull
    public final ConstraintLayout layoutRouterDhcp;

    @NonNull
    public final ConstraintLayout layoutRouterDns;

    /**
     * This is android.widget.ScrollView, so the view with id layout_scroll must be that class or a
     * subclass.
     */
    @NonNull
    public final ScrollView layoutScroll;

    @NonNull
    public final LinearLayoutCompat llSecurity;

    /**
     * A nested binding rather than a view; the title's inner views are reached through it.
     */
    @NonNull
    public final LayoutSecondTextTitleBinding pageTitle;

    @NonNull
    public final AppCompatTextView textIpType;

    @NonNull
    public final AppCompatTextView textLease;

    /**
     * Private; bind is the only caller, and it passes only views already confirmed non-null.
     */
    private ActivityInnerNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatToggleButton btnDhcp,
            @NonNull AppCompatToggleButton btnDns, @NonNull ClearEditText editDnsPrimary,
            @NonNull ClearEditText editDnsSub, @NonNull ClearEditText editEndIp, @NonNull ClearEditText editIpaddr,
            @NonNull ClearEditText editMask, @NonNull ClearEditText editStartIp,
            @NonNull LinearLayoutCompat layoutDhcp, @NonNull LinearLayoutCompat layoutDns,
            @NonNull ConstraintLayout layoutRouterDhcp, @NonNull ConstraintLayout layoutRouterDns,
            @NonNull ScrollView layoutScroll, @NonNull LinearLayoutCompat llSecurity,
            @NonNull LayoutSecondTextTitleBinding pageTitle, @NonNull AppCompatTextView textIpType,
            @NonNull AppCompatTextView textLease) {
        this.rootView = rootView;
        this.btnDhcp = btnDhcp;
        this.btnDns = btnDns;
        this.editDnsPrimary = editDnsPrimary;
        this.editDnsSub = editDnsSub;
        this.editEndIp = editEndIp;
        this.editIpaddr = editIpaddr;
        this.editMask = editMask;
        this.editStartIp = editStartIp;
        this.layoutDhcp = layoutDhcp;
        this.layoutDns = layoutDns;
        this.layoutRouterDhcp = layoutRouterDhcp;
        this.layoutRouterDns = layoutRouterDns;
        this.layoutScroll = layoutScroll;
        this.llSecurity = llSecurity;
        this.pageTitle = pageTitle;
        this.textIpType = textIpType;
        this.textLease = textLease;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInnerNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInnerNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root instead of the parent.
        // The parent only supplies layout params at this point.
        View root = inflater.inflate(R.layout.activity_inner_network, parent, false);
        if (attachToParent) {
            // This manual attach runs only when requested and needs a non-null parent, or it
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInnerNetworkBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // Order matters for the error. If edit_mask and text_lease are both absent, the break
        // happens at edit_mask with id set to R.id.edit_mask, and text_lease is never checked.
        missingId: {
            id = R.id.btn_dhcp;
            // findChildViewById searches below the root, not the root itself. The result is cast
            // on assignment, so a view of another class under this id throws ClassCastException
            // rather than returning null.
            AppCompatToggleButton btnDhcp = ViewBindings.findChildViewById(rootView, id);
            if (btnDhcp == null) {
                break missingId;
            }

            id = R.id.btn_dns;
            AppCompatToggleButton btnDns = ViewBindings.findChildViewById(rootView, id);
            if (btnDns == null) {
                break missingId;
            }

            id = R.id.edit_dns_primary;
            ClearEditText editDnsPrimary = ViewBindings.findChildViewById(rootView, id);
            if (editDnsPrimary == null) {
                break missingId;
            }

            id = R.id.edit_dns_sub;
            ClearEditText editDnsSub = ViewBindings.findChildViewById(rootView, id);
            if (editDnsSub == null) {
                break missingId;
            }

            id = R.id.edit_end_ip;
            ClearEditText editEndIp = ViewBindings.findChildViewById(rootView, id);
            if (editEndIp == null) {
                break missingId;
            }

            id = R.id.edit_ipaddr;
            ClearEditText editIpaddr = ViewBindings.findChildViewById(rootView, id);
            if (editIpaddr == null) {
                break missingId;
            }

            id = R.id.edit_mask;
            ClearEditText editMask = ViewBindings.findChildViewById(rootView, id);
            if (editMask == null) {
                break missingId;
            }

            id = R.id.edit_start_ip;
            ClearEditText editStartIp = ViewBindings.findChildViewById(rootView, id);
            if (editStartIp == null) {
                break missingId;
            }

            id = R.id.layout_dhcp;
            LinearLayoutCompat layoutDhcp = ViewBindings.findChildViewById(rootView, id);
            if (layoutDhcp == null) {
                break missingId;
            }

            id = R.id.layout_dns;
            LinearLayoutCompat layoutDns = ViewBindings.findChildViewById(rootView, id);
            if (layoutDns == null) {
                break missingId;
            }

            id = R.id.layout_router_dhcp;
            ConstraintLayout layoutRouterDhcp = ViewBindings.findChildViewById(rootView, id);
            if (layoutRouterDhcp == null) {
                break missingId;
            }

            id = R.id.layout_router_dns;
            ConstraintLayout layoutRouterDns = ViewBindings.findChildViewById(rootView, id);
            if (layoutRouterDns == null) {
                break missingId;
            }

            id = R.id.layout_scroll;
            ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
            if (layoutScroll == null) {
                break missingId;
            }

            id = R.id.ll_security;
            LinearLayoutCompat llSecurity = ViewBindings.findChildViewById(rootView, id);
            if (llSecurity == null) {
                break missingId;
            }

            id = R.id.page_title;
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // The included title is checked by its own bind, which can throw with its own message
            // before the remaining lookups here run.
            LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

            id = R.id.text_ip_type;
            AppCompatTextView textIpType = ViewBindings.findChildViewById(rootView, id);
            if (textIpType == null) {
                break missingId;
            }

            id = R.id.text_lease;
            AppCompatTextView textLease = ViewBindings.findChildViewById(rootView, id);
            if (textLease == null) {
                break missingId;
            }

            // Casting assumes the layout's top element is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityInnerNetworkBinding((ConstraintLayout) rootView, btnDhcp, btnDns, editDnsPrimary,
                    editDnsSub, editEndIp, editIpaddr, editMask, editStartIp, layoutDhcp, layoutDns, layoutRouterDhcp,
                    layoutRouterDns, layoutScroll, llSecurity, binding_pageTitle, textIpType, textLease);
        }
        // getResourceName turns the id left by the break into its package:type/entry name, so the
        // message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
