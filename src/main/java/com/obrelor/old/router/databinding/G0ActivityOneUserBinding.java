/*
 * Wraps the g0_activity_one_user layout in an object whose final fields point at its child views,
 * so callers need no lookups of their own. Both inflate overloads end in bind, and bind is the
 * only caller of the constructor. bind checks every required id in a fixed order and either
 * returns a complete instance or throws. The included header view is wrapped in its own nested
 * toolbar binding. An instance keeps only the references captured at bind time.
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

/**
 * Every public field is assigned once and is non-null in any instance, because bind never reaches
 * the constructor while a lookup has returned null.
 */
public final class G0ActivityOneUserBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; its LinearLayout type relies on the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout groupLayout;

    /**
     * Stores the binding that bind builds from the header view, not the view itself.
     */
    @NonNull
    public final G0CustomToolbarLayoutBinding header;

    @NonNull
    public final ImageView ivDetailRight;

    @NonNull
    public final ImageView ivGroupRight;

    @NonNull
    public final ImageView ivNameRight;

    @NonNull
    public final RelativeLayout remarksLayout;

    @NonNull
    public final TextView tvApChannel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final RelativeLayout tvOneDevDetail;

    @NonNull
    public final TextView tvOneDevGroup;

    @NonNull
    public final TextView tvOneDevRemark;

    /**
     * Private, so the only way in is through bind, which has already checked every argument.
     */
    private G0ActivityOneUserBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout groupLayout,
            @NonNull G0CustomToolbarLayoutBinding header, @NonNull ImageView ivDetailRight,
            @NonNull ImageView ivGroupRight, @NonNull ImageView ivNameRight, @NonNull RelativeLayout remarksLayout,
            @NonNull TextView tvApChannel, @NonNull TextView tvDelete, @NonNull RelativeLayout tvOneDevDetail,
            @NonNull TextView tvOneDevGroup, @NonNull TextView tvOneDevRemark) {
        this.rootView = rootView;
        this.groupLayout = groupLayout;
        this.header = header;
        this.ivDetailRight = ivDetailRight;
        this.ivGroupRight = ivGroupRight;
        this.ivNameRight = ivNameRight;
        this.remarksLayout = remarksLayout;
        this.tvApChannel = tvApChannel;
        this.tvDelete = tvDelete;
        this.tvOneDevDetail = tvOneDevDetail;
        this.tvOneDevGroup = tvOneDevGroup;
        this.tvOneDevRemark = tvOneDevRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ActivityOneUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ActivityOneUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always false here, so the call returns the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.g0_activity_one_user, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws when the root is already inside the
        // parent.
        return bind(root);
    }

    @NonNull
    public static G0ActivityOneUserBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below, naming its id.
        int id;
        // id is set just before each lookup, so at a break it still holds the id that failed.
        // Example: if group_layout and header are found but iv_detail_right is not, id equals
        // R.id.iv_detail_right and the message names that resource.
        missingId: {
            id = R.id.group_layout;
            RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs only after the header view is confirmed non-null. The result is what the header
            // field stores.
            G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

            id = R.id.iv_detail_right;
            ImageView ivDetailRight = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailRight == null) {
                break missingId;
            }

            id = R.id.iv_group_right;
            ImageView ivGroupRight = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupRight == null) {
                break missingId;
            }

            id = R.id.iv_name_right;
            ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
            if (ivNameRight == null) {
                break missingId;
            }

            id = R.id.remarks_layout;
            RelativeLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
            if (remarksLayout == null) {
                break missingId;
            }

            id = R.id.tv_ap_channel;
            TextView tvApChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvApChannel == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_one_dev_detail;
            RelativeLayout tvOneDevDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvOneDevDetail == null) {
                break missingId;
            }

            id = R.id.tv_one_dev_group;
            TextView tvOneDevGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvOneDevGroup == null) {
                break missingId;
            }

            id = R.id.tv_one_dev_remark;
            TextView tvOneDevRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvOneDevRemark == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            // By this point all eleven lookups have succeeded.
            return new G0ActivityOneUserBinding((LinearLayout) rootView, groupLayout, binding_header, ivDetailRight,
                    ivGroupRight, ivNameRight, remarksLayout, tvApChannel, tvDelete, tvOneDevDetail, tvOneDevGroup,
                    tvOneDevRemark);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
