/*
 * Gives typed access to the image and two text views of the item_other_platform layout. Both
 * inflate overloads build the tree and hand its root to bind, which looks each child up by id and
 * either returns a holder or throws. Call bind alone when the root already exists. Fields are set
 * once, so a holder stays tied to one tree.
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

public final class ItemOtherPlatformBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatTextView textNick;

    @NonNull
    public final AppCompatTextView textNum;

    private ItemOtherPlatformBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageIcon, @NonNull AppCompatTextView textNick,
            @NonNull AppCompatTextView textNum) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.textNick = textNick;
        this.textNum = textNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherPlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the item root with the parent's
        // layout params. It is added only when asked, and a null parent then makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_other_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherPlatformBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id keeps the last id tried, so a break reports the first child not found. Lookups after
        // it never run, e.g. text_num when text_nick is missing.
        missingId: {
            id = R.id.image_icon;
            AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.text_nick;
            AppCompatTextView textNick = ViewBindings.findChildViewById(rootView, id);
            if (textNick == null) {
                break missingId;
            }

            id = R.id.text_num;
            AppCompatTextView textNum = ViewBindings.findChildViewById(rootView, id);
            if (textNum == null) {
                break missingId;
            }

            return new ItemOtherPlatformBinding((ConstraintLayout) rootView, imageIcon, textNick,
                    textNum);
        }
        // getResourceName gives the package:id/entry name for the exception text, such as one
        // ending in id/image_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
