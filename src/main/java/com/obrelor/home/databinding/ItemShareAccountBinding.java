/*
 * Collects the two image views and two text views of the item_share_account layout into final
 * fields. Either inflate overload creates the view tree and sends its root to bind, which looks up
 * the four children by id in declaration order. A holder is built only when all four exist;
 * otherwise a NullPointerException names the first id missing.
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

public final class ItemShareAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatImageView ivRightArrorw;

    @NonNull
    public final AppCompatTextView textNick;

    @NonNull
    public final AppCompatTextView textNum;

    private ItemShareAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageIcon, @NonNull AppCompatImageView ivRightArrorw,
            @NonNull AppCompatTextView textNick, @NonNull AppCompatTextView textNum) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.ivRightArrorw = ivRightArrorw;
        this.textNick = textNick;
        this.textNum = textNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false, so the item root is
        // returned and attached only on request. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_share_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: if iv_right_arrorw is absent, the break leaves id at that value, text_nick and
        // text_num are not searched, and the message names iv_right_arrorw.
        missingId: {
            id = R.id.image_icon;
            AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.iv_right_arrorw;
            AppCompatImageView ivRightArrorw = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrorw == null) {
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

            // The root cast comes last, so a root of another type is only detected once all four
            // children were found.
            return new ItemShareAccountBinding((ConstraintLayout) rootView, imageIcon,
                    ivRightArrorw, textNick, textNum);
        }
        // getResourceName converts the id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
