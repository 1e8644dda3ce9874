/*
 * Binds the item_set_location layout: an image view, a text view and the root, which is also
 * exposed as placeItem. inflate creates the tree and forwards its root to bind. bind finds
 * place_choice and then place_name by id, throwing a NullPointerException that names the first one
 * absent.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class ItemSetLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView placeChoice;

    /**
     * Refers to the same ConstraintLayout as rootView, so changes through either field affect the
     * one view.
     */
    @NonNull
    public final ConstraintLayout placeItem;

    @NonNull
    public final AppCompatTextView placeName;

    private ItemSetLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView placeChoice, @NonNull ConstraintLayout placeItem,
            @NonNull AppCompatTextView placeName) {
        this.rootView = rootView;
        this.placeChoice = placeChoice;
        this.placeItem = placeItem;
        this.placeName = placeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSetLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the item root rather than parent, since attachToRoot is false. The explicit
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_set_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetLocationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.place_choice;
            AppCompatImageView placeChoice = ViewBindings.findChildViewById(rootView, id);
            if (placeChoice == null) {
                break missingId;
            }

            // Taken from the root by cast, not searched for, so id still holds place_choice's id
            // here and no missing-id case exists for this field.
            ConstraintLayout placeItem = (ConstraintLayout) rootView;

            id = R.id.place_name;
            AppCompatTextView placeName = ViewBindings.findChildViewById(rootView, id);
            if (placeName == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object as placeItem.
            return new ItemSetLocationBinding((ConstraintLayout) rootView, placeChoice, placeItem,
                    placeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
