/*
 * Wraps the no-USB-devices layout, whose only recorded view is its root RelativeLayout, exposed
 * both by getRoot and by a public field.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrelor.old.router.R;

public final class LayoutNoUsbDevicesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout idLayoutNoUsbRela;

    private LayoutNoUsbDevicesBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout idLayoutNoUsbRela) {
        this.rootView = rootView;
        this.idLayoutNoUsbRela = idLayoutNoUsbRela;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoUsbDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoUsbDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; addView attaches on request and throws a
        // NullPointerException for a null parent.
        View root = inflater.inflate(R.layout.layout_no_usb_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoUsbDevicesBinding bind(@NonNull View rootView) {
        // With no child lookups, the only failure checks are this null test and the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than looked up, so the field and getRoot return the same object;
        // a root of another type throws a ClassCastException.
        RelativeLayout idLayoutNoUsbRela = (RelativeLayout) rootView;

        return new LayoutNoUsbDevicesBinding((RelativeLayout) rootView, idLayoutNoUsbRela);
    }
}
