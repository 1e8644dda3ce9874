/*
 * Binds the em_activity_family_access layout to a holder exposing a create button, an empty-state
 * layout, an image toolbar binding and a RecyclerView. Both inflate overloads funnel into bind,
 * which checks each child in turn and builds the holder only when all four are present. The header
 * view is wrapped in EmCustomToolbarImgLayoutBinding rather than the plain toolbar binding used
 * elsewhere.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityFamilyAccessBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnCreate;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final EmCustomToolbarImgLayoutBinding header;
    @NonNull
    public final RecyclerView rvFamily;
    /**
     * Only bind calls this, so every field is set from a lookup that already succeeded.
     */
    private EmActivityFamilyAccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
                                          @NonNull LinearLayout emptyLayout,
                                          @NonNull EmCustomToolbarImgLayoutBinding header,
                                          @NonNull RecyclerView rvFamily) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.emptyLayout = emptyLayout;
        this.header = header;
        this.rvFamily = rvFamily;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityFamilyAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; attaching happens through addView only when attachToParent is
     * true, which then requires a non-null parent.
     */
    @NonNull
    public static EmActivityFamilyAccessBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.em_activity_family_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityFamilyAccessBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported below.
        int id;
        missingId:
        {
            id = R.id.btn_create;
            // Lookups run in this order, and the first failure decides which ID the exception
            // reports.
            Button btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header's own child views are resolved by the image toolbar binding, not by this
            // class.
            EmCustomToolbarImgLayoutBinding binding_header = EmCustomToolbarImgLayoutBinding.bind(header);

            id = R.id.rv_family;
            RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
            if (rvFamily == null) {
                break missingId;
            }

            // All four lookups succeeded; the root must be a LinearLayout or the cast throws.
            return new EmActivityFamilyAccessBinding((LinearLayout) rootView, btnCreate, emptyLayout,
                    binding_header, rvFamily);
        }
        // Example: with btn_create present but empty_layout absent, the block breaks with id equal
        // to R.id.empty_layout, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
