/*
 * Binds an item_black_or_white_list row, rooted at a LinearLayout, to typed fields: three
 * TextViews, an ImageView and a RelativeLayout. bind searches the five ids in declaration order
 * below the root. The first null result breaks out of the labeled block, and the id left in id is
 * reported in a NullPointerException. The inflate overloads inflate the layout, optionally attach
 * it to a parent, then delegate to bind, so every instance is built through bind with all five
 * views non-null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ItemBlackOrWhiteListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idItemConnectDevicesAlias;

    @NonNull
    public final ImageView idItemConnectDevicesLog;

    /**
     * Found by its own id, separately from the ImageView. Both are searched from the root, not
     * from each other, so bind does not require the ImageView to sit inside this container.
     */
    @NonNull
    public final RelativeLayout idItemConnectDevicesLogoContain;

    @NonNull
    public final TextView idItemConnectDevicesMac;

    @NonNull
    public final TextView idItemConnectDevicesOtherName;

    private ItemBlackOrWhiteListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView idItemConnectDevicesAlias,
            @NonNull ImageView idItemConnectDevicesLog,
            @NonNull RelativeLayout idItemConnectDevicesLogoContain,
            @NonNull TextView idItemConnectDevicesMac,
            @NonNull TextView idItemConnectDevicesOtherName) {
        this.rootView = rootView;
        this.idItemConnectDevicesAlias = idItemConnectDevicesAlias;
        this.idItemConnectDevicesLog = idItemConnectDevicesLog;
        this.idItemConnectDevicesLogoContain = idItemConnectDevicesLogoContain;
        this.idItemConnectDevicesMac = idItemConnectDevicesMac;
        this.idItemConnectDevicesOtherName = idItemConnectDevicesOtherName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlackOrWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, so the root comes
        // back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackOrWhiteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_black_or_white_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlackOrWhiteListBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.id_item_connect_devices_alias;
            TextView idItemConnectDevicesAlias = ViewBindings.findChildViewById(rootView, id);
            if (idItemConnectDevicesAlias == null) {
                break missingId;
            }

            id = R.id.id_item_connect_devices_log;
            ImageView idItemConnectDevicesLog = ViewBindings.findChildViewById(rootView, id);
            if (idItemConnectDevicesLog == null) {
                break missingId;
            }

            id = R.id.id_item_connect_devices_logo_contain;
            // findChildViewById is generic, so the RelativeLayout type comes from this assignment.
            // A view with this id of another type would fail here with ClassCastException.
            RelativeLayout idItemConnectDevicesLogoContain = ViewBindings.findChildViewById(rootView, id);
            if (idItemConnectDevicesLogoContain == null) {
                break missingId;
            }

            id = R.id.id_item_connect_devices_mac;
            TextView idItemConnectDevicesMac = ViewBindings.findChildViewById(rootView, id);
            if (idItemConnectDevicesMac == null) {
                break missingId;
            }

            id = R.id.id_item_connect_devices_other_name;
            TextView idItemConnectDevicesOtherName = ViewBindings.findChildViewById(rootView, id);
            if (idItemConnectDevicesOtherName == null) {
                break missingId;
            }

            // All five lookups succeeded at this point. The root cast assumes the layout's top
            // element is a LinearLayout.
            return new ItemBlackOrWhiteListBinding((LinearLayout) rootView,
                    idItemConnectDevicesAlias, idItemConnectDevicesLog,
                    idItemConnectDevicesLogoContain, idItemConnectDevicesMac,
                    idItemConnectDevicesOtherName);
        }
        // Example: if id_item_connect_devices_log is absent, the alias lookup has already passed,
        // id holds R.id.id_item_connect_devices_log, and that name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
