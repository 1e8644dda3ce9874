/*
 * Binds the item_usb_header_popup_child layout, which holds a ProgressBar, an ImageView and two
 * TextViews under a RelativeLayout root. The static inflate methods create the view tree from that
 * layout and pass its root to bind. bind requires all four views and throws if any is absent, and
 * the result exposes them as public final fields.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Nothing is looked up after construction; getRoot and the four fields just return the views bind
 * found.
 */
public final class ItemUsbHeaderPopupChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar itemUsbHeaderChildProgressbar;

    @NonNull
    public final ImageView itemUsbHeaderPopupChildIvCheck;

    @NonNull
    public final TextView itemUsbHeaderPopupChildTvPartName;

    @NonNull
    public final TextView itemUsbHeaderPopupChildTvPartSize;

    private ItemUsbHeaderPopupChildBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar itemUsbHeaderChildProgressbar,
            @NonNull ImageView itemUsbHeaderPopupChildIvCheck,
            @NonNull TextView itemUsbHeaderPopupChildTvPartName,
            @NonNull TextView itemUsbHeaderPopupChildTvPartSize) {
        this.rootView = rootView;
        this.itemUsbHeaderChildProgressbar = itemUsbHeaderChildProgressbar;
        this.itemUsbHeaderPopupChildIvCheck = itemUsbHeaderPopupChildIvCheck;
        this.itemUsbHeaderPopupChildTvPartName = itemUsbHeaderPopupChildTvPartName;
        this.itemUsbHeaderPopupChildTvPartSize = itemUsbHeaderPopupChildTvPartSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUsbHeaderPopupChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller must add the root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsbHeaderPopupChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_usb_header_popup_child, parent, false);
        // Callers passing true must also pass a non-null parent, as addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUsbHeaderPopupChildBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id first; on a null result the break carries that id out of the
        // block, so the exception names the first missing view, e.g.
        // item_usb_header_popup_child_iv_check when only the check image is absent.
        missingId: {
            id = R.id.item_usb_header_child_progressbar;
            ProgressBar itemUsbHeaderChildProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (itemUsbHeaderChildProgressbar == null) {
                break missingId;
            }

            id = R.id.item_usb_header_popup_child_iv_check;
            ImageView itemUsbHeaderPopupChildIvCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemUsbHeaderPopupChildIvCheck == null) {
                break missingId;
            }

            id = R.id.item_usb_header_popup_child_tv_part_name;
            TextView itemUsbHeaderPopupChildTvPartName = ViewBindings.findChildViewById(rootView, id);
            if (itemUsbHeaderPopupChildTvPartName == null) {
                break missingId;
            }

            id = R.id.item_usb_header_popup_child_tv_part_size;
            TextView itemUsbHeaderPopupChildTvPartSize = ViewBindings.findChildViewById(rootView, id);
            if (itemUsbHeaderPopupChildTvPartSize == null) {
                break missingId;
            }

            // Runs only after all four views were found; a root that is not a RelativeLayout makes
            // the cast throw ClassCastException.
            return new ItemUsbHeaderPopupChildBinding((RelativeLayout) rootView,
                    itemUsbHeaderChildProgressbar, itemUsbHeaderPopupChildIvCheck,
                    itemUsbHeaderPopupChildTvPartName, itemUsbHeaderPopupChildTvPartSize);
        }
        // getResourceName turns the failing numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
