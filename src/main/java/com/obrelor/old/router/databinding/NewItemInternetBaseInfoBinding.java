/*
 * Holds typed references to the views of the new_item_internet_base_info layout, whose root must
 * be a LinearLayout. It holds eleven views: one plain View and ten TextViews. inflate creates the
 * layout and passes its root to bind; bind can also be called directly on a root already in hand.
 * bind checks the eleven views one by one in declaration order and stops at the first absent one,
 * throwing with its resource name. A returned binding therefore has every field set and keeps no
 * other state.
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

public final class NewItemInternetBaseInfoBinding implements ViewBinding {
    /**
     * Handed back by getRoot as a LinearLayout; callers add or return this view rather than any
     * child field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View idInternetBaseInfoInterfaceLine;

    @NonNull
    public final TextView idInternetInfoWanNumber;

    @NonNull
    public final TextView itemBaseConnectStatus;

    @NonNull
    public final TextView itemBaseInfoDefaultGetway;

    @NonNull
    public final TextView itemBaseInfoDns1;

    @NonNull
    public final TextView itemBaseInfoDns2;

    @NonNull
    public final TextView itemBaseInfoWanIp;

    @NonNull
    public final TextView itemBaseNetworkMask;

    @NonNull
    public final TextView itemBaseNetworkMode;

    @NonNull
    public final TextView itemBaseNetworkOnlineTime;

    @NonNull
    public final TextView itemBaseNetworkState;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private NewItemInternetBaseInfoBinding(@NonNull LinearLayout rootView,
            @NonNull View idInternetBaseInfoInterfaceLine,
            @NonNull TextView idInternetInfoWanNumber, @NonNull TextView itemBaseConnectStatus,
            @NonNull TextView itemBaseInfoDefaultGetway, @NonNull TextView itemBaseInfoDns1,
            @NonNull TextView itemBaseInfoDns2, @NonNull TextView itemBaseInfoWanIp,
            @NonNull TextView itemBaseNetworkMask, @NonNull TextView itemBaseNetworkMode,
            @NonNull TextView itemBaseNetworkOnlineTime, @NonNull TextView itemBaseNetworkState) {
        this.rootView = rootView;
        this.idInternetBaseInfoInterfaceLine = idInternetBaseInfoInterfaceLine;
        this.idInternetInfoWanNumber = idInternetInfoWanNumber;
        this.itemBaseConnectStatus = itemBaseConnectStatus;
        this.itemBaseInfoDefaultGetway = itemBaseInfoDefaultGetway;
        this.itemBaseInfoDns1 = itemBaseInfoDns1;
        this.itemBaseInfoDns2 = itemBaseInfoDns2;
        this.itemBaseInfoWanIp = itemBaseInfoWanIp;
        this.itemBaseNetworkMask = itemBaseNetworkMask;
        this.itemBaseNetworkMode = itemBaseNetworkMode;
        this.itemBaseNetworkOnlineTime = itemBaseNetworkOnlineTime;
        this.itemBaseNetworkState = itemBaseNetworkState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewItemInternetBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewItemInternetBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, the view bind must
        // search; attaching is done separately below.
        View root = inflater.inflate(R.layout.new_item_internet_base_info, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewItemInternetBaseInfoBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes its id before searching, so on a break id names the first missing
        // view. Checks run in the order below, so if only dns2 and the online-time view are
        // missing, dns2 is reported.
        missingId: {
            // This view is typed as a plain View, so any view class with this id is accepted; each
            // of the other ten must be a TextView or the assignment throws ClassCastException.
            id = R.id.id_internet_base_info_interface_line;
            View idInternetBaseInfoInterfaceLine = ViewBindings.findChildViewById(rootView, id);
            if (idInternetBaseInfoInterfaceLine == null) {
                break missingId;
            }

            id = R.id.id_internet_info_wan_number;
            TextView idInternetInfoWanNumber = ViewBindings.findChildViewById(rootView, id);
            if (idInternetInfoWanNumber == null) {
                break missingId;
            }

            id = R.id.item_base_connect_status;
            TextView itemBaseConnectStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemBaseConnectStatus == null) {
                break missingId;
            }

            id = R.id.item_base_info_default_getway;
            TextView itemBaseInfoDefaultGetway = ViewBindings.findChildViewById(rootView, id);
            if (itemBaseInfoDefaultGetway == null) {
                break missingId;
            }

            id = R.id.item_base_info_dns1;
            TextView itemBaseInfoDns1 = ViewBindings.findChildViewById(rootView, id);
            if (itemBaseInfoDns1 == null) {
                break missingId;
            }

            id = R.id.item_base_info_dns2;
            TextView itemBaseInfoDns2 = ViewBindings.findChildViewById(rootView, id);
            if (itemBaseInfoDns2 == null) {
                break missingId;
            }

            id = R.id.item_base_info_wan_ip;
            TextView itemBaseInfoWanIp = ViewBindings.findChildViewById(rootView, id);
            if (itemBaseInfoWanIp == null) {
                break missingId;
            }

            id = R.id.item_base_network_mask;
            TextView itemBaseNetworkMask = ViewBindings.findChildViewById(rootView, id);
            if (itemBaseNetworkMask == null) {
                break missingId;
            }

            id = R.id.item_base_network_mode;
            TextView itemBaseNetworkMode = ViewBindings.findChildViewById(rootView, id);
            if (itemBaseNetworkMode == null) {
                break missingId;
            }

            id = R.id.item_base_network_online_time;
            TextView itemBaseNetworkOnlineTime = ViewBindings.findChildViewById(rootView, id);
            if (itemBaseNetworkOnlineTime == null) {
                break missingId;
            }

            id = R.id.item_base_network_state;
            TextView itemBaseNetworkState = ViewBindings.findChildViewById(rootView, id);
            if (itemBaseNetworkState == null) {
                break missingId;
            }

            // Runs only after all eleven lookups succeed; the cast throws ClassCastException if
            // the view given to bind is not a LinearLayout.
            return new NewItemInternetBaseInfoBinding((LinearLayout) rootView,
                    idInternetBaseInfoInterfaceLine, idInternetInfoWanNumber, itemBaseConnectStatus,
                    itemBaseInfoDefaultGetway, itemBaseInfoDns1, itemBaseInfoDns2, itemBaseInfoWanIp,
                    itemBaseNetworkMask, itemBaseNetworkMode, itemBaseNetworkOnlineTime, itemBaseNetworkState);
        }
        // Turns the int id into its full resource name so the exception message points at the view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
