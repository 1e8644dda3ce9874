/*
 * Binds the em_activity_family_add_website layout, exposing only a toolbar binding and a
 * RecyclerView. bind checks header first, then rv_add, and throws a NullPointerException naming
 * whichever ID is missing first.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityFamilyAddWebsiteBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EmCustomToolbarLayoutBinding header;
    @NonNull
    public final RecyclerView rvAdd;
    private EmActivityFamilyAddWebsiteBinding(@NonNull LinearLayout rootView,
                                              @NonNull EmCustomToolbarLayoutBinding header,
                                              @NonNull RecyclerView rvAdd) {
        this.rootView = rootView;
        this.header = header;
        this.rvAdd = rvAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityFamilyAddWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; the root is attached by addView when
     * attachToParent is true, which needs parent to be non-null.
     */
    @NonNull
    public static EmActivityFamilyAddWebsiteBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.em_activity_family_add_website, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityFamilyAddWebsiteBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported below.
        int id;
        missingId:
        {
            id = R.id.header;
            // header is checked first, so when both views are absent the error names header rather
            // than rv_add.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.rv_add;
            RecyclerView rvAdd = ViewBindings.findChildViewById(rootView, id);
            if (rvAdd == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new EmActivityFamilyAddWebsiteBinding((LinearLayout) rootView, binding_header,
                    rvAdd);
        }
        // Turns the numeric ID into its resource name for the message; with only rv_add absent,
        // the name ends in id/rv_add.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
