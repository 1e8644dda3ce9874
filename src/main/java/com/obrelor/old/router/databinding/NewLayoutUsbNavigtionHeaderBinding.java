/*
 * Binds layout new_layout_usb_navigtion_header, a RelativeLayout root holding one TextView, to a
 * typed object. With a single child there is no labeled block: bind checks the one id directly. It
 * throws NullPointerException with that id's resource name when the view is absent, and otherwise
 * builds the binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewLayoutUsbNavigtionHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView idLayoutUsbFileName;

    private NewLayoutUsbNavigtionHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView idLayoutUsbFileName) {
        this.rootView = rootView;
        this.idLayoutUsbFileName = idLayoutUsbFileName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutUsbNavigtionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's XML layout parameters are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutUsbNavigtionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below, only when asked for, and in that case parent must
        // be non-null.
        View root = inflater.inflate(R.layout.new_layout_usb_navigtion_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutUsbNavigtionHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.id_layout_usb_file_name;
        TextView idLayoutUsbFileName = ViewBindings.findChildViewById(rootView, id);
        if (idLayoutUsbFileName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the passed root to be a RelativeLayout. Another type fails here with
        // ClassCastException, after the child was already found.
        return new NewLayoutUsbNavigtionHeaderBinding((RelativeLayout) rootView,
                idLayoutUsbFileName);
    }
}
