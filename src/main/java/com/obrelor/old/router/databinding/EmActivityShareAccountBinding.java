/*
 * Binds the share-account screen's layout to typed fields. It exposes an add button and icon, a
 * back icon, a title text, an empty-state layout and a RecyclerView. There is no nested toolbar
 * binding: the back icon and title are direct children found by their own IDs. inflate creates the
 * tree and passes it to bind, which checks the six IDs in order. bind builds the binding only when
 * all six are found, and otherwise throws naming the first absent one.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * All fields are final and non-null after construction, since bind checks each lookup before
 * calling the constructor.
 */
public final class EmActivityShareAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    /**
     * emptyLayout and rvAccount are separate fields; nothing in this class switches between them.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvAccount;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Private; reached only from bind after all six lookups succeed.
     */
    private EmActivityShareAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
            @NonNull LinearLayout emptyLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvAccount, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.emptyLayout = emptyLayout;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.rvAccount = rvAccount;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityShareAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityShareAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, then attaches with addView only when asked; in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.em_activity_share_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityShareAccountBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; a missing view breaks out to the error below.
        int id;
        // The order is btn_add, empty_layout, iv_add, iv_back, rv_account, tv_title_name. For
        // example, with iv_add and rv_account both missing, the search stops at iv_add, and only
        // that ID is reported.
        missingId: {
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.iv_add;
            // Each result is cast to its declared widget type, so a mismatched class under an ID
            // throws ClassCastException rather than reaching the null check.
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_account;
            RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new EmActivityShareAccountBinding((LinearLayout) rootView, btnAdd, emptyLayout,
                    ivAdd, ivBack, rvAccount, tvTitleName);
        }
        // Only a break reaches this point; id still holds the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
