/*
 * Gives typed access to the mesh_activity_port_protocal_list layout: a LinearLayout root holding a
 * header, bound through MsCustomToolbarImgMenuBinding, and the ListView meshPortProtocalList.
 * inflate produces the view tree and defers to bind. bind finds both children by id, in that
 * order, and throws a NullPointerException naming the first one that is absent. A returned binding
 * therefore has both fields non-null.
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

public final class MeshActivityPortProtocalListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MsCustomToolbarImgMenuBinding header;

    /**
     * Only the ListView reference is held; this class sets no adapter or items on it.
     */
    @NonNull
    public final ListView meshPortProtocalList;

    private MeshActivityPortProtocalListBinding(@NonNull LinearLayout rootView,
                                                @NonNull MsCustomToolbarImgMenuBinding header,
                                                @NonNull ListView meshPortProtocalList) {
        this.rootView = rootView;
        this.header = header;
        this.meshPortProtocalList = meshPortProtocalList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeshActivityPortProtocalListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent-derived layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeshActivityPortProtocalListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mesh_activity_port_protocal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeshActivityPortProtocalListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.header;
            // The header child is fetched as a plain View and then wrapped, so what it must
            // contain is decided by MsCustomToolbarImgMenuBinding.bind rather than here.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

            id = R.id.mesh_port_protocal_list;
            ListView meshPortProtocalList = ViewBindings.findChildViewById(rootView, id);
            if (meshPortProtocalList == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new MeshActivityPortProtocalListBinding((LinearLayout) rootView, binding_header,
                meshPortProtocalList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
