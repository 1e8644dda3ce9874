/*
 * Binds the views of the item_time_line_right layout: inflate builds the view tree from that
 * layout and hands its root to bind, which finds the two required children by id and stores them
 * with the root in final fields. Callers then use those fields instead of repeated id lookups.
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

public final class ItemTimeLineRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TrapezoidView idNetTractTrap;

    @NonNull
    public final View idTimeLineUnitMargin;

    private ItemTimeLineRightBinding(@NonNull LinearLayout rootView,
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
    public static ItemTimeLineRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeLineRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so a non-null parent only supplies layout parameters; attaching
        // is done below, keeping the inflated root as the view passed to bind.
        View root = inflater.inflate(R.layout.item_time_line_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeLineRightBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first view not
        // found.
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

            return new ItemTimeLineRightBinding((LinearLayout) rootView, idNetTractTrap,
                    idTimeLineUnitMargin);
        }
        // The thrown message uses the full resource name of the missing id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
