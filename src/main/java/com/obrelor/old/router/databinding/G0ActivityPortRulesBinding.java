/*
 * Binds the g0_activity_port_rules layout and exposes eighteen child views, a nested header
 * binding and the LinearLayout root as final fields. Either inflate overload inflates the layout,
 * attaches it to a parent if asked, then hands the root to bind. bind looks up each required id in
 * a fixed order and builds the toolbar binding as soon as the header view is found. It constructs
 * the instance only after the last lookup succeeds. Two fields are EditText, so their text can be
 * edited in place; the rest are text, image and layout views.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * An instance exists only when every lookup succeeded, so no public reference is null. Each one is
 * captured once and never reassigned.
 */
public final class G0ActivityPortRulesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView devOtherName;

    /**
     * Nested binding created from the header view during bind; callers reach the header through it
     * rather than through a View field.
     */
    @NonNull
    public final G0CustomToolbarLayoutBinding header;

    @NonNull
    public final ImageView ivApi;

    @NonNull
    public final ImageView ivCommonRight;

    @NonNull
    public final ImageView ivProtocol;

    @NonNull
    public final TextView portDeviceIp;

    @NonNull
    public final TextView portDeviceName;

    @NonNull
    public final ImageView portDeviceType;

    @NonNull
    public final RelativeLayout rlApi;

    @NonNull
    public final RelativeLayout rlCommonPort;

    /**
     * Typed LinearLayout, like rlInternalPort, while the other rl fields are RelativeLayout. A
     * type mismatch with the layout would surface as ClassCastException at the matching assignment
     * in bind.
     */
    @NonNull
    public final LinearLayout rlExternalPort;

    @NonNull
    public final LinearLayout rlInternalPort;

    @NonNull
    public final RelativeLayout rlProtocol;

    @NonNull
    public final TextView tvApi;

    @NonNull
    public final TextView tvCommonPort;

    @NonNull
    public final TextView tvDelete;

    /**
     * EditText rather than TextView, so callers can read back entered text through getText.
     */
    @NonNull
    public final EditText tvExternalPort;

    @NonNull
    public final EditText tvInternalPort;

    @NonNull
    public final TextView tvProtocol;

    /**
     * Private, so it can only be called from bind after every null check. It takes twenty
     * arguments in field order.
     */
    private G0ActivityPortRulesBinding(@NonNull LinearLayout rootView, @NonNull TextView devOtherName,
            @NonNull G0CustomToolbarLayoutBinding header, @NonNull ImageView ivApi, @NonNull ImageView ivCommonRight,
            @NonNull ImageView ivProtocol, @NonNull TextView portDeviceIp, @NonNull TextView portDeviceName,
            @NonNull ImageView portDeviceType, @NonNull RelativeLayout rlApi, @NonNull RelativeLayout rlCommonPort,
            @NonNull LinearLayout rlExternalPort, @NonNull LinearLayout rlInternalPort,
            @NonNull RelativeLayout rlProtocol, @NonNull TextView tvApi, @NonNull TextView tvCommonPort,
            @NonNull TextView tvDelete, @NonNull EditText tvExternalPort, @NonNull EditText tvInternalPort,
            @NonNull TextView tvProtocol) {
        this.rootView = rootView;
        this.devOtherName = devOtherName;
        this.header = header;
        this.ivApi = ivApi;
        this.ivCommonRight = ivCommonRight;
        this.ivProtocol = ivProtocol;
        this.portDeviceIp = portDeviceIp;
        this.portDeviceName = portDeviceName;
        this.portDeviceType = portDeviceType;
        this.rlApi = rlApi;
        this.rlCommonPort = rlCommonPort;
        this.rlExternalPort = rlExternalPort;
        this.rlInternalPort = rlInternalPort;
        this.rlProtocol = rlProtocol;
        this.tvApi = tvApi;
        this.tvCommonPort = tvCommonPort;
        this.tvDelete = tvDelete;
        this.tvExternalPort = tvExternalPort;
        this.tvInternalPort = tvInternalPort;
        this.tvProtocol = tvProtocol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ActivityPortRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attachment and no layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ActivityPortRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false, so inflate returns the layout root itself; attachment is
        // handled separately below.
        View root = inflater.inflate(R.layout.g0_activity_port_rules, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing id throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static G0ActivityPortRulesBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below, naming its id.
        int id;
        // id is overwritten just before each lookup, so at a break it names the first missing view
        // in this order. Example: if the first eighteen lookups succeed and tv_protocol is absent,
        // id equals R.id.tv_protocol and the message names that resource.
        missingId: {
            id = R.id.dev_other_name;
            TextView devOtherName = ViewBindings.findChildViewById(rootView, id);
            if (devOtherName == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Built right after the header is found, before the remaining lookups. If a later id
            // is missing, this nested binding is dropped when the exception is thrown.
            G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

            id = R.id.iv_api;
            ImageView ivApi = ViewBindings.findChildViewById(rootView, id);
            if (ivApi == null) {
                break missingId;
            }

            id = R.id.iv_common_right;
            ImageView ivCommonRight = ViewBindings.findChildViewById(rootView, id);
            if (ivCommonRight == null) {
                break missingId;
            }

            id = R.id.iv_protocol;
            ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
            if (ivProtocol == null) {
                break missingId;
            }

            id = R.id.port_device_ip;
            TextView portDeviceIp = ViewBindings.findChildViewById(rootView, id);
            if (portDeviceIp == null) {
                break missingId;
            }

            id = R.id.port_device_name;
            TextView portDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (portDeviceName == null) {
                break missingId;
            }

            id = R.id.port_device_type;
            ImageView portDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (portDeviceType == null) {
                break missingId;
            }

            id = R.id.rl_api;
            RelativeLayout rlApi = ViewBindings.findChildViewById(rootView, id);
            if (rlApi == null) {
                break missingId;
            }

            id = R.id.rl_common_port;
            RelativeLayout rlCommonPort = ViewBindings.findChildViewById(rootView, id);
            if (rlCommonPort == null) {
                break missingId;
            }

            id = R.id.rl_external_port;
            LinearLayout rlExternalPort = ViewBindings.findChildViewById(rootView, id);
            if (rlExternalPort == null) {
                break missingId;
            }

            id = R.id.rl_internal_port;
            LinearLayout rlInternalPort = ViewBindings.findChildViewById(rootView, id);
            if (rlInternalPort == null) {
                break missingId;
            }

            id = R.id.rl_protocol;
            RelativeLayout rlProtocol = ViewBindings.findChildViewById(rootView, id);
            if (rlProtocol == null) {
                break missingId;
            }

            id = R.id.tv_api;
            TextView tvApi = ViewBindings.findChildViewById(rootView, id);
            if (tvApi == null) {
                break missingId;
            }

            id = R.id.tv_common_port;
            TextView tvCommonPort = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonPort == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_external_port;
            // The assignment casts the result to EditText, so a view of another class under this
            // id throws ClassCastException instead of breaking out.
            EditText tvExternalPort = ViewBindings.findChildViewById(rootView, id);
            if (tvExternalPort == null) {
                break missingId;
            }

            id = R.id.tv_internal_port;
            EditText tvInternalPort = ViewBindings.findChildViewById(rootView, id);
            if (tvInternalPort == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. The line is reached only once all
            // nineteen lookups have returned non-null.
            return new G0ActivityPortRulesBinding((LinearLayout) rootView, devOtherName, binding_header, ivApi,
                    ivCommonRight, ivProtocol, portDeviceIp, portDeviceName, portDeviceType, rlApi, rlCommonPort,
                    rlExternalPort, rlInternalPort, rlProtocol, tvApi, tvCommonPort, tvDelete, tvExternalPort,
                    tvInternalPort, tvProtocol);
        }
        // Reached only by a break. getResourceName converts the int id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
