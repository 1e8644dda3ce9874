/*
 * Binds the g0_activity_apdetail layout. Both inflate overloads build the view tree from that
 * resource and pass its root to bind. bind finds each required child by id, wraps the included
 * header view in G0CustomToolbarLayoutBinding, and only then calls the private constructor, so an
 * instance exists only when every child was found. The lookups run in a fixed order and share one
 * id variable, so a missing view stops the search at the first gap and its resource name goes into
 * a NullPointerException. Callers reach the views through the public final fields and reach the
 * root through getRoot.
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

/**
 * Holds one reference for each required view of the layout, 25 in all besides the root. The fields
 * are final, set once and all taken from the single root passed to bind.
 */
public final class G0ActivityApdetailBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, typed as LinearLayout because bind casts the root to
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the included toolbar's binding, not the raw view, so toolbar views are reached through
     * that binding.
     */
    @NonNull
    public final G0CustomToolbarLayoutBinding header;

    /**
     * The six image views below are each found beneath the root by a separate lookup in bind.
     */
    @NonNull
    public final ImageView ivApIcon;

    @NonNull
    public final ImageView ivChannelRight;

    @NonNull
    public final ImageView ivNameRight;

    @NonNull
    public final ImageView ivPowerRight;

    @NonNull
    public final ImageView ivUserRight;

    @NonNull
    public final ImageView ivWifiRight;

    @NonNull
    public final LinearLayout llApName;

    /**
     * Six RelativeLayout containers; removing any one from the layout makes bind throw instead of
     * returning a binding.
     */
    @NonNull
    public final RelativeLayout rlChannelItem;

    @NonNull
    public final RelativeLayout rlNameItem;

    @NonNull
    public final RelativeLayout rlPowerItem;

    @NonNull
    public final RelativeLayout rlUserItem;

    @NonNull
    public final RelativeLayout rlVersionItem;

    @NonNull
    public final RelativeLayout rlWifiItem;

    /**
     * Eleven text views. Like every field here, each is non-null once the constructor has run,
     * because bind stops before construction if any lookup returns null.
     */
    @NonNull
    public final TextView tvApChannel;

    @NonNull
    public final TextView tvApDelete;

    @NonNull
    public final TextView tvApIp;

    @NonNull
    public final TextView tvApMac;

    @NonNull
    public final TextView tvApName;

    @NonNull
    public final TextView tvApOnlie;

    @NonNull
    public final TextView tvApPower;

    @NonNull
    public final TextView tvApUser;

    @NonNull
    public final TextView tvApVersion;

    @NonNull
    public final TextView tvApWifi;

    @NonNull
    public final TextView tvApname1;

    /**
     * Private, so an instance can only come from bind, which passes arguments in the order the
     * fields are declared. Adding a view means changing this parameter list, the assignments and
     * the call in bind together.
     */
    private G0ActivityApdetailBinding(@NonNull LinearLayout rootView,
            @NonNull G0CustomToolbarLayoutBinding header, @NonNull ImageView ivApIcon,
            @NonNull ImageView ivChannelRight, @NonNull ImageView ivNameRight,
            @NonNull ImageView ivPowerRight, @NonNull ImageView ivUserRight,
            @NonNull ImageView ivWifiRight, @NonNull LinearLayout llApName,
            @NonNull RelativeLayout rlChannelItem, @NonNull RelativeLayout rlNameItem,
            @NonNull RelativeLayout rlPowerItem, @NonNull RelativeLayout rlUserItem,
            @NonNull RelativeLayout rlVersionItem, @NonNull RelativeLayout rlWifiItem,
            @NonNull TextView tvApChannel, @NonNull TextView tvApDelete, @NonNull TextView tvApIp,
            @NonNull TextView tvApMac, @NonNull TextView tvApName, @NonNull TextView tvApOnlie,
            @NonNull TextView tvApPower, @NonNull TextView tvApUser, @NonNull TextView tvApVersion,
            @NonNull TextView tvApWifi, @NonNull TextView tvApname1) {
        this.rootView = rootView;
        this.header = header;
        this.ivApIcon = ivApIcon;
        this.ivChannelRight = ivChannelRight;
        this.ivNameRight = ivNameRight;
        this.ivPowerRight = ivPowerRight;
        this.ivUserRight = ivUserRight;
        this.ivWifiRight = ivWifiRight;
        this.llApName = llApName;
        this.rlChannelItem = rlChannelItem;
        this.rlNameItem = rlNameItem;
        this.rlPowerItem = rlPowerItem;
        this.rlUserItem = rlUserItem;
        this.rlVersionItem = rlVersionItem;
        this.rlWifiItem = rlWifiItem;
        this.tvApChannel = tvApChannel;
        this.tvApDelete = tvApDelete;
        this.tvApIp = tvApIp;
        this.tvApMac = tvApMac;
        this.tvApName = tvApName;
        this.tvApOnlie = tvApOnlie;
        this.tvApPower = tvApPower;
        this.tvApUser = tvApUser;
        this.tvApVersion = tvApVersion;
        this.tvApWifi = tvApWifi;
        this.tvApname1 = tvApname1;
    }

    /**
     * Returns the same LinearLayout that bind received, narrowing ViewBinding's View return type
     * so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout_ attributes on the root are not turned
     * into layout params.
     */
    @NonNull
    public static G0ActivityApdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ActivityApdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent. Passing parent still gives the root layout params generated for that container.
        View root = inflater.inflate(R.layout.g0_activity_apdetail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated root and throws rather than returning a partial binding when
     * any required child is absent.
     */
    @NonNull
    public static G0ActivityApdetailBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        // The labeled block is left either by returning a full binding or by break. id is
        // reassigned before each lookup, so after a break it holds exactly the id that failed.
        // Because the lookups run top to bottom, only the first missing view is reported.
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header is found as a plain View and handed to the toolbar binding's bind; any
            // exception from that call propagates out of this method.
            G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

            id = R.id.iv_ap_icon;
            ImageView ivApIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivApIcon == null) {
                break missingId;
            }

            id = R.id.iv_channel_right;
            ImageView ivChannelRight = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelRight == null) {
                break missingId;
            }

            id = R.id.iv_name_right;
            ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
            if (ivNameRight == null) {
                break missingId;
            }

            id = R.id.iv_power_right;
            ImageView ivPowerRight = ViewBindings.findChildViewById(rootView, id);
            if (ivPowerRight == null) {
                break missingId;
            }

            id = R.id.iv_user_right;
            ImageView ivUserRight = ViewBindings.findChildViewById(rootView, id);
            if (ivUserRight == null) {
                break missingId;
            }

            id = R.id.iv_wifi_right;
            ImageView ivWifiRight = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiRight == null) {
                break missingId;
            }

            id = R.id.ll_ap_name;
            LinearLayout llApName = ViewBindings.findChildViewById(rootView, id);
            if (llApName == null) {
                break missingId;
            }

            id = R.id.rl_channel_item;
            RelativeLayout rlChannelItem = ViewBindings.findChildViewById(rootView, id);
            if (rlChannelItem == null) {
                break missingId;
            }

            id = R.id.rl_name_item;
            RelativeLayout rlNameItem = ViewBindings.findChildViewById(rootView, id);
            if (rlNameItem == null) {
                break missingId;
            }

            id = R.id.rl_power_item;
            RelativeLayout rlPowerItem = ViewBindings.findChildViewById(rootView, id);
            if (rlPowerItem == null) {
                break missingId;
            }

            id = R.id.rl_user_item;
            RelativeLayout rlUserItem = ViewBindings.findChildViewById(rootView, id);
            if (rlUserItem == null) {
                break missingId;
            }

            id = R.id.rl_version_item;
            RelativeLayout rlVersionItem = ViewBindings.findChildViewById(rootView, id);
            if (rlVersionItem == null) {
                break missingId;
            }

            id = R.id.rl_wifi_item;
            RelativeLayout rlWifiItem = ViewBindings.findChildViewById(rootView, id);
            if (rlWifiItem == null) {
                break missingId;
            }

            id = R.id.tv_ap_channel;
            TextView tvApChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvApChannel == null) {
                break missingId;
            }

            id = R.id.tv_ap_delete;
            TextView tvApDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvApDelete == null) {
                break missingId;
            }

            id = R.id.tv_ap_ip;
            TextView tvApIp = ViewBindings.findChildViewById(rootView, id);
            if (tvApIp == null) {
                break missingId;
            }

            id = R.id.tv_ap_mac;
            TextView tvApMac = ViewBindings.findChildViewById(rootView, id);
            if (tvApMac == null) {
                break missingId;
            }

            id = R.id.tv_ap_name;
            TextView tvApName = ViewBindings.findChildViewById(rootView, id);
            if (tvApName == null) {
                break missingId;
            }

            id = R.id.tv_ap_onlie;
            TextView tvApOnlie = ViewBindings.findChildViewById(rootView, id);
            if (tvApOnlie == null) {
                break missingId;
            }

            id = R.id.tv_ap_power;
            TextView tvApPower = ViewBindings.findChildViewById(rootView, id);
            if (tvApPower == null) {
                break missingId;
            }

            id = R.id.tv_ap_user;
            TextView tvApUser = ViewBindings.findChildViewById(rootView, id);
            if (tvApUser == null) {
                break missingId;
            }

            id = R.id.tv_ap_version;
            TextView tvApVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvApVersion == null) {
                break missingId;
            }

            id = R.id.tv_ap_wifi;
            TextView tvApWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvApWifi == null) {
                break missingId;
            }

            id = R.id.tv_apname1;
            TextView tvApname1 = ViewBindings.findChildViewById(rootView, id);
            if (tvApname1 == null) {
                break missingId;
            }

            // Reached only after all 25 lookups succeeded. The cast requires the layout's root to
            // be a LinearLayout; otherwise a ClassCastException is thrown instead of the
            // missing-view error.
            return new G0ActivityApdetailBinding((LinearLayout) rootView, binding_header, ivApIcon,
                    ivChannelRight, ivNameRight, ivPowerRight, ivUserRight, ivWifiRight, llApName,
                    rlChannelItem, rlNameItem, rlPowerItem, rlUserItem, rlVersionItem, rlWifiItem,
                    tvApChannel, tvApDelete, tvApIp, tvApMac, tvApName, tvApOnlie, tvApPower,
                    tvApUser, tvApVersion, tvApWifi, tvApname1);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full name of the
        // form package:id/entry, so a missing tv_ap_mac gives a message ending in id/tv_ap_mac.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it escapes bind and both inflate overloads without a
        // throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
