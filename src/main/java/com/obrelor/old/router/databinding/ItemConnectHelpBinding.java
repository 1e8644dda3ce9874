/*
 * Binds an item_connect_help row, a LinearLayout with two TextViews, to typed fields. The inflate
 * overloads create the layout and hand its root to bind. bind looks up connect_help_tv_cause and
 * then connect_help_tv_solution, and either returns the holder or throws naming the first missing
 * id.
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

public final class ItemConnectHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView connectHelpTvCause;

    @NonNull
    public final TextView connectHelpTvSolution;

    private ItemConnectHelpBinding(@NonNull LinearLayout rootView,
            @NonNull TextView connectHelpTvCause, @NonNull TextView connectHelpTvSolution) {
        this.rootView = rootView;
        this.connectHelpTvCause = connectHelpTvCause;
        this.connectHelpTvSolution = connectHelpTvSolution;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConnectHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false. The three-argument form needs a non-null parent
        // whenever attachToParent is true.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_connect_help, parent, false);
        if (attachToParent) {
            // Attaching here, rather than through the inflater's own flag, keeps the value passed
            // to bind as the inflated layout itself, which bind casts to LinearLayout.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConnectHelpBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.connect_help_tv_cause;
            // Searches the views below the root, not the root itself, so the root cannot satisfy
            // this id.
            TextView connectHelpTvCause = ViewBindings.findChildViewById(rootView, id);
            if (connectHelpTvCause == null) {
                break missingId;
            }

            id = R.id.connect_help_tv_solution;
            TextView connectHelpTvSolution = ViewBindings.findChildViewById(rootView, id);
            if (connectHelpTvSolution == null) {
                break missingId;
            }

            return new ItemConnectHelpBinding((LinearLayout) rootView, connectHelpTvCause,
                    connectHelpTvSolution);
        }
        // The message joins a fixed prefix with the resource name, so a failure reads as the full
        // name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
