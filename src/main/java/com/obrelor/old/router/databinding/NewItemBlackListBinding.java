/*
 * Gives typed access to the views of one black list row, whose layout root is a RelativeLayout.
 * inflate inflates R.layout.new_item_black_list and passes the root to bind. bind looks up the
 * remove button, icon container and image, the three text views and the time layout in that order,
 * and throws NullPointerException naming the first id it cannot find. The resulting fields are
 * final and non-null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * 使用ViewBinding代替findById方法
 * <p>
 * Function ：黑名单列表 Item
 */
public final class NewItemBlackListBinding implements ViewBinding {
    /**
     * Filled by casting bind's argument to RelativeLayout, so a row layout with another root type
     * fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and set only by the constructor, which is reached only after bind
     * has found every view.
     */
    @NonNull
    public final Button blackListItemBtnRemove;

    @NonNull
    public final RelativeLayout blackListItemIvContain;

    @NonNull
    public final ImageView blackListItemIvIcon;

    @NonNull
    public final TextView blackListItemIvOtherName;

    @NonNull
    public final TextView blackListItemTvDeviceName;

    @NonNull
    public final TextView blackListItemTvMac;

    @NonNull
    public final LinearLayout timeLayout;

    /**
     * Private, so bind is the only way in. Four parameters are TextView or layout types, so the
     * argument order in bind's constructor call must match this order exactly.
     */
    private NewItemBlackListBinding(@NonNull RelativeLayout rootView,
                                    @NonNull Button blackListItemBtnRemove,
                                    @NonNull RelativeLayout blackListItemIvContain,
                                    @NonNull ImageView blackListItemIvIcon,
                                    @NonNull TextView blackListItemIvOtherName,
                                    @NonNull TextView blackListItemTvDeviceName,
                                    @NonNull TextView blackListItemTvMac,
                                    @NonNull LinearLayout timeLayout) {
        this.rootView = rootView;
        this.blackListItemBtnRemove = blackListItemBtnRemove;
        this.blackListItemIvContain = blackListItemIvContain;
        this.blackListItemIvIcon = blackListItemIvIcon;
        this.blackListItemIvOtherName = blackListItemIvOtherName;
        this.blackListItemTvDeviceName = blackListItemTvDeviceName;
        this.blackListItemTvMac = blackListItemTvMac;
        this.timeLayout = timeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes give no LayoutParams. When the row is
        // shown inside a list, the three-argument overload with the real parent keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the row root itself; with true it
        // would return the parent. Adding to the parent happens separately below.
        View root = inflater.inflate(R.layout.new_item_black_list, parent, false);
        // A true attachToParent needs a non-null parent, or addView has nothing to call on.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewItemBlackListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of the labeled block to the throw below, with id still
        // holding the id that failed.
        missingId:
        {
            id = R.id.black_list_item_btn_remove;
            Button blackListItemBtnRemove = ViewBindings.findChildViewById(rootView, id);
            if (blackListItemBtnRemove == null) {
                break missingId;
            }

            id = R.id.black_list_item_iv_contain;
            RelativeLayout blackListItemIvContain = ViewBindings.findChildViewById(rootView, id);
            if (blackListItemIvContain == null) {
                break missingId;
            }

            id = R.id.black_list_item_iv_icon;
            ImageView blackListItemIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (blackListItemIvIcon == null) {
                break missingId;
            }

            id = R.id.black_list_item_iv_other_name;
            TextView blackListItemIvOtherName = ViewBindings.findChildViewById(rootView, id);
            if (blackListItemIvOtherName == null) {
                break missingId;
            }

            id = R.id.black_list_item_tv_device_name;
            TextView blackListItemTvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (blackListItemTvDeviceName == null) {
                break missingId;
            }

            id = R.id.black_list_item_tv_mac;
            TextView blackListItemTvMac = ViewBindings.findChildViewById(rootView, id);
            if (blackListItemTvMac == null) {
                break missingId;
            }

            id = R.id.time_layout;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new NewItemBlackListBinding((RelativeLayout) rootView, blackListItemBtnRemove,
                    blackListItemIvContain, blackListItemIvIcon, blackListItemIvOtherName,
                    blackListItemTvDeviceName, blackListItemTvMac, timeLayout);
        }
        // Example: if time_layout were missing, id equals R.id.time_layout at the break and the
        // message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
