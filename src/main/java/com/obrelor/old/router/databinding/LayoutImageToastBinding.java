/*
 * Holds the image toast layout's root LinearLayout together with the image and text views beneath
 * it. Both inflate overloads build the view tree and pass it to bind. bind finds each required
 * child in a fixed order and either returns a filled holder or throws, naming the first id it
 * could not find.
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

public final class LayoutImageToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView toastImg;

    @NonNull
    public final TextView toastTip;

    private LayoutImageToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImg,
                                    @NonNull TextView toastTip) {
        this.rootView = rootView;
        this.toastImg = toastImg;
        this.toastTip = toastTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageToastBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater never attaches here; a given parent only supplies layout params, and
        // attaching happens below on request. With attachToParent true and a null parent, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_image_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageToastBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step sets id before searching, so a break leaves id naming the view not found; when
        // both views exist, the return inside the block skips the throw.
        missingId:
        {
            id = R.id.toast_img;
            ImageView toastImg = ViewBindings.findChildViewById(rootView, id);
            if (toastImg == null) {
                break missingId;
            }
            id = R.id.toast_tip;
            TextView toastTip = ViewBindings.findChildViewById(rootView, id);
            if (toastTip == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is
            // thrown.
            return new LayoutImageToastBinding((LinearLayout) rootView, toastImg, toastTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
