/*
 * Holds typed references to the default_net_error layout: an image and a tip text under a
 * ConstraintLayout root. Inflation through either overload ends in bind, which resolves both
 * children and throws a NullPointerException naming the id of the first one missing.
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

/**
 * 通用网络状态异常指引布局
 */
public final class DefaultNetErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageNoData;

    @NonNull
    public final AppCompatTextView textTip;

    /**
     * Private; only bind creates instances, after both views have been found.
     */
    private DefaultNetErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageNoData, @NonNull AppCompatTextView textTip) {
        this.rootView = rootView;
        this.imageNoData = imageNoData;
        this.textTip = textTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller must insert getRoot() into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultNetErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the layout root is returned for bind; attaching follows by hand.
        View root = inflater.inflate(R.layout.default_net_error, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultNetErrorBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the id being searched, so the message
        // names that view.
        missingId: {
            id = R.id.image_no_data;
            AppCompatImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
            if (imageNoData == null) {
                break missingId;
            }

            id = R.id.text_tip;
            AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new DefaultNetErrorBinding((ConstraintLayout) rootView, imageNoData, textTip);
        }
        // For example, if text_tip is missing, image_no_data is found first, and the message
        // carries the resource name of R.id.text_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
