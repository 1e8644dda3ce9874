/*
 * Wraps the mesh_item_port_protocal layout, whose RelativeLayout root holds a RadioButton and a
 * TextView. Both inflate overloads end in bind, which resolves the two children by ID. It either
 * returns a fully populated binding or throws a NullPointerException naming the missing ID.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshItemPortProtocalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RadioButton meshItemProtocalRadio;
    @NonNull
    public final TextView meshPortProtocalDesc;

    private MeshItemPortProtocalBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RadioButton meshItemProtocalRadio,
                                        @NonNull TextView meshPortProtocalDesc) {
        this.rootView = rootView;
        this.meshItemProtocalRadio = meshItemProtocalRadio;
        this.meshPortProtocalDesc = meshPortProtocalDesc;
    }

    /**
     * Typed as RelativeLayout rather than View, matching the cast bind applies to the root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeshItemPortProtocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeshItemPortProtocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.mesh_item_port_protocal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeshItemPortProtocalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If a view with this ID exists but is not a RadioButton, the cast throws
            // ClassCastException instead of reaching the missing-ID error.
            id = R.id.mesh_item_protocal_radio;
            RadioButton meshItemProtocalRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (meshItemProtocalRadio == null) {
                break missingId;
            }

            id = R.id.mesh_port_protocal_desc;
            TextView meshPortProtocalDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (meshPortProtocalDesc == null) {
                break missingId;
            }

            // Argument order follows the constructor's parameters: root first, then the radio
            // button, then the description text.
            return new MeshItemPortProtocalBinding((RelativeLayout) rootView, meshItemProtocalRadio,
                    meshPortProtocalDesc);
        }
        // Reached only by a break, with id still set to the lookup that returned null. For
        // example, if mesh_port_protocal_desc is absent, the radio lookup has already passed and
        // the message names mesh_port_protocal_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
