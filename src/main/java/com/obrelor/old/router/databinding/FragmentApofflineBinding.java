/*
 * Binds the fragment_apoffline layout. inflate builds the tree and hands its root to bind, which
 * looks up a RelativeLayout, a CustomRecyclerView and two TextViews by id and wraps them with the
 * root LinearLayout. The lookups run in field order and stop at the first missing view with a
 * NullPointerException naming it, so every field is set in any binding that is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.Anew.G0.APOffline.CustomRecyclerView;
import com.obrelor.old.router.R;

public final class FragmentApofflineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlOfflineBottom;

    /**
     * The view found at rv_ap_offline must be a CustomRecyclerView, or the assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final CustomRecyclerView rvApOffline;

    @NonNull
    public final TextView tvApAll;

    @NonNull
    public final TextView tvApDelete;

    private FragmentApofflineBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlOfflineBottom, @NonNull CustomRecyclerView rvApOffline,
            @NonNull TextView tvApAll, @NonNull TextView tvApDelete) {
        this.rootView = rootView;
        this.rlOfflineBottom = rlOfflineBottom;
        this.rvApOffline = rvApOffline;
        this.tvApAll = tvApAll;
        this.tvApDelete = tvApDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentApofflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApofflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false only supplies layout parameters; attachment happens through
        // addView, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_apoffline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentApofflineBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the first view id that was not found.
        int id;
        // For example, if rv_ap_offline is missing, rl_offline_bottom is found, id moves to
        // rv_ap_offline, and the break skips tv_ap_all and tv_ap_delete, which are never searched.
        missingId: {
            id = R.id.rl_offline_bottom;
            RelativeLayout rlOfflineBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlOfflineBottom == null) {
                break missingId;
            }

            id = R.id.rv_ap_offline;
            CustomRecyclerView rvApOffline = ViewBindings.findChildViewById(rootView, id);
            if (rvApOffline == null) {
                break missingId;
            }

            id = R.id.tv_ap_all;
            TextView tvApAll = ViewBindings.findChildViewById(rootView, id);
            if (tvApAll == null) {
                break missingId;
            }

            id = R.id.tv_ap_delete;
            TextView tvApDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvApDelete == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a missing child is
            // reported before a wrong root type.
            return new FragmentApofflineBinding((LinearLayout) rootView, rlOfflineBottom,
                    rvApOffline, tvApAll, tvApDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
