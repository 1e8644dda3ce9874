/*
 * Holds the reboot router dialog layout: its root LinearLayout and the cancel and confirm text
 * views beneath it. inflate builds the tree. bind looks up cancel and then confirm, returning a
 * filled holder or throwing with the resource name of the first one missing.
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

public final class LayoutRebootRouterDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rebootRouterTvCancel;

    @NonNull
    public final TextView rebootRouterTvConfirm;

    private LayoutRebootRouterDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView rebootRouterTvCancel, @NonNull TextView rebootRouterTvConfirm) {
        this.rootView = rootView;
        this.rebootRouterTvCancel = rebootRouterTvCancel;
        this.rebootRouterTvConfirm = rebootRouterTvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRebootRouterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRebootRouterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a given parent lends layout params, and addView attaches
        // when attachToParent is true, throwing a NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.layout_reboot_router_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRebootRouterDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Setting id before each search lets a break carry the failed id out; if cancel is
        // missing, confirm is never searched.
        missingId:
        {
            id = R.id.reboot_router_tv_cancel;
            TextView rebootRouterTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (rebootRouterTvCancel == null) {
                break missingId;
            }
            id = R.id.reboot_router_tv_confirm;
            TextView rebootRouterTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (rebootRouterTvConfirm == null) {
                break missingId;
            }
            // Both views are non-null here; the cast requires the root to be a LinearLayout,
            // otherwise a ClassCastException is thrown.
            return new LayoutRebootRouterDialogBinding((LinearLayout) rootView,
                    rebootRouterTvCancel, rebootRouterTvConfirm);
        }
        // Only reached by a break; getResourceName turns id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
