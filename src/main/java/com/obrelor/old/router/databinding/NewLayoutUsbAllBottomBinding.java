/*
 * Wraps layout new_layout_usb_all_bottom, a LinearLayout root holding five buttons, in an object
 * with one typed field per button. inflate builds the tree and delegates to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves the buttons in a fixed order and
 * throws NullPointerException naming the first id it cannot find, so a returned instance has all
 * five set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewLayoutUsbAllBottomBinding implements ViewBinding {
    /**
     * Set by casting the view passed to bind, so that view must be a LinearLayout or bind fails
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button usbAllBtnCopy;

    @NonNull
    public final Button usbAllBtnDelete;

    @NonNull
    public final Button usbAllBtnDownload;

    @NonNull
    public final Button usbAllBtnMove;

    @NonNull
    public final Button usbAllBtnRename;

    private NewLayoutUsbAllBottomBinding(@NonNull LinearLayout rootView,
            @NonNull Button usbAllBtnCopy, @NonNull Button usbAllBtnDelete,
            @NonNull Button usbAllBtnDownload, @NonNull Button usbAllBtnMove,
            @NonNull Button usbAllBtnRename) {
        this.rootView = rootView;
        this.usbAllBtnCopy = usbAllBtnCopy;
        this.usbAllBtnDelete = usbAllBtnDelete;
        this.usbAllBtnDownload = usbAllBtnDownload;
        this.usbAllBtnMove = usbAllBtnMove;
        this.usbAllBtnRename = usbAllBtnRename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutUsbAllBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutUsbAllBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The tree is added by addView below only
        // when the flag is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.new_layout_usb_all_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutUsbAllBottomBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups run in the order copy, delete, download, move, rename. The id left after a
            // break is the first of these not found, for example usb_all_btn_download when copy
            // and delete exist but download does not.
            id = R.id.usb_all_btn_copy;
            Button usbAllBtnCopy = ViewBindings.findChildViewById(rootView, id);
            if (usbAllBtnCopy == null) {
                break missingId;
            }

            id = R.id.usb_all_btn_delete;
            Button usbAllBtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (usbAllBtnDelete == null) {
                break missingId;
            }

            id = R.id.usb_all_btn_download;
            Button usbAllBtnDownload = ViewBindings.findChildViewById(rootView, id);
            if (usbAllBtnDownload == null) {
                break missingId;
            }

            id = R.id.usb_all_btn_move;
            Button usbAllBtnMove = ViewBindings.findChildViewById(rootView, id);
            if (usbAllBtnMove == null) {
                break missingId;
            }

            id = R.id.usb_all_btn_rename;
            Button usbAllBtnRename = ViewBindings.findChildViewById(rootView, id);
            if (usbAllBtnRename == null) {
                break missingId;
            }

            return new NewLayoutUsbAllBottomBinding((LinearLayout) rootView, usbAllBtnCopy,
                    usbAllBtnDelete, usbAllBtnDownload, usbAllBtnMove, usbAllBtnRename);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
