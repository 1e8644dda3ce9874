/*
 * Gives typed access to the two views of the mesh_item_guest_valid_time layout: a TextView and an
 * ImageView under a LinearLayout root. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up both children in order and throws a NullPointerException naming the first
 * one absent, so a returned binding never carries a null view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshItemGuestValidTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView meshItemGuestTime;
    @NonNull
    public final ImageView meshItemGuestTimeChoose;

    /**
     * Called only from bind after both lookups have succeeded, so each field stays non-null for
     * the binding's lifetime.
     */
    private MeshItemGuestValidTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView meshItemGuestTime,
                                          @NonNull ImageView meshItemGuestTimeChoose) {
        this.rootView = rootView;
        this.meshItemGuestTime = meshItemGuestTime;
        this.meshItemGuestTimeChoose = meshItemGuestTimeChoose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeshItemGuestValidTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeshItemGuestValidTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent is used here only to work out the root's layout parameters. The view is added by
        // hand afterwards, and only when attachToParent is true, in which case parent must not be
        // null.
        View root = inflater.inflate(R.layout.mesh_item_guest_valid_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeshItemGuestValidTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.mesh_item_guest_time;
            TextView meshItemGuestTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (meshItemGuestTime == null) {
                break missingId;
            }

            id = R.id.mesh_item_guest_time_choose;
            ImageView meshItemGuestTimeChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (meshItemGuestTimeChoose == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. A different root type
            // fails here with ClassCastException, after both child views were already found.
            return new MeshItemGuestValidTimeBinding((LinearLayout) rootView, meshItemGuestTime, meshItemGuestTimeChoose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
