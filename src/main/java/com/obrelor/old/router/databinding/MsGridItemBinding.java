/*
 * Binds the ms_grid_item layout to a RelativeLayout root and two children. bind looks up the line
 * view and then the text view, and throws naming the first absent id; otherwise it stores both
 * with the root. Each inflate overload inflates the layout and passes the root to bind.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsGridItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any widget class under grid_item_line is accepted without a cast
     * failure.
     */
    @NonNull
    public final View gridItemLine;

    @NonNull
    public final TextView gridItemTv;

    private MsGridItemBinding(@NonNull RelativeLayout rootView, @NonNull View gridItemLine,
            @NonNull TextView gridItemTv) {
        this.rootView = rootView;
        this.gridItemLine = gridItemLine;
        this.gridItemTv = gridItemTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned view is the item root; any attach happens
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.ms_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsGridItemBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // grid_item_line is checked first, so when both ids are absent the message names it.
            id = R.id.grid_item_line;
            View gridItemLine = ViewBindings.findChildViewById(rootView, id);
            if (gridItemLine == null) {
                break missingId;
            }

            id = R.id.grid_item_tv;
            TextView gridItemTv = ViewBindings.findChildViewById(rootView, id);
            if (gridItemTv == null) {
                break missingId;
            }

            // Throws a ClassCastException if the bound root is not a RelativeLayout.
            return new MsGridItemBinding((RelativeLayout) rootView, gridItemLine, gridItemTv);
        }
        // Turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
