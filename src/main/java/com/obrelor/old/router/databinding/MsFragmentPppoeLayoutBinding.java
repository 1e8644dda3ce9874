/*
 * Binds the ms_fragment_pppoe_layout resource to ten typed child views and its FrameLayout root,
 * following the same inflate, then bind, then constructor path as the other two bindings. Its ten
 * ids, such as et_pppoe_account and pppoe_russia_mtu_layout, are the same R.id values that the
 * Malaysia PPPoE binding also requires. bind either finds all ten views or throws, so a returned
 * binding never holds a null field.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

/**
 * Only bind can create an instance, because the constructor is private.
 */
public final class MsFragmentPppoeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout advanceItemLayout;
    @NonNull
    public final RelativeLayout advanceLayout;
    @NonNull
    public final CleanableEditText etPppoeAccount;
    @NonNull
    public final CleanableEditText etPppoeMtu;
    @NonNull
    public final CleanableEditText etPppoeMtu2;
    @NonNull
    public final DisplayPasswordEditText etPppoePass;
    @NonNull
    public final CleanableEditText etPppoeServerName;
    @NonNull
    public final CleanableEditText etPppoeServiceName;
    @NonNull
    public final ImageView ivAdvance;
    @NonNull
    public final RelativeLayout pppoeRussiaMtuLayout;
    /**
     * Returned by getRoot as a FrameLayout rather than as a plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    private MsFragmentPppoeLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout advanceItemLayout, @NonNull RelativeLayout advanceLayout, @NonNull CleanableEditText etPppoeAccount, @NonNull CleanableEditText etPppoeMtu, @NonNull CleanableEditText etPppoeMtu2, @NonNull DisplayPasswordEditText etPppoePass, @NonNull CleanableEditText etPppoeServerName, @NonNull CleanableEditText etPppoeServiceName, @NonNull ImageView ivAdvance, @NonNull RelativeLayout pppoeRussiaMtuLayout) {
        this.rootView = rootView;
        this.advanceItemLayout = advanceItemLayout;
        this.advanceLayout = advanceLayout;
        this.etPppoeAccount = etPppoeAccount;
        this.etPppoeMtu = etPppoeMtu;
        this.etPppoeMtu2 = etPppoeMtu2;
        this.etPppoePass = etPppoePass;
        this.etPppoeServerName = etPppoeServerName;
        this.etPppoeServiceName = etPppoeServiceName;
        this.ivAdvance = ivAdvance;
        this.pppoeRussiaMtuLayout = pppoeRussiaMtuLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent and no attachment leave the root detached and without parent-derived layout
     * parameters.
     */
    @NonNull
    public static MsFragmentPppoeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root itself. When attachToParent is true,
     * parent has to be non-null for addView to succeed.
     */
    @NonNull
    public static MsFragmentPppoeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ms_fragment_pppoe_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ten ids in a fixed order from advance_item_layout to pppoe_russia_mtu_layout. The
     * first null result ends the search, so a layout missing both iv_advance and et_pppoe_pass is
     * reported as missing et_pppoe_pass, because that id comes first.
     */
    @NonNull
    public static MsFragmentPppoeLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with id holding its resource id.
        int id;
        missingId: {
            id = R.id.advance_item_layout;
            LinearLayout advanceItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (advanceItemLayout == null) {
                break missingId;
            }

            id = R.id.advance_layout;
            RelativeLayout advanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (advanceLayout == null) {
                break missingId;
            }

            id = R.id.et_pppoe_account;
            CleanableEditText etPppoeAccount = ViewBindings.findChildViewById(rootView, id);
            if (etPppoeAccount == null) {
                break missingId;
            }

            id = R.id.et_pppoe_mtu;
            CleanableEditText etPppoeMtu = ViewBindings.findChildViewById(rootView, id);
            if (etPppoeMtu == null) {
                break missingId;
            }

            id = R.id.et_pppoe_mtu2;
            CleanableEditText etPppoeMtu2 = ViewBindings.findChildViewById(rootView, id);
            if (etPppoeMtu2 == null) {
                break missingId;
            }

            id = R.id.et_pppoe_pass;
            DisplayPasswordEditText etPppoePass = ViewBindings.findChildViewById(rootView, id);
            if (etPppoePass == null) {
                break missingId;
            }

            id = R.id.et_pppoe_server_name;
            CleanableEditText etPppoeServerName = ViewBindings.findChildViewById(rootView, id);
            if (etPppoeServerName == null) {
                break missingId;
            }

            id = R.id.et_pppoe_service_name;
            CleanableEditText etPppoeServiceName = ViewBindings.findChildViewById(rootView, id);
            if (etPppoeServiceName == null) {
                break missingId;
            }

            id = R.id.iv_advance;
            ImageView ivAdvance = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvance == null) {
                break missingId;
            }

            id = R.id.pppoe_russia_mtu_layout;
            RelativeLayout pppoeRussiaMtuLayout = ViewBindings.findChildViewById(rootView, id);
            if (pppoeRussiaMtuLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout; this is only reached
            // after every lookup has succeeded.
            return new MsFragmentPppoeLayoutBinding((FrameLayout) rootView, advanceItemLayout,
                    advanceLayout, etPppoeAccount, etPppoeMtu, etPppoeMtu2, etPppoePass,
                    etPppoeServerName, etPppoeServiceName, ivAdvance, pppoeRussiaMtuLayout);
        }
        // Names the failing id in package:id/entry form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
