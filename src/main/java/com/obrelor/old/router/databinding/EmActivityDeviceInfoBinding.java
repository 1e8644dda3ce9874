/*
 * Binds the device-info screen's layout to typed view fields. Either inflate method loads
 * R.layout.em_activity_device_info and hands the root to bind. bind looks up 23 ids beneath that
 * root and wraps the header view in its own toolbar binding. Only bind calls the private
 * constructor, so a caller gets either an instance with every field set or an exception naming the
 * first id that was not found. getRoot returns the top LinearLayout that holds all of these views.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public fields are
 * final and marked non-null, and bind keeps that promise by never constructing an instance after a
 * lookup returns null.
 */
public final class EmActivityDeviceInfoBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, while the child views are public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToggleButton concernSwitch;

    @NonNull
    public final RelativeLayout deviceAliasLayout;

    @NonNull
    public final LinearLayout deviceDetailsLayout;

    @NonNull
    public final RelativeLayout deviceFamilyLayout;

    @NonNull
    public final LinearLayout deviceRouterLayout;

    @NonNull
    public final RelativeLayout deviceSpecialConcernLayout;

    @NonNull
    public final TextView deviceSpecialConcernTxContent;

    @NonNull
    public final TextView deviceSpecialConcernTxTitle;

    @NonNull
    public final RelativeLayout deviceSpeedLimitLayout;

    /**
     * Holds the nested toolbar binding built from the header view, not the header view itself, so
     * the header's own children are reached through this object.
     */
    @NonNull
    public final EmCustomToolbarLayoutBinding header;

    @NonNull
    public final ImageView ivAliasNext;

    @NonNull
    public final ImageView ivDeviceProduct;

    @NonNull
    public final ImageView ivFamilyNext;

    @NonNull
    public final ImageView ivLimitNext;

    /**
     * Typed only as View, so any view class at router_divider passes the lookup in bind.
     */
    @NonNull
    public final View routerDivider;

    @NonNull
    public final TextView tvAddBlack;

    @NonNull
    public final TextView tvDeviceAlias;

    @NonNull
    public final TextView tvDeviceDownRate;

    @NonNull
    public final TextView tvDeviceFamily;

    @NonNull
    public final TextView tvDeviceOtherName;

    @NonNull
    public final TextView tvDeviceSpeedLimit;

    @NonNull
    public final TextView tvDeviceUpRate;

    @NonNull
    public final TextView tvGroup;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The constructor
     * does no checks of its own and only stores what it is given.
     */
    private EmActivityDeviceInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ToggleButton concernSwitch, @NonNull RelativeLayout deviceAliasLayout,
            @NonNull LinearLayout deviceDetailsLayout,
            @NonNull RelativeLayout deviceFamilyLayout, @NonNull LinearLayout deviceRouterLayout,
            @NonNull RelativeLayout deviceSpecialConcernLayout,
            @NonNull TextView deviceSpecialConcernTxContent,
            @NonNull TextView deviceSpecialConcernTxTitle,
            @NonNull RelativeLayout deviceSpeedLimitLayout,
            @NonNull EmCustomToolbarLayoutBinding header, @NonNull ImageView ivAliasNext,
            @NonNull ImageView ivDeviceProduct, @NonNull ImageView ivFamilyNext,
            @NonNull ImageView ivLimitNext, @NonNull View routerDivider,
            @NonNull TextView tvAddBlack, @NonNull TextView tvDeviceAlias,
            @NonNull TextView tvDeviceDownRate, @NonNull TextView tvDeviceFamily,
            @NonNull TextView tvDeviceOtherName, @NonNull TextView tvDeviceSpeedLimit,
            @NonNull TextView tvDeviceUpRate, @NonNull TextView tvGroup) {
        this.rootView = rootView;
        this.concernSwitch = concernSwitch;
        this.deviceAliasLayout = deviceAliasLayout;
        this.deviceDetailsLayout = deviceDetailsLayout;
        this.deviceFamilyLayout = deviceFamilyLayout;
        this.deviceRouterLayout = deviceRouterLayout;
        this.deviceSpecialConcernLayout = deviceSpecialConcernLayout;
        this.deviceSpecialConcernTxContent = deviceSpecialConcernTxContent;
        this.deviceSpecialConcernTxTitle = deviceSpecialConcernTxTitle;
        this.deviceSpeedLimitLayout = deviceSpeedLimitLayout;
        this.header = header;
        this.ivAliasNext = ivAliasNext;
        this.ivDeviceProduct = ivDeviceProduct;
        this.ivFamilyNext = ivFamilyNext;
        this.ivLimitNext = ivLimitNext;
        this.routerDivider = routerDivider;
        this.tvAddBlack = tvAddBlack;
        this.tvDeviceAlias = tvDeviceAlias;
        this.tvDeviceDownRate = tvDeviceDownRate;
        this.tvDeviceFamily = tvDeviceFamily;
        this.tvDeviceOtherName = tvDeviceOtherName;
        this.tvDeviceSpeedLimit = tvDeviceSpeedLimit;
        this.tvDeviceUpRate = tvDeviceUpRate;
        this.tvGroup = tvGroup;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, matching the cast applied to the
     * root in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root is left detached and the layout_ attributes on its
     * top element are not turned into layout params.
     */
    @NonNull
    public static EmActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build the root's layout params; attaching is
     * forced off there and done by hand with addView. Calling this with attachToParent true and a
     * null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static EmActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.em_activity_device_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs whether or not the root was attached, so when a view is missing the exception comes
        // after addView, and the root stays inside parent.
        return bind(root);
    }

    /**
     * Fetches each child by id in a fixed order and stops at the first one that is absent.
     * findChildViewById returns a generic type, so a view of the wrong class at an id fails with a
     * ClassCastException at its assignment instead of reaching the missing-view error.
     */
    @NonNull
    public static EmActivityDeviceInfoBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set, for the error below.
        int id;
        // The labelled block lets every failed lookup jump to one error path with a break. The
        // return at the end of the block is the only way out on success.
        missingId: {
            id = R.id.concern_switch;
            ToggleButton concernSwitch = ViewBindings.findChildViewById(rootView, id);
            if (concernSwitch == null) {
                break missingId;
            }

            id = R.id.device_alias_layout;
            RelativeLayout deviceAliasLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceAliasLayout == null) {
                break missingId;
            }

            id = R.id.device_details_layout;
            LinearLayout deviceDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailsLayout == null) {
                break missingId;
            }

            id = R.id.device_family_layout;
            RelativeLayout deviceFamilyLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceFamilyLayout == null) {
                break missingId;
            }

            id = R.id.device_router_layout;
            LinearLayout deviceRouterLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceRouterLayout == null) {
                break missingId;
            }

            id = R.id.device_special_concern_layout;
            RelativeLayout deviceSpecialConcernLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceSpecialConcernLayout == null) {
                break missingId;
            }

            id = R.id.device_special_concern_tx_content;
            TextView deviceSpecialConcernTxContent = ViewBindings.findChildViewById(rootView, id);
            if (deviceSpecialConcernTxContent == null) {
                break missingId;
            }

            id = R.id.device_special_concern_tx_title;
            TextView deviceSpecialConcernTxTitle = ViewBindings.findChildViewById(rootView, id);
            if (deviceSpecialConcernTxTitle == null) {
                break missingId;
            }

            id = R.id.device_speed_limit_layout;
            RelativeLayout deviceSpeedLimitLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceSpeedLimitLayout == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View so that its absence is reported like any other missing
            // view, before the toolbar binding sees it.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Sits outside the null checks, so any exception from the nested bind leaves this
            // method unchanged.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.iv_alias_next;
            ImageView ivAliasNext = ViewBindings.findChildViewById(rootView, id);
            if (ivAliasNext == null) {
                break missingId;
            }

            id = R.id.iv_device_product;
            ImageView ivDeviceProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceProduct == null) {
                break missingId;
            }

            id = R.id.iv_family_next;
            ImageView ivFamilyNext = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyNext == null) {
                break missingId;
            }

            id = R.id.iv_limit_next;
            ImageView ivLimitNext = ViewBindings.findChildViewById(rootView, id);
            if (ivLimitNext == null) {
                break missingId;
            }

            id = R.id.router_divider;
            View routerDivider = ViewBindings.findChildViewById(rootView, id);
            if (routerDivider == null) {
                break missingId;
            }

            id = R.id.tv_add_black;
            TextView tvAddBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBlack == null) {
                break missingId;
            }

            id = R.id.tv_device_alias;
            TextView tvDeviceAlias = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceAlias == null) {
                break missingId;
            }

            id = R.id.tv_device_down_rate;
            TextView tvDeviceDownRate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceDownRate == null) {
                break missingId;
            }

            id = R.id.tv_device_family;
            TextView tvDeviceFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceFamily == null) {
                break missingId;
            }

            id = R.id.tv_device_other_name;
            TextView tvDeviceOtherName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceOtherName == null) {
                break missingId;
            }

            id = R.id.tv_device_speed_limit;
            TextView tvDeviceSpeedLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSpeedLimit == null) {
                break missingId;
            }

            id = R.id.tv_device_up_rate;
            TextView tvDeviceUpRate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceUpRate == null) {
                break missingId;
            }

            // Last lookup. If tv_group is the only missing view, the first 22 lookups succeed, id
            // ends as R.id.tv_group, and the message names that id.
            id = R.id.tv_group;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // throws ClassCastException here, after all lookups have passed.
            return new EmActivityDeviceInfoBinding((LinearLayout) rootView, concernSwitch,
                    deviceAliasLayout, deviceDetailsLayout, deviceFamilyLayout, deviceRouterLayout,
                    deviceSpecialConcernLayout, deviceSpecialConcernTxContent,
                    deviceSpecialConcernTxTitle, deviceSpeedLimitLayout, binding_header,
                    ivAliasNext, ivDeviceProduct, ivFamilyNext, ivLimitNext, routerDivider,
                    tvAddBlack, tvDeviceAlias, tvDeviceDownRate, tvDeviceFamily, tvDeviceOtherName,
                    tvDeviceSpeedLimit, tvDeviceUpRate, tvGroup);
        }
        // getResourceName turns the int id of the last lookup tried back into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of either inflate method see this exception too, because both end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
