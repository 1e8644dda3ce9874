/*
 * Holds the loading dialog layout's root LinearLayout, the image and tip text views under it, and
 * a second reference to the root. inflate builds the tree, and bind checks the image and then the
 * tip text, throwing with the resource name of whichever is missing first.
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

public final class LayoutLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    /**
     * Same object as the root, not a child found by id.
     */
    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final TextView tipTextView;

    private LayoutLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull LinearLayout loadingLayout, @NonNull TextView tipTextView) {
        this.rootView = rootView;
        this.img = img;
        this.loadingLayout = loadingLayout;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only lends layout params; addView below
        // attaches on request and throws if the parent is null.
        View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            // No lookup here: the root itself serves as loadingLayout, so it can never be missing
            // and getRoot returns the same object.
            LinearLayout loadingLayout = (LinearLayout) rootView;

            id = R.id.tipTextView;
            TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }
            return new LayoutLoadingDialogBinding((LinearLayout) rootView, img, loadingLayout,
                    tipTextView);
        }
        // Reached only after a break; id still holds the id of the view whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
