/*
 * Binds the views of the item_time_line_right_first layout, which has the same two required
 * children as ItemTimeLineRightBinding: inflate creates the tree, and bind finds idNetTractTrap
 * and idTimeLineUnitMargin under its root and keeps them with the root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.TrapezoidView;

public final class ItemTimeLineRightFirstBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TrapezoidView idNetTractTrap;

    @NonNull
    public final View idTimeLineUnitMargin;

    private ItemTimeLineRightFirstBinding(@NonNull LinearLayout rootView,
            @NonNull TrapezoidView idNetTractTrap, @NonNull View idTimeLineUnitMargin) {
        this.rootView = rootView;
        this.idNetTractTrap = idNetTractTrap;
        this.idTimeLineUnitMargin = idTimeLineUnitMargin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeLineRightFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent, so the root gets no layout parameters
        // from one and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeLineRightFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_time_line_right_first, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeLineRightFirstBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order inside the labelled block; any null breaks out with id
        // still holding the id just searched, and control falls through to the throw below.
        missingId: {
            id = R.id.id_net_tract_trap;
            TrapezoidView idNetTractTrap = ViewBindings.findChildViewById(rootView, id);
            if (idNetTractTrap == null) {
                break missingId;
            }

            id = R.id.id_time_line_unit_margin;
            View idTimeLineUnitMargin = ViewBindings.findChildViewById(rootView, id);
            if (idTimeLineUnitMargin == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemTimeLineRightFirstBinding((LinearLayout) rootView, idNetTractTrap, idTimeLineUnitMargin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
