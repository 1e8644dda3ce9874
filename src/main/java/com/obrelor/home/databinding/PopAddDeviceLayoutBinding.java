/*
 * Binds the two text views btnAdd and btnScan in the pop_add_device_layout layout to final fields.
 * inflate builds the tree and gives its root to bind. bind looks up btn_add and then btn_scan by
 * id and returns the holder, or throws a NullPointerException naming the first missing id.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class PopAddDeviceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnAdd;

    @NonNull
    public final AppCompatTextView btnScan;

    private PopAddDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnScan) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnScan = btnScan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-derived LayoutParams; the caller decides where
        // the returned view goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The explicit addView keeps the returned value as this root rather than parent.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.pop_add_device_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAddDeviceLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order matters for the message: with both views missing, only btn_add is reported.
        missingId: {
            id = R.id.btn_add;
            AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_scan;
            AppCompatTextView btnScan = ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new PopAddDeviceLayoutBinding((ConstraintLayout) rootView, btnAdd, btnScan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
