/*
 * Wraps the g0_item_ap row layout, a RelativeLayout root holding icons, a checkbox, layout
 * containers and text views, so callers reach each child through a typed final field instead of
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each child, stops at the first one missing, and otherwise passes them all to the private
 * constructor. The binding keeps nothing but these view references, so it stays tied to the one
 * tree it was built from.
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

public final class G0ItemApBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of another type
     * fails with ClassCastException before any binding exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final LinearLayout llApDetail;

    @NonNull
    public final LinearLayout llApName;

    @NonNull
    public final LinearLayout rightWidgt;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by a child lookup.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvApName;

    @NonNull
    public final TextView tvApOnlie;

    @NonNull
    public final TextView tvDetailNum;

    @NonNull
    public final TextView tvDetailType;

    private G0ItemApBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
            @NonNull CheckBox checkbox, @NonNull ImageView fileIcon,
            @NonNull LinearLayout llApDetail, @NonNull LinearLayout llApName,
            @NonNull LinearLayout rightWidgt, @NonNull RelativeLayout rlItem,
            @NonNull TextView tvApName, @NonNull TextView tvApOnlie, @NonNull TextView tvDetailNum,
            @NonNull TextView tvDetailType) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.checkbox = checkbox;
        this.fileIcon = fileIcon;
        this.llApDetail = llApDetail;
        this.llApName = llApName;
        this.rightWidgt = rightWidgt;
        this.rlItem = rlItem;
        this.tvApName = tvApName;
        this.tvApOnlie = tvApOnlie;
        this.tvDetailNum = tvDetailNum;
        this.tvDetailType = tvDetailType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ItemApBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container, and
        // the row stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ItemApBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call so that the inflater returns the row root rather
        // than the parent; the parent is still passed so the root's layout parameters are built
        // for it.
        View root = inflater.inflate(R.layout.g0_item_ap, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0ItemApBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id kept for the error message.
        int id;
        // Lookups run in field order, and the first null ends the block, so later children are
        // never searched and only that one id is reported.
        missingId: {
            id = R.id.arrow_icon;
            // findChildViewById searches the root's descendants; a view with this id but of
            // another class fails the typed assignment with ClassCastException instead of taking
            // the break.
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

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

            id = R.id.right_widgt;
            LinearLayout rightWidgt = ViewBindings.findChildViewById(rootView, id);
            if (rightWidgt == null) {
                break missingId;
            }

            // findChildViewById never matches the root itself, so rlItem is taken by casting; this
            // cast and the one in the constructor call both need a RelativeLayout root.
            RelativeLayout rlItem = (RelativeLayout) rootView;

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

            return new G0ItemApBinding((RelativeLayout) rootView, arrowIcon, checkbox, fileIcon,
                    llApDetail, llApName, rightWidgt, rlItem, tvApName, tvApOnlie, tvDetailNum,
                    tvDetailType);
        }
        // Reached only through a break; getResourceName turns the kept id into a name of the form
        // package:id/entry, for example package:id/checkbox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
