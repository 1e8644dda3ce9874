/*
 * Binds the ms_item_updata_version layout: one ImageView and three TextViews under a
 * RelativeLayout root. Each inflate overload builds the tree and passes its root to bind. bind
 * checks the four ids in order, throws naming the first absent one, and otherwise constructs the
 * binding with final references set once.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsItemUpdataVersionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDevIcon;

    /**
     * Despite its prefix, this field is looked up and stored as a TextView. A view of another
     * class under iv_new_version makes bind throw a ClassCastException.
     */
    @NonNull
    public final TextView ivNewVersion;

    @NonNull
    public final TextView tvNovaLocation;

    @NonNull
    public final TextView tvNovaVersion;

    /**
     * Private, so bind is the only caller. The three TextView parameters share a type, so their
     * order alone decides which view lands in which field.
     */
    private MsItemUpdataVersionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDevIcon, @NonNull TextView ivNewVersion,
            @NonNull TextView tvNovaLocation, @NonNull TextView tvNovaVersion) {
        this.rootView = rootView;
        this.ivDevIcon = ivDevIcon;
        this.ivNewVersion = ivNewVersion;
        this.tvNovaLocation = tvNovaLocation;
        this.tvNovaVersion = tvNovaVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsItemUpdataVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsItemUpdataVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that bind receives the item root rather than the parent. Any
        // attach happens after inflation and needs a non-null parent.
        View root = inflater.inflate(R.layout.ms_item_updata_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsItemUpdataVersionBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The first absent view in this order is the one reported. With iv_dev_icon present
            // but tv_nova_location and tv_nova_version absent, the message names tv_nova_location.
            id = R.id.iv_dev_icon;
            ImageView ivDevIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDevIcon == null) {
                break missingId;
            }

            id = R.id.iv_new_version;
            TextView ivNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (ivNewVersion == null) {
                break missingId;
            }

            id = R.id.tv_nova_location;
            TextView tvNovaLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvNovaLocation == null) {
                break missingId;
            }

            id = R.id.tv_nova_version;
            TextView tvNovaVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvNovaVersion == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; another root class throws a ClassCastException after
            // all lookups succeed.
            return new MsItemUpdataVersionBinding((RelativeLayout) rootView, ivDevIcon, ivNewVersion,
                    tvNovaLocation, tvNovaVersion);
        }
        // Resolves the id left by the failed lookup to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
