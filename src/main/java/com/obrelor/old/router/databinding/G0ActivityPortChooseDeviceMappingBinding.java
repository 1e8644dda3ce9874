/*
 * Turns the g0_activity_port_choose_device_mapping layout into an object holding a list view, a
 * wrapper layout and a nested header binding. Both inflate overloads lead into bind, which
 * resolves three ids in order and builds the instance only when all three are present. The header
 * is bound through MeshGuideLayoutHeaderBinding rather than kept as a plain view.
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

public final class G0ActivityPortChooseDeviceMappingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding made from the header view in bind, not the view itself.
     */
    @NonNull
    public final MeshGuideLayoutHeaderBinding header;

    @NonNull
    public final ListView meshPortDeviceSelectList;

    @NonNull
    public final LinearLayout meshPortNoDeviceWrap;

    private G0ActivityPortChooseDeviceMappingBinding(@NonNull LinearLayout rootView,
            @NonNull MeshGuideLayoutHeaderBinding header, @NonNull ListView meshPortDeviceSelectList,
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
    public static G0ActivityPortChooseDeviceMappingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ActivityPortChooseDeviceMappingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment, when asked for, is done by addView
        // below, so this call returns the inflated root.
        View root = inflater.inflate(R.layout.g0_activity_port_choose_device_mapping, parent, false);
        // A true attachToParent with a null parent fails here with NullPointerException, before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0ActivityPortChooseDeviceMappingBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below, naming its id.
        int id;
        // Example: if header and mesh_port_device_select_list are found but
        // mesh_port_no_device_wrap is not, id holds R.id.mesh_port_no_device_wrap at the break and
        // the thrown message names it.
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
            LinearLayout meshPortNoDeviceWrap = ViewBindings.findChildViewById(rootView, id);
            if (meshPortNoDeviceWrap == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // all three lookups succeeded.
            return new G0ActivityPortChooseDeviceMappingBinding((LinearLayout) rootView, binding_header,
                    meshPortDeviceSelectList, meshPortNoDeviceWrap);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
