/*
 * Binds an item_dialog_select_pop row, a LinearLayout with an ImageView and a TextView, to typed
 * fields. Both inflate overloads route through bind. bind looks up iv_select_pop_checked_item and
 * tv_select_pop_item in that order and throws a NullPointerException naming the first one it
 * cannot find, so any instance holds both views non-null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ItemDialogSelectPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelectPopCheckedItem;

    @NonNull
    public final TextView tvSelectPopItem;

    private ItemDialogSelectPopBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelectPopCheckedItem, @NonNull TextView tvSelectPopItem) {
        this.rootView = rootView;
        this.ivSelectPopCheckedItem = ivSelectPopCheckedItem;
        this.tvSelectPopItem = tvSelectPopItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogSelectPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when given, only supplies layout params here. Attachment is done by the
        // addView below when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_select_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogSelectPopBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // Looked up first, so if both children are missing, the message names this id.
            id = R.id.iv_select_pop_checked_item;
            ImageView ivSelectPopCheckedItem = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectPopCheckedItem == null) {
                break missingId;
            }

            id = R.id.tv_select_pop_item;
            TextView tvSelectPopItem = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPopItem == null) {
                break missingId;
            }

            // The holder keeps the same view objects found above. rootView is the argument itself,
            // cast to LinearLayout.
            return new ItemDialogSelectPopBinding((LinearLayout) rootView, ivSelectPopCheckedItem,
                    tvSelectPopItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
