/*
 * Binds the mesh_activity_port_select_device layout: a LinearLayout root with a header wrapped in
 * MeshGuideLayoutHeaderBinding, a ListView meshPortDeviceSelectList and a LinearLayout
 * meshPortNoDeviceWrap. inflate builds the view tree and passes it to bind. bind finds the three
 * children by id in that order and throws, naming the first one that is absent. The list and the
 * wrap are bound together, so code using either can rely on the other reference being present.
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

public final class MeshActivityPortSelectDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MeshGuideLayoutHeaderBinding header;

    @NonNull
    public final ListView meshPortDeviceSelectList;

    /**
     * Typed as a LinearLayout like the root, but it is found among the root's descendants, so it
     * never refers to the root itself.
     */
    @NonNull
    public final LinearLayout meshPortNoDeviceWrap;

    private MeshActivityPortSelectDeviceBinding(@NonNull LinearLayout rootView,
                                                @NonNull MeshGuideLayoutHeaderBinding header,
                                                @NonNull ListView meshPortDeviceSelectList,
                                                @NonNull LinearLayout meshPortNoDeviceWrap) {
        this.rootView = rootView;
        this.header = header;
        this.meshPortDeviceSelectList = meshPortDeviceSelectList;
        this.meshPortNoDeviceWrap = meshPortNoDeviceWrap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeshActivityPortSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeshActivityPortSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mesh_activity_port_select_device, parent, false);
        // Setting attachToParent with a null parent makes addView throw; the view is attached
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeshActivityPortSelectDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

            id = R.id.mesh_port_device_select_list;
            ListView meshPortDeviceSelectList = ViewBindings.findChildViewById(rootView, id);
            if (meshPortDeviceSelectList == null) {
                break missingId;
            }

            id = R.id.mesh_port_no_device_wrap;
            // A view of another class under this id throws ClassCastException on assignment
            // instead of reaching the missing-id path.
            LinearLayout meshPortNoDeviceWrap = ViewBindings.findChildViewById(rootView, id);
            if (meshPortNoDeviceWrap == null) {
                break missingId;
            }

            return new MeshActivityPortSelectDeviceBinding((LinearLayout) rootView, binding_header,
                meshPortDeviceSelectList, meshPortNoDeviceWrap);
        }
        // getResourceName gives the package-qualified name, so a missing list is reported with a
        // name ending in id/mesh_port_device_select_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
