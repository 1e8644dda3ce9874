/*
 * Binds the device-selection screen's layout, exposing its toolbar as a nested binding and its
 * RecyclerView as a field. Either inflate overload builds the tree and passes its root to bind, or
 * bind can be called on a tree inflated elsewhere. bind looks up the header first and the list
 * second, and it builds the binding only when both are present. If either is missing, it throws
 * with that resource's name.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Its two public fields and root are final and set only by bind through the private constructor.
 */
public final class EmActivityPortSelectDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmCustomToolbarLayoutBinding header;

    @NonNull
    public final RecyclerView rvSelect;

    private EmActivityPortSelectDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull EmCustomToolbarLayoutBinding header, @NonNull RecyclerView rvSelect) {
        this.rootView = rootView;
        this.header = header;
        this.rvSelect = rvSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityPortSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityPortSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root manually afterward; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.em_activity_port_select_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityPortSelectDeviceBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; a missing view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header view is turned into a toolbar binding before rv_select is looked up, so
            // header problems are raised first.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.rv_select;
            // The result is cast to RecyclerView; a different widget under this ID throws
            // ClassCastException.
            RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
            if (rvSelect == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout.
            return new EmActivityPortSelectDeviceBinding((LinearLayout) rootView, binding_header,
                    rvSelect);
        }
        // Only a break reaches this point, with id set to the first missing view, which is header
        // or rv_select.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
