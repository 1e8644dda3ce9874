/*
 * Binds the mesh_item_port_select_device layout: name, IP and other-name TextViews, a type
 * ImageView and a selection RadioButton inside a LinearLayout root. The root is also published as
 * llItem, so the row container and the root are the same object. inflate builds the tree and calls
 * bind, which checks each required child in order. If one is missing, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshItemPortSelectDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView devOtherName;
    @NonNull
    public final TextView deviceIp;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final ImageView deviceType;
    /**
     * The root itself, not a child, so anything set on llItem, such as a listener or background,
     * also applies to the view returned by getRoot.
     */
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final RadioButton meshDeviceSelectIcon;

    /**
     * Private; reached only from bind once every child lookup has returned a view.
     */
    private MeshItemPortSelectDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView devOtherName,
                                            @NonNull TextView deviceIp, @NonNull TextView deviceName,
                                            @NonNull ImageView deviceType, @NonNull LinearLayout llItem,
                                            @NonNull RadioButton meshDeviceSelectIcon) {
        this.rootView = rootView;
        this.devOtherName = devOtherName;
        this.deviceIp = deviceIp;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.llItem = llItem;
        this.meshDeviceSelectIcon = meshDeviceSelectIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeshItemPortSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller decides where the item goes and when its
        // layout parameters are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeshItemPortSelectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so the returned View is the item
        // root that bind expects rather than the parent.
        View root = inflater.inflate(R.layout.mesh_item_port_select_device, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here, since addView is called on parent
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeshItemPortSelectDeviceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.dev_other_name;
            TextView devOtherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (devOtherName == null) {
                break missingId;
            }

            id = R.id.device_ip;
            TextView deviceIp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceIp == null) {
                break missingId;
            }

            id = R.id.device_name;
            TextView deviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.device_type;
            ImageView deviceType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deviceType == null) {
                break missingId;
            }

            // Cast from the root because findChildViewById only searches below it. No null check
            // is needed, since rootView is itself the required view.
            LinearLayout llItem = (LinearLayout) rootView;

            // The selection control is checked last. If both device_type and this view were
            // missing, only device_type would be named.
            id = R.id.mesh_device_select_icon;
            RadioButton meshDeviceSelectIcon = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (meshDeviceSelectIcon == null) {
                break missingId;
            }

            return new MeshItemPortSelectDeviceBinding((LinearLayout) rootView, devOtherName, deviceIp, deviceName,
                    deviceType, llItem, meshDeviceSelectIcon);
        }
        // id still holds the ID of the lookup that broke out, so the message names that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
