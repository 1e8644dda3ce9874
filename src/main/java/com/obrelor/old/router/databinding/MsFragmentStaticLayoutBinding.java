/*
 * Binds the ms_fragment_static_layout layout to five CleanableEditText fields. Each inflate
 * overload builds the tree and passes its root to bind. bind looks up the five ids in order and
 * constructs the binding only when all are present; otherwise it throws with the first absent id.
 * The instance holds only the root and these five final references, set once in the constructor.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class MsFragmentStaticLayoutBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a FrameLayout, which the cast in bind guarantees.
     */
    @NonNull
    private final FrameLayout rootView;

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

    /**
     * Private, so only bind creates instances. All five child parameters share one type, so only
     * their order ties each view to its field.
     */
    private MsFragmentStaticLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull CleanableEditText etStaticDns1, @NonNull CleanableEditText etStaticDns2,
            @NonNull CleanableEditText etStaticGateway, @NonNull CleanableEditText etStaticIp,
            @NonNull CleanableEditText etStaticMask) {
        this.rootView = rootView;
        this.etStaticDns1 = etStaticDns1;
        this.etStaticDns2 = etStaticDns2;
        this.etStaticGateway = etStaticGateway;
        this.etStaticIp = etStaticIp;
        this.etStaticMask = etStaticMask;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsFragmentStaticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the inflater has no parent from which to
        // build layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsFragmentStaticLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned view is the layout root itself, which
        // bind needs. The optional attach is done separately below.
        View root = inflater.inflate(R.layout.ms_fragment_static_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsFragmentStaticLayoutBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The first absent view in this order ends the search. If et_static_dns2 and
            // et_static_mask are both absent, only dns2 is named in the exception.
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

            // Requires the root to be a FrameLayout; any other root class throws a
            // ClassCastException here.
            return new MsFragmentStaticLayoutBinding((FrameLayout) rootView, etStaticDns1,
                    etStaticDns2, etStaticGateway, etStaticIp, etStaticMask);
        }
        // Converts the id left by the failed lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
