/*
 * Holds typed references to the two views of the new_item_guest layout, an ImageView and a
 * TextView under a RelativeLayout root. inflate creates the layout and passes its root to bind.
 * bind either returns the binding with both views or throws, naming the missing id.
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

public final class NewItemGuestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView idGuestSelect;

    @NonNull
    public final TextView idGuestText;

    /**
     * Called only from bind once both views are known to exist.
     */
    private NewItemGuestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idGuestSelect,
            @NonNull TextView idGuestText) {
        this.rootView = rootView;
        this.idGuestSelect = idGuestSelect;
        this.idGuestText = idGuestText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewItemGuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so bind receives this layout's root; parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.new_item_guest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewItemGuestBinding bind(@NonNull View rootView) {
        int id;
        // The select view is looked up first, so if both views are missing, the error names
        // id_guest_select.
        missingId: {
            id = R.id.id_guest_select;
            ImageView idGuestSelect = ViewBindings.findChildViewById(rootView, id);
            if (idGuestSelect == null) {
                break missingId;
            }

            id = R.id.id_guest_text;
            TextView idGuestText = ViewBindings.findChildViewById(rootView, id);
            if (idGuestText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new NewItemGuestBinding((RelativeLayout) rootView, idGuestSelect, idGuestText);
        }
        // Reached only by a break above, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
