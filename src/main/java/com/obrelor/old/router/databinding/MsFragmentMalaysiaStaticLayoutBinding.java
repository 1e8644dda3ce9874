/*
 * Binds the ms_fragment_malaysia_static_layout resource to eleven typed child views and its
 * FrameLayout root. Either inflate overload inflates the tree and passes its root to bind. bind
 * checks each required id in turn and then builds the binding through the private constructor. No
 * instance exists unless every view was found, and the final fields never change afterwards.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

/**
 * The private constructor means bind is the only source of instances, so any instance in hand has
 * all eleven fields set.
 */
public final class MsFragmentMalaysiaStaticLayoutBinding implements ViewBinding {
    @NonNull
    public final CleanableEditText etStaticDns1;
    @NonNull
    public final CleanableEditText etStaticDns2;
    @NonNull
    public final CleanableEditText etStaticGateway;
    @NonNull
    public final CleanableEditText etStaticIp;
    @NonNull
    public final CleanableEditText etStaticMask;
    @NonNull
    public final RelativeLayout meshInternetStaticIspLayout;
    @NonNull
    public final CleanableEditText meshInternetStaticLanIdEt;
    @NonNull
    public final RelativeLayout meshInternetStaticLanLayout;
    @NonNull
    public final TextView meshInternetStaticTypeTv;
    @NonNull
    public final CleanableEditText meshInternetStaticWanIdEt;
    @NonNull
    public final RelativeLayout meshInternetStaticWanLayout;
    /**
     * Exposed only through getRoot, typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    private MsFragmentMalaysiaStaticLayoutBinding(@NonNull FrameLayout rootView, @NonNull CleanableEditText etStaticDns1, @NonNull CleanableEditText etStaticDns2, @NonNull CleanableEditText etStaticGateway, @NonNull CleanableEditText etStaticIp, @NonNull CleanableEditText etStaticMask, @NonNull RelativeLayout meshInternetStaticIspLayout, @NonNull CleanableEditText meshInternetStaticLanIdEt, @NonNull RelativeLayout meshInternetStaticLanLayout, @NonNull TextView meshInternetStaticTypeTv, @NonNull CleanableEditText meshInternetStaticWanIdEt, @NonNull RelativeLayout meshInternetStaticWanLayout) {
        this.rootView = rootView;
        this.etStaticDns1 = etStaticDns1;
        this.etStaticDns2 = etStaticDns2;
        this.etStaticGateway = etStaticGateway;
        this.etStaticIp = etStaticIp;
        this.etStaticMask = etStaticMask;
        this.meshInternetStaticIspLayout = meshInternetStaticIspLayout;
        this.meshInternetStaticLanIdEt = meshInternetStaticLanIdEt;
        this.meshInternetStaticLanLayout = meshInternetStaticLanLayout;
        this.meshInternetStaticTypeTv = meshInternetStaticTypeTv;
        this.meshInternetStaticWanIdEt = meshInternetStaticWanIdEt;
        this.meshInternetStaticWanLayout = meshInternetStaticWanLayout;
    }

    /**
     * Returns the narrower FrameLayout type in place of the View type that ViewBinding declares.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so no parent-based layout parameters are built for the
     * root.
     */
    @NonNull
    public static MsFragmentMalaysiaStaticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is handled by the addView call rather than by the inflater. A true attachToParent
     * with a null parent fails there with a NullPointerException.
     */
    @NonNull
    public static MsFragmentMalaysiaStaticLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ms_fragment_malaysia_static_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the eleven ids from et_static_dns1 through mesh_internet_static_wan_layout and breaks
     * at the first null lookup, so with several views absent only the earliest in this order is
     * named.
     */
    @NonNull
    public static MsFragmentMalaysiaStaticLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with id holding its resource id.
        int id;
        // Leaving this block by break always leads to the throw below, and finishing every check
        // leads to the return instead.
        missingId: {
            id = R.id.et_static_dns1;
            CleanableEditText etStaticDns1 = ViewBindings.findChildViewById(rootView, id);
            if (etStaticDns1 == null) {
                break missingId;
            }

            id = R.id.et_static_dns2;
            CleanableEditText etStaticDns2 = ViewBindings.findChildViewById(rootView, id);
            if (etStaticDns2 == null) {
                break missingId;
            }

            id = R.id.et_static_gateway;
            CleanableEditText etStaticGateway = ViewBindings.findChildViewById(rootView, id);
            if (etStaticGateway == null) {
                break missingId;
            }

            id = R.id.et_static_ip;
            CleanableEditText etStaticIp = ViewBindings.findChildViewById(rootView, id);
            if (etStaticIp == null) {
                break missingId;
            }

            id = R.id.et_static_mask;
            CleanableEditText etStaticMask = ViewBindings.findChildViewById(rootView, id);
            if (etStaticMask == null) {
                break missingId;
            }

            id = R.id.mesh_internet_static_isp_layout;
            RelativeLayout meshInternetStaticIspLayout = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetStaticIspLayout == null) {
                break missingId;
            }

            id = R.id.mesh_internet_static_lan_id_et;
            CleanableEditText meshInternetStaticLanIdEt = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetStaticLanIdEt == null) {
                break missingId;
            }

            id = R.id.mesh_internet_static_lan_layout;
            RelativeLayout meshInternetStaticLanLayout = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetStaticLanLayout == null) {
                break missingId;
            }

            id = R.id.mesh_internet_static_type_tv;
            TextView meshInternetStaticTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetStaticTypeTv == null) {
                break missingId;
            }

            id = R.id.mesh_internet_static_wan_id_et;
            CleanableEditText meshInternetStaticWanIdEt = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetStaticWanIdEt == null) {
                break missingId;
            }

            id = R.id.mesh_internet_static_wan_layout;
            RelativeLayout meshInternetStaticWanLayout = ViewBindings.findChildViewById(rootView, id);
            if (meshInternetStaticWanLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout, and otherwise throws
            // ClassCastException after all lookups have passed.
            return new MsFragmentMalaysiaStaticLayoutBinding((FrameLayout) rootView, etStaticDns1,
                    etStaticDns2, etStaticGateway, etStaticIp, etStaticMask, meshInternetStaticIspLayout,
                    meshInternetStaticLanIdEt, meshInternetStaticLanLayout, meshInternetStaticTypeTv,
                    meshInternetStaticWanIdEt, meshInternetStaticWanLayout);
        }
        // Converts the id that failed into a readable name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // This unchecked exception also escapes through both inflate overloads, because neither of
        // them catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
