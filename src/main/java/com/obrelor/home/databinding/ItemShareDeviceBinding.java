/*
 * Holds the icon, the iv_switch image, the nick text and the state text of the item_share_device
 * layout. inflate produces the tree and hands its root to bind. bind resolves the four children by
 * id, one after another, and returns a holder only if none is null, so every field is set once it
 * returns.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class ItemShareDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatImageView ivSwitch;

    @NonNull
    public final AppCompatTextView textNick;

    @NonNull
    public final AppCompatTextView tvState;

    private ItemShareDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageIcon, @NonNull AppCompatImageView ivSwitch,
            @NonNull AppCompatTextView textNick, @NonNull AppCompatTextView tvState) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.ivSwitch = ivSwitch;
        this.textNick = textNick;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller must add the returned root to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the item root, not parent. parent, when given, only informs layout params until
        // the addView below, which needs it non-null.
        View root = inflater.inflate(R.layout.item_share_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareDeviceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so a break carries the id of the child that came
        // back null. For example, with iv_switch missing the message names iv_switch and tv_state
        // is never looked up.
        missingId: {
            id = R.id.image_icon;
            AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.text_nick;
            AppCompatTextView textNick = ViewBindings.findChildViewById(rootView, id);
            if (textNick == null) {
                break missingId;
            }

            id = R.id.tv_state;
            AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            return new ItemShareDeviceBinding((ConstraintLayout) rootView, imageIcon, ivSwitch,
                    textNick, tvState);
        }
        // Reached only by break; the resource name makes the NullPointerException text readable. A
        // root of the wrong type instead fails with ClassCastException at the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
