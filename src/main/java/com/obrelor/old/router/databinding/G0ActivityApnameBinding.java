/*
 * Binds the g0_activity_apname layout, whose root must be a LinearLayout holding a
 * CleanableEditText and an included toolbar. inflate builds the tree and passes its root to bind.
 * bind looks up both children, wraps the toolbar in G0CustomToolbarLayoutBinding, and only then
 * constructs the binding. If a child is missing, it throws a NullPointerException naming the first
 * missing id.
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
import com.obrelor.old.router.view.CleanableEditText;

public final class G0ActivityApnameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CleanableEditText etApName;

    @NonNull
    public final G0CustomToolbarLayoutBinding header;

    private G0ActivityApnameBinding(@NonNull LinearLayout rootView,
            @NonNull CleanableEditText etApName, @NonNull G0CustomToolbarLayoutBinding header) {
        this.rootView = rootView;
        this.etApName = etApName;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ActivityApnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ActivityApnameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflate and adds the root to parent by hand when asked, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.g0_activity_apname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0ActivityApnameBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // The edit field is checked before the header, so if both are absent the error names
            // et_ap_name.
            id = R.id.et_ap_name;
            CleanableEditText etApName = ViewBindings.findChildViewById(rootView, id);
            if (etApName == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

            // The cast requires the layout's root to be a LinearLayout.
            return new G0ActivityApnameBinding((LinearLayout) rootView, etApName, binding_header);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
