/*
 * Wraps the g0_item_edit_wifi layout, whose LinearLayout root holds a toggle button, an image, two
 * RelativeLayout containers and several text views, each exposed as a typed final field. Both
 * inflate overloads end in bind. bind resolves the nine children in field order and either builds
 * the binding or throws for the first one it cannot find. Nothing is cached beyond the references,
 * so a new tree needs its own bind call.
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

public final class G0ItemEditWifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNameRight;

    /**
     * A RelativeLayout here, while G0ItemApBinding and G0ItemRemoveBinding bind ll_ap_name as a
     * LinearLayout; the type follows this layout, not the id name.
     */
    @NonNull
    public final RelativeLayout llApName;

    @NonNull
    public final LinearLayout llWifiInfo;

    @NonNull
    public final RelativeLayout rlChannel;

    @NonNull
    public final ToggleButton tbWifi;

    @NonNull
    public final TextView tvApName;

    @NonNull
    public final TextView tvWifiChannel;

    @NonNull
    public final TextView tvWifiName;

    @NonNull
    public final TextView tvWifiPsw;

    private G0ItemEditWifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNameRight,
            @NonNull RelativeLayout llApName, @NonNull LinearLayout llWifiInfo,
            @NonNull RelativeLayout rlChannel, @NonNull ToggleButton tbWifi,
            @NonNull TextView tvApName, @NonNull TextView tvWifiChannel,
            @NonNull TextView tvWifiName, @NonNull TextView tvWifiPsw) {
        this.rootView = rootView;
        this.ivNameRight = ivNameRight;
        this.llApName = llApName;
        this.llWifiInfo = llWifiInfo;
        this.rlChannel = rlChannel;
        this.tbWifi = tbWifi;
        this.tvApName = tvApName;
        this.tvWifiChannel = tvWifiChannel;
        this.tvWifiName = tvWifiName;
        this.tvWifiPsw = tvWifiPsw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ItemEditWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ItemEditWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call so that the inflater returns the layout root; when
        // attachToParent is true the root is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.g0_item_edit_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0ItemEditWifiBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id kept for the error message.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path; for example,
        // if rl_channel is absent, id holds R.id.rl_channel and tb_wifi onward are never searched.
        missingId: {
            id = R.id.iv_name_right;
            ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
            if (ivNameRight == null) {
                break missingId;
            }

            id = R.id.ll_ap_name;
            // The generic lookup is cast to RelativeLayout on assignment, so a view with this id
            // but of another type throws ClassCastException rather than the missing-view error.
            RelativeLayout llApName = ViewBindings.findChildViewById(rootView, id);
            if (llApName == null) {
                break missingId;
            }

            id = R.id.ll_wifi_info;
            LinearLayout llWifiInfo = ViewBindings.findChildViewById(rootView, id);
            if (llWifiInfo == null) {
                break missingId;
            }

            id = R.id.rl_channel;
            RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
            if (rlChannel == null) {
                break missingId;
            }

            id = R.id.tb_wifi;
            ToggleButton tbWifi = ViewBindings.findChildViewById(rootView, id);
            if (tbWifi == null) {
                break missingId;
            }

            id = R.id.tv_ap_name;
            TextView tvApName = ViewBindings.findChildViewById(rootView, id);
            if (tvApName == null) {
                break missingId;
            }

            id = R.id.tv_wifi_channel;
            TextView tvWifiChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiChannel == null) {
                break missingId;
            }

            id = R.id.tv_wifi_name;
            TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiName == null) {
                break missingId;
            }

            id = R.id.tv_wifi_psw;
            TextView tvWifiPsw = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiPsw == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException if bind was handed a root of
            // another type.
            return new G0ItemEditWifiBinding((LinearLayout) rootView, ivNameRight, llApName,
                    llWifiInfo, rlChannel, tbWifi, tvApName, tvWifiChannel, tvWifiName, tvWifiPsw);
        }
        // getResourceName turns the kept id into a package:id/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
