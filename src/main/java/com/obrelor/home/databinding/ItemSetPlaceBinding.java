/*
 * Wraps the item_set_place layout, whose root is a FrameLayout, giving direct access to its check
 * box and image view. inflate builds the tree and passes the root to bind. bind locates both
 * children by id and builds the holder, or throws naming the first child not found.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class ItemSetPlaceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatCheckBox boxPlace;

    @NonNull
    public final AppCompatImageView imageEdit;

    private ItemSetPlaceBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatCheckBox boxPlace, @NonNull AppCompatImageView imageEdit) {
        this.rootView = rootView;
        this.boxPlace = boxPlace;
        this.imageEdit = imageEdit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSetPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no LayoutParams come from a parent and the caller must place the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_set_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetPlaceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run box_place then image_edit. id is updated before each, so the failure path
        // can report the one that came back null.
        missingId: {
            id = R.id.box_place;
            AppCompatCheckBox boxPlace = ViewBindings.findChildViewById(rootView, id);
            if (boxPlace == null) {
                break missingId;
            }

            id = R.id.image_edit;
            AppCompatImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
            if (imageEdit == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after both children
            // were found.
            return new ItemSetPlaceBinding((FrameLayout) rootView, boxPlace, imageEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
