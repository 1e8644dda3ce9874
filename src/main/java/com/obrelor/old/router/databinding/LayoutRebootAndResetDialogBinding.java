/*
 * Holds the reboot and reset dialog layout: its root LinearLayout, plus a progress bar and two
 * text views found beneath it. inflate builds the tree. bind checks the progress bar, the tip text
 * and the auto-connect text in that order, returning a filled holder or throwing with the resource
 * name of the first absent view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutRebootAndResetDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar rebootResetProgressbar;

    @NonNull
    public final TextView rebootResetTvTip;

    @NonNull
    public final TextView rebootRestTvAutoConnect;

    private LayoutRebootAndResetDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar rebootResetProgressbar, @NonNull TextView rebootResetTvTip,
            @NonNull TextView rebootRestTvAutoConnect) {
        this.rootView = rootView;
        this.rebootResetProgressbar = rebootResetProgressbar;
        this.rebootResetTvTip = rebootResetTvTip;
        this.rebootRestTvAutoConnect = rebootRestTvAutoConnect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRebootAndResetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRebootAndResetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater; the parent only supplies layout params, and
        // addView below attaches on request, failing with a NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.layout_reboot_and_reset_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRebootAndResetDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id always holds the id of the current search, so a break reports exactly the view that
        // was not found.
        missingId:
        {
            id = R.id.reboot_reset_progressbar;
            ProgressBar rebootResetProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (rebootResetProgressbar == null) {
                break missingId;
            }
            id = R.id.reboot_reset_tv_tip;
            TextView rebootResetTvTip = ViewBindings.findChildViewById(rootView, id);
            if (rebootResetTvTip == null) {
                break missingId;
            }
            // Example: with the progress bar and tip present but this text view absent, the error
            // names reboot_rest_tv_auto_connect.
            id = R.id.reboot_rest_tv_auto_connect;
            TextView rebootRestTvAutoConnect = ViewBindings.findChildViewById(rootView, id);
            if (rebootRestTvAutoConnect == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
            return new LayoutRebootAndResetDialogBinding((LinearLayout) rootView,
                    rebootResetProgressbar, rebootResetTvTip, rebootRestTvAutoConnect);
        }
        // The message uses the full resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
