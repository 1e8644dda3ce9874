/*
 * Binds the ms_item_upgrade_description layout: a TextView and an ImageView under a LinearLayout
 * root. Each inflate overload builds the tree and passes its root to bind, which looks up both ids
 * in order and throws naming the first absent one. The resulting instance holds only final
 * references set once in the constructor.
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

public final class MsItemUpgradeDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDescrip;

    /**
     * Looked up as an ImageView; a different widget class under updata_info_point makes bind throw
     * a ClassCastException.
     */
    @NonNull
    public final ImageView updataInfoPoint;

    private MsItemUpgradeDescriptionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDescrip, @NonNull ImageView updataInfoPoint) {
        this.rootView = rootView;
        this.tvDescrip = tvDescrip;
        this.updataInfoPoint = updataInfoPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsItemUpgradeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attach and no parent from which to build the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsItemUpgradeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the root itself is returned for bind. Attaching, when
        // asked, is done next and requires a non-null parent.
        View root = inflater.inflate(R.layout.ms_item_upgrade_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsItemUpgradeDescriptionBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // tv_descrip is checked before updata_info_point, so when both are absent the message
            // names tv_descrip.
            id = R.id.tv_descrip;
            TextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
            if (tvDescrip == null) {
                break missingId;
            }

            id = R.id.updata_info_point;
            ImageView updataInfoPoint = ViewBindings.findChildViewById(rootView, id);
            if (updataInfoPoint == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, or a ClassCastException is thrown here.
            return new MsItemUpgradeDescriptionBinding((LinearLayout) rootView, tvDescrip,
                    updataInfoPoint);
        }
        // Resolves the failed id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
