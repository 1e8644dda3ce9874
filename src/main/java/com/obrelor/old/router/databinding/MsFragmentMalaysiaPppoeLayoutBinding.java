/*
 * Binds the inflated ms_fragment_malaysia_pppoe_layout resource to typed, final references to
 * nineteen of its child views, plus its FrameLayout root. Control always runs one way: either
 * inflate overload builds the view tree and hands the root to bind, and bind looks up every
 * required id before calling the private constructor. A binding is all-or-nothing, since bind
 * returns an instance only when every lookup succeeded and otherwise throws. After construction
 * nothing is reassigned, so each field points at the same view for as long as the binding is kept.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

/**
 * Instances can only come from bind, because the constructor is private; holding one therefore
 * guarantees every public field below is non-null.
 */
public final class MsFragmentMalaysiaPppoeLayoutBinding implements ViewBinding {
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
    public final TextView ispLabel;
    @NonNull
    public final ImageView ivAdvance;
    @NonNull
    public final RelativeLayout meshInternetPppoeIspLayout;
    @NonNull
    public final CleanableEditText meshInternetPppoeLanIdEt;
    @NonNull
    public final RelativeLayout meshInternetPppoeLanLayout;
    @NonNull
    public final TextView meshInternetPppoeTypeTv;
    @NonNull
    public final CleanableEditText meshInternetPppoeWanIdEt;
    @NonNull
    public final RelativeLayout meshInternetPppoeWanLayout;
    @NonNull
    public final RelativeLayout pppoeRussiaMtuLayout;
    @NonNull
    public final TextView vlanLabel;
    @NonNull
    public final TextView wlanLabel;
    /**
     * Kept private and exposed through getRoot, which returns it as FrameLayout so callers get the
     * narrower type without a cast.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Performs no checks of its own and relies on bind having rejected any null view before it is
     * called.
     */
    private MsFragmentMalaysiaPppoeLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout advanceItemLayout, @NonNull RelativeLayout advanceLayout, @NonNull CleanableEditText etPppoeAccount, @NonNull CleanableEditText etPppoeMtu, @NonNull CleanableEditText etPppoeMtu2, @NonNull DisplayPasswordEditText etPppoePass, @NonNull CleanableEditText etPppoeServerName, @NonNull CleanableEditText etPppoeServiceName, @NonNull TextView ispLabel, @NonNull ImageView ivAdvance, @NonNull RelativeLayout meshInternetPppoeIspLayout, @NonNull CleanableEditText meshInternetPppoeLanIdEt, @NonNull RelativeLayout meshInternetPppoeLanLayout, @NonNull TextView meshInternetPppoeTypeTv, @NonNull CleanableEditText meshInternetPppoeWanIdEt, @NonNull RelativeLayout meshInternetPppoeWanLayout, @NonNull RelativeLayout pppoeRussiaMtuLayout, @NonNull TextView vlanLabel, @NonNull TextView wlanLabel) {
        this.rootView = rootView;
        this.advanceItemLayout = advanceItemLayout;
        this.advanceLayout = advanceLayout;
        this.etPppoeAccount = etPppoeAccount;
        this.etPppoeMtu = etPppoeMtu;
        this.etPppoeMtu2 = etPppoeMtu2;
        this.etPppoePass = etPppoePass;
        this.etPppoeServerName = etPppoeServerName;
        this.etPppoeServiceName = etPppoeServiceName;
        this.ispLabel = ispLabel;
        this.ivAdvance = ivAdvance;
        this.meshInternetPppoeIspLayout = meshInternetPppoeIspLayout;
        this.meshInternetPppoeLanIdEt = meshInternetPppoeLanIdEt;
        this.meshInternetPppoeLanLayout = meshInternetPppoeLanLayout;
        this.meshInternetPppoeTypeTv = meshInternetPppoeTypeTv;
        this.meshInternetPppoeWanIdEt = meshInternetPppoeWanIdEt;
        this.meshInternetPppoeWanLayout = meshInternetPppoeWanLayout;
        this.pppoeRussiaMtuLayout = pppoeRussiaMtuLayout;
        this.vlanLabel = vlanLabel;
        this.wlanLabel = wlanLabel;
    }

    /**
     * Narrows the View return type declared by ViewBinding to FrameLayout, which is legal as a
     * covariant override.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the new root is not attached anywhere and LayoutInflater
     * has no parent from which to build its layout parameters.
     */
    @NonNull
    public static MsFragmentMalaysiaPppoeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is still handed to the inflater so it can build layout parameters for the root,
     * but attaching is always done here instead. If attachToParent is true, parent must be
     * non-null, or the addView call throws a NullPointerException.
     */
    @NonNull
    public static MsFragmentMalaysiaPppoeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ms_fragment_malaysia_pppoe_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the new root whether or not it was attached, so a missing view makes
        // either overload throw after inflation.
        return bind(root);
    }

    /**
     * Looks up the required ids one at a time, in a fixed alphabetical order, and stops at the
     * first id that returns null. For example, if both et_pppoe_mtu and vlan_label were absent, id
     * would still hold et_pppoe_mtu when the break fires, so only that name is reported. This
     * method can also be used on a root that was inflated elsewhere, provided it holds these ids.
     */
    @NonNull
    public static MsFragmentMalaysiaPppoeLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with id holding its resource id.
        int id;
        // Every break leaves this block and lands on the throw after it, while the success path
        // leaves the method through the return inside the block.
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

            id = R.id.isp_label;
            TextView ispLabel = ViewBindings.findChildViewById(rootView, id);
            if (ispLabel == null) {
                break missingId;
            }

            id = R.id.iv_advance;
            ImageView ivAdvance = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvance == null) {
                break missingId;
            }

            id = R.id.mesh_internet_pppoe_isp_layout;
            RelativeLayout meshInternetPppoeIspLayout = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetPppoeIspLayout == null) {
                break missingId;
            }

            id = R.id.mesh_internet_pppoe_lan_id_et;
            CleanableEditText meshInternetPppoeLanIdEt = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetPppoeLanIdEt == null) {
                break missingId;
            }

            id = R.id.mesh_internet_pppoe_lan_layout;
            RelativeLayout meshInternetPppoeLanLayout = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetPppoeLanLayout == null) {
                break missingId;
            }

            id = R.id.mesh_internet_pppoe_type_tv;
            TextView meshInternetPppoeTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetPppoeTypeTv == null) {
                break missingId;
            }

            id = R.id.mesh_internet_pppoe_wan_id_et;
            CleanableEditText meshInternetPppoeWanIdEt = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetPppoeWanIdEt == null) {
                break missingId;
            }

            id = R.id.mesh_internet_pppoe_wan_layout;
            RelativeLayout meshInternetPppoeWanLayout = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetPppoeWanLayout == null) {
                break missingId;
            }

            id = R.id.pppoe_russia_mtu_layout;
            RelativeLayout pppoeRussiaMtuLayout = ViewBindings.findChildViewById(rootView, id);
            if (pppoeRussiaMtuLayout == null) {
                break missingId;
            }

            id = R.id.vlan_label;
            TextView vlanLabel = ViewBindings.findChildViewById(rootView, id);
            if (vlanLabel == null) {
                break missingId;
            }

            id = R.id.wlan_label;
            TextView wlanLabel = ViewBindings.findChildViewById(rootView, id);
            if (wlanLabel == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException, a check
            // reached only after all nineteen lookups have passed.
            return new MsFragmentMalaysiaPppoeLayoutBinding((FrameLayout) rootView, advanceItemLayout,
                    advanceLayout, etPppoeAccount, etPppoeMtu, etPppoeMtu2, etPppoePass,
                    etPppoeServerName, etPppoeServiceName, ispLabel, ivAdvance,
                    meshInternetPppoeIspLayout, meshInternetPppoeLanIdEt, meshInternetPppoeLanLayout,
                    meshInternetPppoeTypeTv, meshInternetPppoeWanIdEt, meshInternetPppoeWanLayout,
                    pppoeRussiaMtuLayout, vlanLabel, wlanLabel);
        }
        // Turns the numeric id left by the failing lookup into its resource name, which has the
        // form package:id/entry, such as one ending in id/iv_advance. The local variable and the
        // block label share a name but live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // This is unchecked and neither inflate overload catches it, so it reaches whoever asked
        // for the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
