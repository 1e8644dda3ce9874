/*
 * Binds the six required child views of the item_usb_content layout, two ImageViews, a CheckBox,
 * two TextViews and a LinearLayout, to public final fields. inflate creates the view tree and
 * passes its root to bind, which must find every child by id before it builds the object; the
 * object keeps them next to the RelativeLayout root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Fields are assigned once in the private constructor, which only bind calls, so every field
 * refers to a view found in the same inflated tree.
 */
public final class ItemUsbContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final TextView filenameTv;

    @NonNull
    public final LinearLayout rightWidgt;

    @NonNull
    public final TextView updateTimeTv;

    private ItemUsbContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
            @NonNull CheckBox checkbox, @NonNull ImageView fileIcon, @NonNull TextView filenameTv,
            @NonNull LinearLayout rightWidgt, @NonNull TextView updateTimeTv) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.checkbox = checkbox;
        this.fileIcon = fileIcon;
        this.filenameTv = filenameTv;
        this.rightWidgt = rightWidgt;
        this.updateTimeTv = updateTimeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUsbContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsbContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching is done separately so the inflated root,
        // not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.item_usb_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUsbContentBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in declaration order: arrow_icon, checkbox, file_icon, filename_tv,
        // right_widgt, update_time_tv. If, say, checkbox is missing, id holds R.id.checkbox when
        // the break jumps out, and the later four are never searched.
        missingId: {
            id = R.id.arrow_icon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.file_icon;
            ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.filename_tv;
            TextView filenameTv = ViewBindings.findChildViewById(rootView, id);
            if (filenameTv == null) {
                break missingId;
            }

            id = R.id.right_widgt;
            LinearLayout rightWidgt = ViewBindings.findChildViewById(rootView, id);
            if (rightWidgt == null) {
                break missingId;
            }

            id = R.id.update_time_tv;
            TextView updateTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (updateTimeTv == null) {
                break missingId;
            }

            // Reached only when all six lookups found their views; the root must be a
            // RelativeLayout for the cast.
            return new ItemUsbContentBinding((RelativeLayout) rootView, arrowIcon, checkbox,
                    fileIcon, filenameTv, rightWidgt, updateTimeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
