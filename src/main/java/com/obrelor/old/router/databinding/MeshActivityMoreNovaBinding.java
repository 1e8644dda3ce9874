/*
 * Wraps the mesh_activity_more_nova layout, whose root is a CoordinatorLayout, with typed
 * references to a toolbar header binding and a RecyclerView. inflate builds the view tree and
 * passes it to bind. bind checks the header first, then the list, and throws with the name of the
 * first missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshActivityMoreNovaBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A nested MsCustomToolbarLayoutBinding built from the child with id header, not the header
     * view itself.
     */
    @NonNull
    public final MsCustomToolbarLayoutBinding header;

    @NonNull
    public final RecyclerView rvMoreNovaList;

    private MeshActivityMoreNovaBinding(@NonNull CoordinatorLayout rootView,
                                        @NonNull MsCustomToolbarLayoutBinding header,
                                        @NonNull RecyclerView rvMoreNovaList) {
        this.rootView = rootView;
        this.header = header;
        this.rvMoreNovaList = rvMoreNovaList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeshActivityMoreNovaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeshActivityMoreNovaBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mesh_activity_more_nova, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeshActivityMoreNovaBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

            id = R.id.rv_more_nova_list;
            RecyclerView rvMoreNovaList = ViewBindings.findChildViewById(rootView, id);
            if (rvMoreNovaList == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a CoordinatorLayout.
            return new MeshActivityMoreNovaBinding((CoordinatorLayout) rootView, binding_header, rvMoreNovaList);
        }
        // Reached only through a break, with id naming header or rv_more_nova_list, whichever
        // lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
