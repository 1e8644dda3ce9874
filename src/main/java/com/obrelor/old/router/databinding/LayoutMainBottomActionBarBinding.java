/*
 * Holds the bottom action bar layout: its root LinearLayout, plus a radio group and three radio
 * buttons beneath it. inflate builds the tree. bind looks up the group and then the
 * collect-device, toolbox and usb buttons in that order, so an error names the earliest missing
 * view and later ones are not searched.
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

public final class LayoutMainBottomActionBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, kept under a second name; it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout idMainAction;

    @NonNull
    public final RadioGroup mainBottomBarRadioGroup;

    @NonNull
    public final RadioButton mainRadioBtnCollectDevice;

    @NonNull
    public final RadioButton mainRadioBtnToolbox;

    @NonNull
    public final RadioButton mainRadioBtnUsb;

    private LayoutMainBottomActionBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout idMainAction, @NonNull RadioGroup mainBottomBarRadioGroup,
            @NonNull RadioButton mainRadioBtnCollectDevice,
            @NonNull RadioButton mainRadioBtnToolbox, @NonNull RadioButton mainRadioBtnUsb) {
        this.rootView = rootView;
        this.idMainAction = idMainAction;
        this.mainBottomBarRadioGroup = mainBottomBarRadioGroup;
        this.mainRadioBtnCollectDevice = mainRadioBtnCollectDevice;
        this.mainRadioBtnToolbox = mainRadioBtnToolbox;
        this.mainRadioBtnUsb = mainRadioBtnUsb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainBottomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainBottomActionBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the parent only shapes layout params, and addView
        // below attaches only when attachToParent is true, throwing a NullPointerException if
        // parent is null.
        View root = inflater.inflate(R.layout.layout_main_bottom_action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainBottomActionBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // Obtained by casting the root, so a root of another type throws a ClassCastException
            // before any child is searched.
            LinearLayout idMainAction = (LinearLayout) rootView;

            id = R.id.main_bottom_bar_radio_group;
            RadioGroup mainBottomBarRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomBarRadioGroup == null) {
                break missingId;
            }
            id = R.id.main_radio_btn_collect_device;
            RadioButton mainRadioBtnCollectDevice = ViewBindings.findChildViewById(rootView, id);
            if (mainRadioBtnCollectDevice == null) {
                break missingId;
            }
            // Example: with the group and collect-device button present but no toolbox button, the
            // break leaves id at main_radio_btn_toolbox and the usb button is never looked up.
            id = R.id.main_radio_btn_toolbox;
            RadioButton mainRadioBtnToolbox = ViewBindings.findChildViewById(rootView, id);
            if (mainRadioBtnToolbox == null) {
                break missingId;
            }
            id = R.id.main_radio_btn_usb;
            RadioButton mainRadioBtnUsb = ViewBindings.findChildViewById(rootView, id);
            if (mainRadioBtnUsb == null) {
                break missingId;
            }
            // Reached only when all four lookups return views, so every public field is non-null.
            return new LayoutMainBottomActionBarBinding((LinearLayout) rootView, idMainAction,
                    mainBottomBarRadioGroup, mainRadioBtnCollectDevice, mainRadioBtnToolbox,
                    mainRadioBtnUsb);
        }
        // Converts the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
