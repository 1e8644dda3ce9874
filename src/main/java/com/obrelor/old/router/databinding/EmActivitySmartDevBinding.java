/*
 * Binds the smart-device screen's layout, exposing a helper button, the toolbar as a nested
 * binding and a tip text. Either inflate overload builds the tree and passes its root to bind,
 * which checks btn_helper, header and tv_access_tip in that order. bind creates the binding only
 * when all three are found, and otherwise throws with the first missing ID's resource name.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Its fields are final and assigned once, so the binding always refers to the tree it was bound
 * from.
 */
public final class EmActivitySmartDevBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnHelper;

    @NonNull
    public final EmCustomToolbarLayoutBinding header;

    @NonNull
    public final TextView tvAccessTip;

    private EmActivitySmartDevBinding(@NonNull LinearLayout rootView, @NonNull Button btnHelper,
            @NonNull EmCustomToolbarLayoutBinding header, @NonNull TextView tvAccessTip) {
        this.rootView = rootView;
        this.btnHelper = btnHelper;
        this.header = header;
        this.tvAccessTip = tvAccessTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivitySmartDevBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; attaching it is the caller's job.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivitySmartDevBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the root is attached once below when
        // requested; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.em_activity_smart_dev, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivitySmartDevBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; a missing view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.btn_helper;
            // Checked first, so a layout without btn_helper fails before the header is bound.
            Button btnHelper = ViewBindings.findChildViewById(rootView, id);
            if (btnHelper == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Wraps the header sub-tree in its own toolbar binding before tv_access_tip is looked
            // up.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.tv_access_tip;
            TextView tvAccessTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAccessTip == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new EmActivitySmartDevBinding((LinearLayout) rootView, btnHelper,
                    binding_header, tvAccessTip);
        }
        // Reached only through a break; the message names btn_helper, header or tv_access_tip,
        // whichever failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
