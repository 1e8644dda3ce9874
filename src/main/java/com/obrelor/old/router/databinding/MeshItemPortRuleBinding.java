/*
 * Exposes the eight child views of the mesh_item_port_rule layout, seven TextViews and one
 * ImageView, under a LinearLayout root. bind looks them up in a fixed order, stops at the first
 * that is absent, and throws a NullPointerException carrying that view's resource name. The
 * inflate overloads only produce the root and delegate to bind. Instances come only from bind, so
 * every field refers to a view inside the tree returned by getRoot.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshItemPortRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * IDs such as device_ip and device_type are shared with the select-device item layout. Each
     * binding searches only below its own root, so the same ID in the two layouts resolves to
     * separate views.
     */
    @NonNull
    public final TextView devOtherName;
    @NonNull
    public final TextView deviceInnerPort;
    @NonNull
    public final TextView deviceIp;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceOuterPort;
    @NonNull
    public final TextView devicePortProtocal;
    @NonNull
    public final TextView deviceTag;
    /**
     * bind casts this ID's view to ImageView, so the layout must declare an ImageView or a
     * subclass here, unlike the TextViews around it.
     */
    @NonNull
    public final ImageView deviceType;

    /**
     * Private; the only caller is bind, after all eight lookups have passed their null checks.
     */
    private MeshItemPortRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView devOtherName,
                                    @NonNull TextView deviceInnerPort, @NonNull TextView deviceIp,
                                    @NonNull TextView deviceName, @NonNull TextView deviceOuterPort,
                                    @NonNull TextView devicePortProtocal, @NonNull TextView deviceTag,
                                    @NonNull ImageView deviceType) {
        this.rootView = rootView;
        this.devOtherName = devOtherName;
        this.deviceInnerPort = deviceInnerPort;
        this.deviceIp = deviceIp;
        this.deviceName = deviceName;
        this.deviceOuterPort = deviceOuterPort;
        this.devicePortProtocal = devicePortProtocal;
        this.deviceTag = deviceTag;
        this.deviceType = deviceType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeshItemPortRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without a parent, so layout attributes on the root are
        // not turned into LayoutParams until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeshItemPortRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is the item root that bind
        // expects, whether or not it is attached afterwards.
        View root = inflater.inflate(R.layout.mesh_item_port_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeshItemPortRuleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below assigns its ID to id first. Breaking out of this block skips the
        // return and reaches the error path with that ID still set.
        missingId:
        {
            id = R.id.dev_other_name;
            TextView devOtherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (devOtherName == null) {
                break missingId;
            }

            id = R.id.device_inner_port;
            TextView deviceInnerPort = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceInnerPort == null) {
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

            id = R.id.device_outer_port;
            TextView deviceOuterPort = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceOuterPort == null) {
                break missingId;
            }

            id = R.id.device_port_protocal;
            TextView devicePortProtocal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (devicePortProtocal == null) {
                break missingId;
            }

            id = R.id.device_tag;
            TextView deviceTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceTag == null) {
                break missingId;
            }

            id = R.id.device_type;
            ImageView deviceType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deviceType == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. Seven of them are TextViews,
            // so a swap would still compile but bind the wrong views to fields.
            return new MeshItemPortRuleBinding((LinearLayout) rootView, devOtherName, deviceInnerPort, deviceIp,
                    deviceName, deviceOuterPort, devicePortProtocal, deviceTag, deviceType);
        }
        // For example, if device_tag is absent, the first six lookups succeed, the seventh breaks
        // out, and the message names device_tag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
