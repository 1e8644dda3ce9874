/*
 * Binds the item_wps layout: three ImageViews, one LinearLayout and two TextViews under a
 * RelativeLayout root. inflate builds the view tree from the layout and passes its root to bind.
 * bind must find all six children by id before it creates the object that holds them in public
 * final fields.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ItemWpsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnOpenWps;

    @NonNull
    public final ImageView ivDevIcon;

    @NonNull
    public final ImageView ivMore;

    /**
     * Filled from the view with id R.id.layout, so its name differs from that id.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemWpsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnOpenWps,
            @NonNull ImageView ivDevIcon, @NonNull ImageView ivMore,
            @NonNull LinearLayout layout_2, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnOpenWps = btnOpenWps;
        this.ivDevIcon = ivDevIcon;
        this.ivMore = ivMore;
        this.layout_2 = layout_2;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWpsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false; a given parent only contributes layout parameters, and
        // any attaching is done just below.
        View root = inflater.inflate(R.layout.item_wps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWpsBinding bind(@NonNull View rootView) {
        int id;
        // Checks run btn_open_wps, iv_dev_icon, iv_more, layout, tv_name, tv_time; if for instance
        // iv_more is absent, id is R.id.iv_more at the break, and tv_name and tv_time are not
        // searched.
        missingId: {
            id = R.id.btn_open_wps;
            ImageView btnOpenWps = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenWps == null) {
                break missingId;
            }

            id = R.id.iv_dev_icon;
            ImageView ivDevIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDevIcon == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout_ = ViewBindings.findChildViewById(rootView, id);
            if (layout_ == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Only reached when all six lookups succeeded; the root must be a RelativeLayout or
            // the cast throws.
            return new ItemWpsBinding((RelativeLayout) rootView, btnOpenWps, ivDevIcon, ivMore,
                    layout_, tvName, tvTime);
        }
        // The exception reports the first missing id by resource name; a failure never returns a
        // partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
