/*
 * Gives typed access to the views of the g0_dialog_dns_layout resource: a ConstraintLayout root
 * with auto and manual text buttons, a close image button and a header RelativeLayout. inflate
 * builds the view tree from the resource and hands it to bind. bind resolves the four children in
 * a fixed order and either returns a fully populated instance or throws, so no instance ever holds
 * a null view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * DNS 弹窗布局
 */
public final class G0DialogDnsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAuto;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final TextView btnManual;

    @NonNull
    public final RelativeLayout pickerHeader;

    /**
     * Private, so the only way to get an instance is through bind, which passes only non-null
     * views.
     */
    private G0DialogDnsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAuto, @NonNull ImageButton btnClose, @NonNull TextView btnManual, @NonNull RelativeLayout pickerHeader) {
        this.rootView = rootView;
        this.btnAuto = btnAuto;
        this.btnClose = btnClose;
        this.btnManual = btnManual;
        this.pickerHeader = pickerHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0DialogDnsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0DialogDnsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so addView below is the
        // single place the root joins parent.
        View root = inflater.inflate(R.layout.g0_dialog_dns_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0DialogDnsLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups run as btn_auto, btn_close, btn_manual, picker_header. The first null breaks
            // out with id still holding that view's ID.
            id = R.id.btn_auto;
            TextView btnAuto = ViewBindings.findChildViewById(rootView, id);
            if (btnAuto == null) {
                break missingId;
            }

            id = R.id.btn_close;
            // The result is assigned to ImageButton, so a btn_close view of an incompatible type
            // fails here with ClassCastException rather than producing null.
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_manual;
            TextView btnManual = ViewBindings.findChildViewById(rootView, id);
            if (btnManual == null) {
                break missingId;
            }

            id = R.id.picker_header;
            RelativeLayout pickerHeader = ViewBindings.findChildViewById(rootView, id);
            if (pickerHeader == null) {
                break missingId;
            }

            return new G0DialogDnsLayoutBinding((ConstraintLayout) rootView, btnAuto, btnClose, btnManual, pickerHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
