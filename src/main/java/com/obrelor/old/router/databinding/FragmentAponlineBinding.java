/*
 * Binds the fragment_aponline layout. inflate builds the view tree and passes its root to bind.
 * bind looks up a RelativeLayout, a RecyclerView and three TextViews by id, in field order, and
 * wraps them with the root LinearLayout. The first view that cannot be found stops the search with
 * a NullPointerException naming its id, so a returned binding never holds a null field.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentAponlineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Typed as the library RecyclerView, so the view at rv_ap_online may be any RecyclerView
     * subclass.
     */
    @NonNull
    public final RecyclerView rvApOnline;

    @NonNull
    public final TextView tvApAll;

    @NonNull
    public final TextView tvApReboot;

    @NonNull
    public final TextView tvApRestart;

    private FragmentAponlineBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvApOnline,
            @NonNull TextView tvApAll, @NonNull TextView tvApReboot, @NonNull TextView tvApRestart) {
        this.rootView = rootView;
        this.rlBottom = rlBottom;
        this.rvApOnline = rvApOnline;
        this.tvApAll = tvApAll;
        this.tvApReboot = tvApReboot;
        this.tvApRestart = tvApRestart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAponlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAponlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; a true attachToParent adds the root through
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_aponline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAponlineBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the first view id that was not found.
        int id;
        // Five lookups run in field order. For example, if tv_ap_reboot is absent, rl_bottom,
        // rv_ap_online and tv_ap_all are found, id becomes tv_ap_reboot, and tv_ap_restart is
        // never searched.
        missingId: {
            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rv_ap_online;
            RecyclerView rvApOnline = ViewBindings.findChildViewById(rootView, id);
            if (rvApOnline == null) {
                break missingId;
            }

            id = R.id.tv_ap_all;
            TextView tvApAll = ViewBindings.findChildViewById(rootView, id);
            if (tvApAll == null) {
                break missingId;
            }

            id = R.id.tv_ap_reboot;
            TextView tvApReboot = ViewBindings.findChildViewById(rootView, id);
            if (tvApReboot == null) {
                break missingId;
            }

            id = R.id.tv_ap_restart;
            TextView tvApRestart = ViewBindings.findChildViewById(rootView, id);
            if (tvApRestart == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all five children are found, so a wrong root
            // type is only reported when no child is missing.
            return new FragmentAponlineBinding((LinearLayout) rootView, rlBottom, rvApOnline,
                    tvApAll, tvApReboot, tvApRestart);
        }
        // Converts the failing numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
