/*
 * Binds an item_band_check row, a ConstraintLayout with a CheckBox and two TextViews, to typed
 * fields. bind resolves cb_check, tv_band and tv_current in that order and stops at the first that
 * is not found. So if both tv_band and tv_current are missing, the message names only tv_band. The
 * inflate overloads differ only in whether a parent supplies layout params and receives the root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ItemBandCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final TextView tvBand;

    @NonNull
    public final TextView tvCurrent;

    private ItemBandCheckBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
            @NonNull TextView tvBand, @NonNull TextView tvCurrent) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.tvBand = tvBand;
        this.tvCurrent = tvCurrent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBandCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBandCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_band_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBandCheckBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        // id always holds the id currently being searched, so after a break it identifies exactly
        // the view that was null.
        missingId: {
            id = R.id.cb_check;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.tv_band;
            TextView tvBand = ViewBindings.findChildViewById(rootView, id);
            if (tvBand == null) {
                break missingId;
            }

            id = R.id.tv_current;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root itself is cast, not
            // searched, so it must be a ConstraintLayout.
            return new ItemBandCheckBinding((ConstraintLayout) rootView, cbCheck, tvBand, tvCurrent);
        }
        // getResourceName turns the int id into its full package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
