/*
 * Binds the item_usb_header_popup_group layout, which holds a Button, an ImageView, a LinearLayout
 * and a TextView under a RelativeLayout root. Data flows one way: inflate turns the layout into
 * views, and bind locates each required child under the root by id. The private constructor then
 * stores the views in public final fields, so callers reach them without further searching.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ItemUsbHeaderPopupGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button usbHeaderPopupItemBtnRemove;

    @NonNull
    public final ImageView usbHeaderPopupItemIvIcon;

    @NonNull
    public final LinearLayout usbHeaderPopupItemLayoutRemove;

    @NonNull
    public final TextView usbHeaderPopupItemTvUsbName;

    private ItemUsbHeaderPopupGroupBinding(@NonNull RelativeLayout rootView,
            @NonNull Button usbHeaderPopupItemBtnRemove,
            @NonNull ImageView usbHeaderPopupItemIvIcon,
            @NonNull LinearLayout usbHeaderPopupItemLayoutRemove,
            @NonNull TextView usbHeaderPopupItemTvUsbName) {
        this.rootView = rootView;
        this.usbHeaderPopupItemBtnRemove = usbHeaderPopupItemBtnRemove;
        this.usbHeaderPopupItemIvIcon = usbHeaderPopupItemIvIcon;
        this.usbHeaderPopupItemLayoutRemove = usbHeaderPopupItemLayoutRemove;
        this.usbHeaderPopupItemTvUsbName = usbHeaderPopupItemTvUsbName;
    }

    /**
     * Returns the same root view on every call; it is the view that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUsbHeaderPopupGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no layout parameters taken from a container
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsbHeaderPopupGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the root afterwards means bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.item_usb_header_popup_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUsbHeaderPopupGroupBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives a single exit for all four checks: a failed lookup breaks out
        // with id set to that view's id, while full success returns from inside the block and
        // never reaches the throw.
        missingId: {
            id = R.id.usb_header_popup_item_btn_remove;
            Button usbHeaderPopupItemBtnRemove = ViewBindings.findChildViewById(rootView, id);
            if (usbHeaderPopupItemBtnRemove == null) {
                break missingId;
            }

            id = R.id.usb_header_popup_item_iv_icon;
            ImageView usbHeaderPopupItemIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (usbHeaderPopupItemIvIcon == null) {
                break missingId;
            }

            id = R.id.usb_header_popup_item_layout_remove;
            LinearLayout usbHeaderPopupItemLayoutRemove = ViewBindings.findChildViewById(rootView, id);
            if (usbHeaderPopupItemLayoutRemove == null) {
                break missingId;
            }

            id = R.id.usb_header_popup_item_tv_usb_name;
            TextView usbHeaderPopupItemTvUsbName = ViewBindings.findChildViewById(rootView, id);
            if (usbHeaderPopupItemTvUsbName == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a RelativeLayout.
            return new ItemUsbHeaderPopupGroupBinding((RelativeLayout) rootView,
                    usbHeaderPopupItemBtnRemove, usbHeaderPopupItemIvIcon,
                    usbHeaderPopupItemLayoutRemove, usbHeaderPopupItemTvUsbName);
        }
        // Reached only through a break, so id names the first view that was not found, such as
        // usb_header_popup_item_layout_remove when only that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
