/*
 * Holds the reset router dialog layout: its root LinearLayout and the cancel, confirm and title
 * text views beneath it. inflate builds the tree. bind looks the views up in that order, returning
 * a filled holder or throwing with the resource name of the first one absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutResetRouterDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView resetRouterTvCancel;

    @NonNull
    public final TextView resetRouterTvConfirm;

    @NonNull
    public final TextView resetRouterTvTitle;

    private LayoutResetRouterDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView resetRouterTvCancel, @NonNull TextView resetRouterTvConfirm,
            @NonNull TextView resetRouterTvTitle) {
        this.rootView = rootView;
        this.resetRouterTvCancel = resetRouterTvCancel;
        this.resetRouterTvConfirm = resetRouterTvConfirm;
        this.resetRouterTvTitle = resetRouterTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResetRouterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResetRouterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so a parent only supplies layout params; attaching happens
        // below on request and throws a NullPointerException for a null parent.
        View root = inflater.inflate(R.layout.layout_reset_router_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResetRouterDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id tracks the view being searched; a break leaves it on the first missing one, and full
        // success returns before the throw.
        missingId:
        {
            id = R.id.reset_router_tv_cancel;
            TextView resetRouterTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (resetRouterTvCancel == null) {
                break missingId;
            }
            id = R.id.reset_router_tv_confirm;
            TextView resetRouterTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (resetRouterTvConfirm == null) {
                break missingId;
            }
            // Checked last: even with the title absent, a missing cancel view is reported first
            // because its break comes earlier.
            id = R.id.reset_router_tv_title;
            TextView resetRouterTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (resetRouterTvTitle == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root, otherwise a ClassCastException is thrown.
            return new LayoutResetRouterDialogBinding((LinearLayout) rootView, resetRouterTvCancel,
                    resetRouterTvConfirm, resetRouterTvTitle);
        }
        // Converts the int id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
