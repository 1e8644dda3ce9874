/*
 * Holds the main screen bottom bar layout: its root LinearLayout, plus a radio group and two radio
 * buttons found beneath it. inflate builds the tree from its layout resource. bind looks up the
 * group, then the setting button, then the wifi button, and returns a filled holder or throws with
 * the resource name of the first one absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutMainActivityBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root view itself, so it equals what getRoot returns.
     */
    @NonNull
    public final LinearLayout mainBottomLayout;

    @NonNull
    public final RadioGroup mainBottomRadioGroup;

    @NonNull
    public final RadioButton mainRadioSetting;

    @NonNull
    public final RadioButton mainRadioWifi;

    private LayoutMainActivityBottomBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mainBottomLayout, @NonNull RadioGroup mainBottomRadioGroup,
            @NonNull RadioButton mainRadioSetting, @NonNull RadioButton mainRadioWifi) {
        this.rootView = rootView;
        this.mainBottomLayout = mainBottomLayout;
        this.mainBottomRadioGroup = mainBottomRadioGroup;
        this.mainRadioSetting = mainRadioSetting;
        this.mainRadioWifi = mainRadioWifi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; a non-null parent only supplies layout params,
        // and addView attaches when requested, throwing a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.layout_main_activity_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainActivityBottomBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // Taken from the root by cast rather than by id, so it needs no null check and is set
            // before any lookup.
            LinearLayout mainBottomLayout = (LinearLayout) rootView;

            id = R.id.main_bottom_radio_group;
            RadioGroup mainBottomRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomRadioGroup == null) {
                break missingId;
            }
            id = R.id.main_radio_setting;
            RadioButton mainRadioSetting = ViewBindings.findChildViewById(rootView, id);
            if (mainRadioSetting == null) {
                break missingId;
            }
            // If the group and setting button exist but this lookup fails, the break leaves id at
            // main_radio_wifi and the message names that view.
            id = R.id.main_radio_wifi;
            RadioButton mainRadioWifi = ViewBindings.findChildViewById(rootView, id);
            if (mainRadioWifi == null) {
                break missingId;
            }
            // The root is cast a second time to the same type; a root that is not a LinearLayout
            // has already failed at the first cast.
            return new LayoutMainActivityBottomBinding((LinearLayout) rootView, mainBottomLayout,
                    mainBottomRadioGroup, mainRadioSetting, mainRadioWifi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
