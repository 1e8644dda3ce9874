/*
 * Binds an item_encrypt_mode row, a RelativeLayout holding an ImageView and a TextView, to typed
 * fields. inflate creates the tree, and bind looks up encrypt_iv_choose and then encrypt_tv below
 * the root. It returns the holder when both exist and otherwise throws, naming the first missing
 * id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ItemEncryptModeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Assigned once in the constructor and never replaced, like every field here.
     */
    @NonNull
    public final ImageView encryptIvChoose;

    @NonNull
    public final TextView encryptTv;

    private ItemEncryptModeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView encryptIvChoose, @NonNull TextView encryptTv) {
        this.rootView = rootView;
        this.encryptIvChoose = encryptIvChoose;
        this.encryptTv = encryptTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEncryptModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEncryptModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the returned view is the layout's own root, which
        // bind expects to be a RelativeLayout.
        View root = inflater.inflate(R.layout.item_encrypt_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEncryptModeBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.encrypt_iv_choose;
            ImageView encryptIvChoose = ViewBindings.findChildViewById(rootView, id);
            if (encryptIvChoose == null) {
                break missingId;
            }

            id = R.id.encrypt_tv;
            // Reached only when encrypt_iv_choose was found, so a missing encrypt_tv is reported
            // on its own.
            TextView encryptTv = ViewBindings.findChildViewById(rootView, id);
            if (encryptTv == null) {
                break missingId;
            }

            return new ItemEncryptModeBinding((RelativeLayout) rootView, encryptIvChoose, encryptTv);
        }
        // Example: a layout lacking encrypt_tv leaves id at R.id.encrypt_tv, and the exception
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
