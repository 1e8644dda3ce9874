/*
 * Holds typed references to the views of the new_item_device_list_header layout, whose root must
 * be a LinearLayout. Callers get an instance from inflate, which inflates the layout and passes
 * its root to bind, or from bind on a view they already have. bind looks up each required view in
 * a fixed order. It either builds the object with all eight found or throws, naming the first id
 * it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewItemDeviceListHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot with the LinearLayout type, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idConnectDevicesOfflineNumber;

    @NonNull
    public final TextView idConnectDevicesOnlineNumber;

    @NonNull
    public final TextView idMainWanDownSpeed;

    @NonNull
    public final TextView idMainWanUpSpeed;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final View offlineLine;

    @NonNull
    public final View onlineLine;

    @NonNull
    public final LinearLayout speedLayout;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private NewItemDeviceListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView idConnectDevicesOfflineNumber,
            @NonNull TextView idConnectDevicesOnlineNumber, @NonNull TextView idMainWanDownSpeed,
            @NonNull TextView idMainWanUpSpeed, @NonNull LinearLayout llContent,
            @NonNull View offlineLine, @NonNull View onlineLine, @NonNull LinearLayout speedLayout) {
        this.rootView = rootView;
        this.idConnectDevicesOfflineNumber = idConnectDevicesOfflineNumber;
        this.idConnectDevicesOnlineNumber = idConnectDevicesOnlineNumber;
        this.idMainWanDownSpeed = idMainWanDownSpeed;
        this.idMainWanUpSpeed = idMainWanUpSpeed;
        this.llContent = llContent;
        this.offlineLine = offlineLine;
        this.onlineLine = onlineLine;
        this.speedLayout = speedLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewItemDeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewItemDeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root, not the parent,
        // and bind always searches the right view; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.new_item_device_list_header, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewItemDeviceListHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out of this labeled block leaves
        // id holding the first missing view's id. If both the offline and online number views are
        // absent, the offline one is reported because it is checked first.
        missingId: {
            id = R.id.id_connect_devices_offline_number;
            TextView idConnectDevicesOfflineNumber = ViewBindings.findChildViewById(rootView, id);
            if (idConnectDevicesOfflineNumber == null) {
                break missingId;
            }

            id = R.id.id_connect_devices_online_number;
            TextView idConnectDevicesOnlineNumber = ViewBindings.findChildViewById(rootView, id);
            if (idConnectDevicesOnlineNumber == null) {
                break missingId;
            }

            id = R.id.id_main_wan_down_speed;
            TextView idMainWanDownSpeed = ViewBindings.findChildViewById(rootView, id);
            if (idMainWanDownSpeed == null) {
                break missingId;
            }

            id = R.id.id_main_wan_up_speed;
            TextView idMainWanUpSpeed = ViewBindings.findChildViewById(rootView, id);
            if (idMainWanUpSpeed == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.offline_line;
            View offlineLine = ViewBindings.findChildViewById(rootView, id);
            if (offlineLine == null) {
                break missingId;
            }

            id = R.id.online_line;
            View onlineLine = ViewBindings.findChildViewById(rootView, id);
            if (onlineLine == null) {
                break missingId;
            }

            id = R.id.speed_layout;
            LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
            if (speedLayout == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast throws ClassCastException if
            // the view given to bind is not a LinearLayout.
            return new NewItemDeviceListHeaderBinding((LinearLayout) rootView,
                    idConnectDevicesOfflineNumber, idConnectDevicesOnlineNumber, idMainWanDownSpeed,
                    idMainWanUpSpeed, llContent, offlineLine, onlineLine, speedLayout);
        }
        // Converts the numeric id into its full resource name so the exception tells which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
