/*
 * Gives final, typed references to the two text views of the pop_unbind_device_layout layout,
 * btnModifyDeviceName and btnUnbind. inflate builds the tree and hands its root to bind. bind
 * looks up both children by id in turn and builds the holder only when both exist; otherwise it
 * throws naming the first missing id.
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

public final class PopUnbindDeviceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnModifyDeviceName;

    @NonNull
    public final AppCompatTextView btnUnbind;

    private PopUnbindDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnModifyDeviceName, @NonNull AppCompatTextView btnUnbind) {
        this.rootView = rootView;
        this.btnModifyDeviceName = btnModifyDeviceName;
        this.btnUnbind = btnUnbind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUnbindDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUnbindDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns this layout's root instead of parent. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.pop_unbind_device_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUnbindDeviceLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup. If btn_modify_device_name is found but btn_unbind is not,
        // the break leaves id at btn_unbind for the message.
        missingId: {
            id = R.id.btn_modify_device_name;
            AppCompatTextView btnModifyDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (btnModifyDeviceName == null) {
                break missingId;
            }

            id = R.id.btn_unbind;
            AppCompatTextView btnUnbind = ViewBindings.findChildViewById(rootView, id);
            if (btnUnbind == null) {
                break missingId;
            }

            return new PopUnbindDeviceLayoutBinding((ConstraintLayout) rootView,
                    btnModifyDeviceName, btnUnbind);
        }
        // getResourceName maps the int id to package:id/entry text, such as one ending in
        // id/btn_unbind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
