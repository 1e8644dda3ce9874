/*
 * Binds an item_cyclewheel row, a RelativeLayout with one TextView, to typed fields. inflate
 * builds the layout, and bind finds tv_label_item_wheel below the root or throws a
 * NullPointerException that names it.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ItemCyclewheelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null once built, because the private constructor is reached only from bind after the
     * lookup succeeded.
     */
    @NonNull
    public final TextView tvLabelItemWheel;

    private ItemCyclewheelBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvLabelItemWheel) {
        this.rootView = rootView;
        this.tvLabelItemWheel = tvLabelItemWheel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCyclewheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCyclewheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is this layout's root
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_cyclewheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCyclewheelBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_label_item_wheel;
            TextView tvLabelItemWheel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelItemWheel == null) {
                break missingId;
            }

            // Casts the supplied root, so binding a view whose top element is not a RelativeLayout
            // fails with ClassCastException.
            return new ItemCyclewheelBinding((RelativeLayout) rootView, tvLabelItemWheel);
        }
        // id can only be tv_label_item_wheel here, since that is the sole lookup in the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
