/*
 * Holds typed references to the close ImageButton, the RelativeLayout pickerHeader and the title
 * TextView of the g0_bootom_choose layout, whose root must be a ConstraintLayout. inflate builds
 * the tree and hands it to bind, which resolves the three views in order and either returns a
 * fully populated instance or throws.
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

public final class G0BootomChooseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final RelativeLayout pickerHeader;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are positional and must match the order used at the single call in bind.
     */
    private G0BootomChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose,
            @NonNull RelativeLayout pickerHeader, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.pickerHeader = pickerHeader;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0BootomChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0BootomChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params at this point; attaching is left to the
        // addView below.
        View root = inflater.inflate(R.layout.g0_bootom_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0BootomChooseBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        // The lookup order btn_close, picker_header, tv_title decides which id is reported when
        // several are absent: with both btn_close and tv_title missing, only btn_close appears in
        // the message.
        missingId: {
            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.picker_header;
            RelativeLayout pickerHeader = ViewBindings.findChildViewById(rootView, id);
            if (pickerHeader == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to ConstraintLayout fails with ClassCastException if the layout's root
            // element is of another type.
            return new G0BootomChooseBinding((ConstraintLayout) rootView, btnClose, pickerHeader,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
