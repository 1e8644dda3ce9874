/*
 * Holds typed references to the views of the new_item_device_list_view layout, whose root must be
 * a RelativeLayout. inflate creates the layout and passes its root to bind; bind can also be
 * called on an existing root. bind resolves the eight required descendants in a fixed order. On
 * the first one it cannot find, it throws with that view's resource name, so a returned binding
 * always has every field non-null.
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

public final class NewItemDeviceListViewBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a RelativeLayout; this is the view to return or attach, not any
     * of the fields below.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView idItemConnectDevicesAlias;

    @NonNull
    public final TextView idItemConnectDevicesConnectType;

    @NonNull
    public final TextView idItemConnectDevicesDownRate;

    @NonNull
    public final ImageView idItemConnectDevicesLog;

    @NonNull
    public final TextView idItemConnectDevicesOtherName;

    @NonNull
    public final ImageView idItemConnectDevicesYourselfMac;

    @NonNull
    public final TextView idItemDevicesListLastConnectedTime;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Only bind calls this, after confirming that no argument is null.
     */
    private NewItemDeviceListViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView idItemConnectDevicesAlias,
            @NonNull TextView idItemConnectDevicesConnectType,
            @NonNull TextView idItemConnectDevicesDownRate,
            @NonNull ImageView idItemConnectDevicesLog,
            @NonNull TextView idItemConnectDevicesOtherName,
            @NonNull ImageView idItemConnectDevicesYourselfMac,
            @NonNull TextView idItemDevicesListLastConnectedTime,
            @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.idItemConnectDevicesAlias = idItemConnectDevicesAlias;
        this.idItemConnectDevicesConnectType = idItemConnectDevicesConnectType;
        this.idItemConnectDevicesDownRate = idItemConnectDevicesDownRate;
        this.idItemConnectDevicesLog = idItemConnectDevicesLog;
        this.idItemConnectDevicesOtherName = idItemConnectDevicesOtherName;
        this.idItemConnectDevicesYourselfMac = idItemConnectDevicesYourselfMac;
        this.idItemDevicesListLastConnectedTime = idItemDevicesListLastConnectedTime;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewItemDeviceListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewItemDeviceListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return this layout's own root, which bind
        // needs. Attaching, if asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.new_item_device_list_view, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewItemDeviceListViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves it on the view that was missing.
        // Because lookups run top to bottom, a layout missing both the alias and the down-rate
        // view reports the alias.
        missingId: {
            id = R.id.id_item_connect_devices_alias;
            TextView idItemConnectDevicesAlias = ViewBindings.findChildViewById(rootView, id);
            if (idItemConnectDevicesAlias == null) {
                break missingId;
            }

            id = R.id.id_item_connect_devices_connect_type;
            TextView idItemConnectDevicesConnectType = ViewBindings.findChildViewById(rootView, id);
            if (idItemConnectDevicesConnectType == null) {
                break missingId;
            }

            id = R.id.id_item_connect_devices_down_rate;
            TextView idItemConnectDevicesDownRate = ViewBindings.findChildViewById(rootView, id);
            if (idItemConnectDevicesDownRate == null) {
                break missingId;
            }

            // Two of the required views are ImageViews; if a view with this id exists but is not
            // an ImageView, the assignment throws ClassCastException instead of reaching the
            // missing-id path.
            id = R.id.id_item_connect_devices_log;
            ImageView idItemConnectDevicesLog = ViewBindings.findChildViewById(rootView, id);
            if (idItemConnectDevicesLog == null) {
                break missingId;
            }

            id = R.id.id_item_connect_devices_other_name;
            TextView idItemConnectDevicesOtherName = ViewBindings.findChildViewById(rootView, id);
            if (idItemConnectDevicesOtherName == null) {
                break missingId;
            }

            id = R.id.id_item_connect_devices_yourself_mac;
            ImageView idItemConnectDevicesYourselfMac = ViewBindings.findChildViewById(rootView, id);
            if (idItemConnectDevicesYourselfMac == null) {
                break missingId;
            }

            id = R.id.id_item_devices_list_last_connected_time;
            TextView idItemDevicesListLastConnectedTime = ViewBindings.findChildViewById(rootView, id);
            if (idItemDevicesListLastConnectedTime == null) {
                break missingId;
            }

            // The header binding also looks up ll_content, but each search covers only the
            // descendants of its own rootView, so this finds the one inside this layout.
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // All eight views were found; the cast throws ClassCastException if the root passed to
            // bind is not a RelativeLayout.
            return new NewItemDeviceListViewBinding((RelativeLayout) rootView,
                    idItemConnectDevicesAlias, idItemConnectDevicesConnectType,
                    idItemConnectDevicesDownRate, idItemConnectDevicesLog,
                    idItemConnectDevicesOtherName, idItemConnectDevicesYourselfMac,
                    idItemDevicesListLastConnectedTime, llContent);
        }
        // The message carries the full resource name, not the numeric id, so the layout view that
        // is missing can be found directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
