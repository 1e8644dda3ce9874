/*
 * Binds the ms_location_list_item layout: a RadioButton and a TextView under a RelativeLayout
 * root. Each inflate overload builds the tree and passes its root to bind. bind looks up the two
 * ids in order, throws naming the first absent one, and otherwise stores both views with the root
 * in final fields.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsLocationListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up as a RadioButton; any other widget class under location_list_item_check makes bind
     * throw a ClassCastException.
     */
    @NonNull
    public final RadioButton locationListItemCheck;

    @NonNull
    public final TextView locationListItemName;

    private MsLocationListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton locationListItemCheck, @NonNull TextView locationListItemName) {
        this.rootView = rootView;
        this.locationListItemCheck = locationListItemCheck;
        this.locationListItemName = locationListItemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so bind gets the item root. Attaching afterwards requires a
        // non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.ms_location_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsLocationListItemBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The check box is looked up first, so when both views are absent the message names
            // location_list_item_check.
            id = R.id.location_list_item_check;
            RadioButton locationListItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (locationListItemCheck == null) {
                break missingId;
            }

            id = R.id.location_list_item_name;
            TextView locationListItemName = ViewBindings.findChildViewById(rootView, id);
            if (locationListItemName == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; any other root class throws a ClassCastException.
            return new MsLocationListItemBinding((RelativeLayout) rootView, locationListItemCheck,
                    locationListItemName);
        }
        // Turns the id left by the failed lookup into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
