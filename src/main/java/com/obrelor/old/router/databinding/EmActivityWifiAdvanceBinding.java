package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Binding for em_activity_wifi_advance (written by old4 from the layout, in the form of the other binding classes).
 */
public final class EmActivityWifiAdvanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmCustomToolbarLayoutBinding header;

    @NonNull
    public final LinearLayout llHideWifi;

    @NonNull
    public final ToggleButton hideSwitch;

    @NonNull
    public final LinearLayout advance24gLayout;

    @NonNull
    public final LinearLayout wifiChannelLayout24g;

    @NonNull
    public final TextView tvChannel24g;

    @NonNull
    public final LinearLayout wifiNetModeLayout24g;

    @NonNull
    public final TextView tvNetMode24g;

    @NonNull
    public final LinearLayout wifiBandLayout24g;

    @NonNull
    public final TextView tvBand24g;

    @NonNull
    public final View divider24g;

    @NonNull
    public final View divider24g5g;

    @NonNull
    public final LinearLayout advance5gLayout;

    @NonNull
    public final LinearLayout wifiChannelLayout5g;

    @NonNull
    public final TextView tvChannel5g;

    @NonNull
    public final LinearLayout wifiNetModeLayout5g;

    @NonNull
    public final TextView tvNetMode5g;

    @NonNull
    public final LinearLayout wifiBandLayout5g;

    @NonNull
    public final TextView tvBand5g;

    @NonNull
    public final TextView tvMx12Tip;

    @NonNull
    public final LinearLayout advance6gLayout;

    @NonNull
    public final LinearLayout wifiChannelLayout6g;

    @NonNull
    public final TextView tvChannel6g;

    @NonNull
    public final LinearLayout wifiNetModeLayout6g;

    @NonNull
    public final TextView tvNetMode6g;

    @NonNull
    public final LinearLayout wifiBandLayout6g;

    @NonNull
    public final TextView tvBand6g;

    @NonNull
    public final LinearLayout linearPsc;

    @NonNull
    public final ImageView ivPscChecked;

    @NonNull
    public final View linePsc;

    private EmActivityWifiAdvanceBinding(@NonNull LinearLayout rootView, @NonNull EmCustomToolbarLayoutBinding header, @NonNull LinearLayout llHideWifi, @NonNull ToggleButton hideSwitch, @NonNull LinearLayout advance24gLayout, @NonNull LinearLayout wifiChannelLayout24g, @NonNull TextView tvChannel24g, @NonNull LinearLayout wifiNetModeLayout24g, @NonNull TextView tvNetMode24g, @NonNull LinearLayout wifiBandLayout24g, @NonNull TextView tvBand24g, @NonNull View divider24g, @NonNull View divider24g5g, @NonNull LinearLayout advance5gLayout, @NonNull LinearLayout wifiChannelLayout5g, @NonNull TextView tvChannel5g, @NonNull LinearLayout wifiNetModeLayout5g, @NonNull TextView tvNetMode5g, @NonNull LinearLayout wifiBandLayout5g, @NonNull TextView tvBand5g, @NonNull TextView tvMx12Tip, @NonNull LinearLayout advance6gLayout, @NonNull LinearLayout wifiChannelLayout6g, @NonNull TextView tvChannel6g, @NonNull LinearLayout wifiNetModeLayout6g, @NonNull TextView tvNetMode6g, @NonNull LinearLayout wifiBandLayout6g, @NonNull TextView tvBand6g, @NonNull LinearLayout linearPsc, @NonNull ImageView ivPscChecked, @NonNull View linePsc) {
        this.rootView = rootView;
        this.header = header;
        this.llHideWifi = llHideWifi;
        this.hideSwitch = hideSwitch;
        this.advance24gLayout = advance24gLayout;
        this.wifiChannelLayout24g = wifiChannelLayout24g;
        this.tvChannel24g = tvChannel24g;
        this.wifiNetModeLayout24g = wifiNetModeLayout24g;
        this.tvNetMode24g = tvNetMode24g;
        this.wifiBandLayout24g = wifiBandLayout24g;
        this.tvBand24g = tvBand24g;
        this.divider24g = divider24g;
        this.divider24g5g = divider24g5g;
        this.advance5gLayout = advance5gLayout;
        this.wifiChannelLayout5g = wifiChannelLayout5g;
        this.tvChannel5g = tvChannel5g;
        this.wifiNetModeLayout5g = wifiNetModeLayout5g;
        this.tvNetMode5g = tvNetMode5g;
        this.wifiBandLayout5g = wifiBandLayout5g;
        this.tvBand5g = tvBand5g;
        this.tvMx12Tip = tvMx12Tip;
        this.advance6gLayout = advance6gLayout;
        this.wifiChannelLayout6g = wifiChannelLayout6g;
        this.tvChannel6g = tvChannel6g;
        this.wifiNetModeLayout6g = wifiNetModeLayout6g;
        this.tvNetMode6g = tvNetMode6g;
        this.wifiBandLayout6g = wifiBandLayout6g;
        this.tvBand6g = tvBand6g;
        this.linearPsc = linearPsc;
        this.ivPscChecked = ivPscChecked;
        this.linePsc = linePsc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityWifiAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityWifiAdvanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.em_activity_wifi_advance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityWifiAdvanceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.ll_hide_wifi;
            LinearLayout llHideWifi = ViewBindings.findChildViewById(rootView, id);
            if (llHideWifi == null) {
                break missingId;
            }

            id = R.id.hide_switch;
            ToggleButton hideSwitch = ViewBindings.findChildViewById(rootView, id);
            if (hideSwitch == null) {
                break missingId;
            }

            id = R.id.advance_24g_layout;
            LinearLayout advance24gLayout = ViewBindings.findChildViewById(rootView, id);
            if (advance24gLayout == null) {
                break missingId;
            }

            id = R.id.wifi_channel_layout_24g;
            LinearLayout wifiChannelLayout24g = ViewBindings.findChildViewById(rootView, id);
            if (wifiChannelLayout24g == null) {
                break missingId;
            }

            id = R.id.tv_channel_24g;
            TextView tvChannel24g = ViewBindings.findChildViewById(rootView, id);
            if (tvChannel24g == null) {
                break missingId;
            }

            id = R.id.wifi_net_mode_layout_24g;
            LinearLayout wifiNetModeLayout24g = ViewBindings.findChildViewById(rootView, id);
            if (wifiNetModeLayout24g == null) {
                break missingId;
            }

            id = R.id.tv_net_mode_24g;
            TextView tvNetMode24g = ViewBindings.findChildViewById(rootView, id);
            if (tvNetMode24g == null) {
                break missingId;
            }

            id = R.id.wifi_band_layout_24g;
            LinearLayout wifiBandLayout24g = ViewBindings.findChildViewById(rootView, id);
            if (wifiBandLayout24g == null) {
                break missingId;
            }

            id = R.id.tv_band_24g;
            TextView tvBand24g = ViewBindings.findChildViewById(rootView, id);
            if (tvBand24g == null) {
                break missingId;
            }

            id = R.id.divider_24g;
            View divider24g = ViewBindings.findChildViewById(rootView, id);
            if (divider24g == null) {
                break missingId;
            }

            id = R.id.divider_24g_5g;
            View divider24g5g = ViewBindings.findChildViewById(rootView, id);
            if (divider24g5g == null) {
                break missingId;
            }

            id = R.id.advance_5g_layout;
            LinearLayout advance5gLayout = ViewBindings.findChildViewById(rootView, id);
            if (advance5gLayout == null) {
                break missingId;
            }

            id = R.id.wifi_channel_layout_5g;
            LinearLayout wifiChannelLayout5g = ViewBindings.findChildViewById(rootView, id);
            if (wifiChannelLayout5g == null) {
                break missingId;
            }

            id = R.id.tv_channel_5g;
            TextView tvChannel5g = ViewBindings.findChildViewById(rootView, id);
            if (tvChannel5g == null) {
                break missingId;
            }

            id = R.id.wifi_net_mode_layout_5g;
            LinearLayout wifiNetModeLayout5g = ViewBindings.findChildViewById(rootView, id);
            if (wifiNetModeLayout5g == null) {
                break missingId;
            }

            id = R.id.tv_net_mode_5g;
            TextView tvNetMode5g = ViewBindings.findChildViewById(rootView, id);
            if (tvNetMode5g == null) {
                break missingId;
            }

            id = R.id.wifi_band_layout_5g;
            LinearLayout wifiBandLayout5g = ViewBindings.findChildViewById(rootView, id);
            if (wifiBandLayout5g == null) {
                break missingId;
            }

            id = R.id.tv_band_5g;
            TextView tvBand5g = ViewBindings.findChildViewById(rootView, id);
            if (tvBand5g == null) {
                break missingId;
            }

            id = R.id.tv_mx12_tip;
            TextView tvMx12Tip = ViewBindings.findChildViewById(rootView, id);
            if (tvMx12Tip == null) {
                break missingId;
            }

            id = R.id.advance_6g_layout;
            LinearLayout advance6gLayout = ViewBindings.findChildViewById(rootView, id);
            if (advance6gLayout == null) {
                break missingId;
            }

            id = R.id.wifi_channel_layout_6g;
            LinearLayout wifiChannelLayout6g = ViewBindings.findChildViewById(rootView, id);
            if (wifiChannelLayout6g == null) {
                break missingId;
            }

            id = R.id.tv_channel_6g;
            TextView tvChannel6g = ViewBindings.findChildViewById(rootView, id);
            if (tvChannel6g == null) {
                break missingId;
            }

            id = R.id.wifi_net_mode_layout_6g;
            LinearLayout wifiNetModeLayout6g = ViewBindings.findChildViewById(rootView, id);
            if (wifiNetModeLayout6g == null) {
                break missingId;
            }

            id = R.id.tv_net_mode_6g;
            TextView tvNetMode6g = ViewBindings.findChildViewById(rootView, id);
            if (tvNetMode6g == null) {
                break missingId;
            }

            id = R.id.wifi_band_layout_6g;
            LinearLayout wifiBandLayout6g = ViewBindings.findChildViewById(rootView, id);
            if (wifiBandLayout6g == null) {
                break missingId;
            }

            id = R.id.tv_band_6g;
            TextView tvBand6g = ViewBindings.findChildViewById(rootView, id);
            if (tvBand6g == null) {
                break missingId;
            }

            id = R.id.linear_psc;
            LinearLayout linearPsc = ViewBindings.findChildViewById(rootView, id);
            if (linearPsc == null) {
                break missingId;
            }

            id = R.id.iv_psc_checked;
            ImageView ivPscChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivPscChecked == null) {
                break missingId;
            }

            id = R.id.line_psc;
            View linePsc = ViewBindings.findChildViewById(rootView, id);
            if (linePsc == null) {
                break missingId;
            }

            return new EmActivityWifiAdvanceBinding((LinearLayout) rootView, binding_header, llHideWifi, hideSwitch, advance24gLayout, wifiChannelLayout24g, tvChannel24g, wifiNetModeLayout24g, tvNetMode24g, wifiBandLayout24g, tvBand24g, divider24g, divider24g5g, advance5gLayout, wifiChannelLayout5g, tvChannel5g, wifiNetModeLayout5g, tvNetMode5g, wifiBandLayout5g, tvBand5g, tvMx12Tip, advance6gLayout, wifiChannelLayout6g, tvChannel6g, wifiNetModeLayout6g, tvNetMode6g, wifiBandLayout6g, tvBand6g, linearPsc, ivPscChecked, linePsc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
