/*
 * Binds an item_isp_new_layout row, a RelativeLayout with an ImageView and a TextView, to typed
 * fields. The inflate overloads create the layout and hand the root to bind. bind looks up
 * iv_check and tv_isp_name in that order and either returns the holder or throws a
 * NullPointerException naming the first id that was not found.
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

public final class ItemIspNewLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvIspName;

    private ItemIspNewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
            @NonNull TextView tvIspName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvIspName = tvIspName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIspNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIspNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching. When attachToParent is true the addView
        // below does it, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.item_isp_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIspNewLayoutBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // Searched first, so a layout missing both children reports iv_check.
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_isp_name;
            TextView tvIspName = ViewBindings.findChildViewById(rootView, id);
            if (tvIspName == null) {
                break missingId;
            }

            // Both lookups succeeded, and the root is cast directly and becomes the view getRoot
            // returns.
            return new ItemIspNewLayoutBinding((RelativeLayout) rootView, ivCheck, tvIspName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
