/*
 * Binds the location-selection screen's layout, exposing the toolbar as a nested binding and a
 * ListView as a field. Either inflate overload creates the tree and calls bind, and bind can also
 * be applied to a tree inflated elsewhere. bind resolves the header first and the list second, and
 * constructs the binding only when both exist. Otherwise it throws, naming the missing ID.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Its three fields are final and set once, by the private constructor.
 */
public final class EmActivitySelectLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmCustomToolbarLayoutBinding header;

    @NonNull
    public final ListView lvLocationList;

    private EmActivitySelectLocationBinding(@NonNull LinearLayout rootView,
            @NonNull EmCustomToolbarLayoutBinding header, @NonNull ListView lvLocationList) {
        this.rootView = rootView;
        this.header = header;
        this.lvLocationList = lvLocationList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left detached, for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the root is attached by addView only when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.em_activity_select_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivitySelectLocationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; a missing view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Wraps the header sub-tree before checking lv_location_list, so a missing header is
            // reported first.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.lv_location_list;
            // The result is cast to ListView; a different class under this ID throws
            // ClassCastException.
            ListView lvLocationList = ViewBindings.findChildViewById(rootView, id);
            if (lvLocationList == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout.
            return new EmActivitySelectLocationBinding((LinearLayout) rootView, binding_header,
                    lvLocationList);
        }
        // Converts the failing numeric ID, either header or lv_location_list, to its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
