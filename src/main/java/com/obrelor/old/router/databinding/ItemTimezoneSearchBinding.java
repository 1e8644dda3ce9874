/*
 * Binds the item_timezone_search layout, whose only required child is the tvTimezoneLocation text
 * view: inflate creates the tree from the layout, and bind checks for that view and pairs it with
 * the RelativeLayout root.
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

/**
 * Instances exist only through bind, since the constructor is private, so each one holds a
 * non-null text view.
 */
public final class ItemTimezoneSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTimezoneLocation;

    private ItemTimezoneSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvTimezoneLocation) {
        this.rootView = rootView;
        this.tvTimezoneLocation = tvTimezoneLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimezoneSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimezoneSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters here; attaching happens
        // in the next step.
        View root = inflater.inflate(R.layout.item_timezone_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimezoneSearchBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a null result always reports tv_timezone_location as the missing
        // id.
        missingId: {
            id = R.id.tv_timezone_location;
            TextView tvTimezoneLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvTimezoneLocation == null) {
                break missingId;
            }

            // The cast fails if the layout's root is not a RelativeLayout.
            return new ItemTimezoneSearchBinding((RelativeLayout) rootView, tvTimezoneLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
