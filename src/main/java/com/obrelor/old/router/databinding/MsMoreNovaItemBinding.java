/*
 * Binds the ms_more_nova_item layout: one ImageView and two TextViews under a RelativeLayout root.
 * Each inflate overload builds the tree and passes its root to bind. bind checks the three ids in
 * order, throws naming the first absent one, and otherwise passes the views to the private
 * constructor, which stores them in final fields.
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

public final class MsMoreNovaItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up as an ImageView; a view of another class under iv_node_type makes bind throw a
     * ClassCastException.
     */
    @NonNull
    public final ImageView ivNodeType;

    @NonNull
    public final TextView tvNodeLocation;

    @NonNull
    public final TextView tvNovaMoreSn;

    /**
     * The two TextView parameters share a type, so their order alone maps tv_node_location and
     * tv_nova_more_sn to the right fields.
     */
    private MsMoreNovaItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNodeType,
            @NonNull TextView tvNodeLocation, @NonNull TextView tvNovaMoreSn) {
        this.rootView = rootView;
        this.ivNodeType = ivNodeType;
        this.tvNodeLocation = tvNodeLocation;
        this.tvNovaMoreSn = tvNovaMoreSn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsMoreNovaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attach and no parent from which to build the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsMoreNovaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the item root, not the parent, reaches bind. The later addView
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ms_more_nova_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsMoreNovaItemBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Only the first absent view in this order is reported. If iv_node_type is present but
            // both text views are absent, the message names tv_node_location and the last lookup
            // never runs.
            id = R.id.iv_node_type;
            ImageView ivNodeType = ViewBindings.findChildViewById(rootView, id);
            if (ivNodeType == null) {
                break missingId;
            }

            id = R.id.tv_node_location;
            TextView tvNodeLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeLocation == null) {
                break missingId;
            }

            id = R.id.tv_nova_more_sn;
            TextView tvNovaMoreSn = ViewBindings.findChildViewById(rootView, id);
            if (tvNovaMoreSn == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout, or a ClassCastException is thrown after
            // all lookups succeed.
            return new MsMoreNovaItemBinding((RelativeLayout) rootView, ivNodeType, tvNodeLocation,
                    tvNovaMoreSn);
        }
        // Resolves the failed id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
