/*
 * Wraps the g0_item_remove layout, a LinearLayout root holding a checkbox, an icon, a delete text
 * and the name and detail texts, each reached through a typed final field. The inflate overloads
 * build the tree and hand it to bind. bind resolves eleven children in field order, takes llItem
 * from the root itself, and throws on the first child it cannot find. The binding keeps only these
 * references, so it reflects whatever state the views currently hold.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ItemRemoveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final LinearLayout llApDetail;

    @NonNull
    public final LinearLayout llApName;

    /**
     * Same object as rootView and getRoot; bind fills it by casting the root instead of by a
     * lookup.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout rightWidgt;

    /**
     * Unlike in G0ItemApBinding, rl_item here is a child looked up below the root, not the root
     * itself.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvApName;

    @NonNull
    public final TextView tvApOnlie;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDetailNum;

    @NonNull
    public final TextView tvDetailType;

    private G0ItemRemoveBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
            @NonNull ImageView fileIcon, @NonNull LinearLayout llApDetail,
            @NonNull LinearLayout llApName, @NonNull LinearLayout llItem,
            @NonNull LinearLayout rightWidgt, @NonNull RelativeLayout rlItem,
            @NonNull TextView tvApName, @NonNull TextView tvApOnlie, @NonNull TextView tvDelete,
            @NonNull TextView tvDetailNum, @NonNull TextView tvDetailType) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.fileIcon = fileIcon;
        this.llApDetail = llApDetail;
        this.llApName = llApName;
        this.llItem = llItem;
        this.rightWidgt = rightWidgt;
        this.rlItem = rlItem;
        this.tvApName = tvApName;
        this.tvApOnlie = tvApOnlie;
        this.tvDelete = tvDelete;
        this.tvDetailNum = tvDetailNum;
        this.tvDetailType = tvDetailType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ItemRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the root are not resolved against a container, and
        // the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ItemRemoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns this row root, which bind needs;
        // addView below does the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.g0_item_remove, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0ItemRemoveBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id kept for the error message.
        int id;
        // Each null lookup breaks here with id left on that child; for example, a missing
        // tv_delete leaves id as R.id.tv_delete and the last two lookups are skipped.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.file_icon;
            ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.ll_ap_detail;
            LinearLayout llApDetail = ViewBindings.findChildViewById(rootView, id);
            if (llApDetail == null) {
                break missingId;
            }

            id = R.id.ll_ap_name;
            LinearLayout llApName = ViewBindings.findChildViewById(rootView, id);
            if (llApName == null) {
                break missingId;
            }

            // findChildViewById never matches the root, so the root is used directly; this cast
            // and the one in the constructor call both need a LinearLayout root, or
            // ClassCastException follows.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.right_widgt;
            LinearLayout rightWidgt = ViewBindings.findChildViewById(rootView, id);
            if (rightWidgt == null) {
                break missingId;
            }

            id = R.id.rl_item;
            // Typed as RelativeLayout, so a view with id rl_item of another class fails this
            // assignment with ClassCastException instead of the missing-view error.
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tv_ap_name;
            TextView tvApName = ViewBindings.findChildViewById(rootView, id);
            if (tvApName == null) {
                break missingId;
            }

            id = R.id.tv_ap_onlie;
            TextView tvApOnlie = ViewBindings.findChildViewById(rootView, id);
            if (tvApOnlie == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_detail_num;
            TextView tvDetailNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailNum == null) {
                break missingId;
            }

            id = R.id.tv_detail_type;
            TextView tvDetailType = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailType == null) {
                break missingId;
            }

            return new G0ItemRemoveBinding((LinearLayout) rootView, checkbox, fileIcon, llApDetail,
                    llApName, llItem, rightWidgt, rlItem, tvApName, tvApOnlie, tvDelete, tvDetailNum,
                    tvDetailType);
        }
        // Runs only after a break; the id becomes a package:id/entry name placed in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
