/*
 * Binds the g0_custom_toolbar_layout tree: a RelativeLayout root with a back ImageView and two
 * TextViews. It can be inflated on its own, and G0AppowerBinding and G0ConnectDetailBinding also
 * call bind here on the view they find under R.id.header. A missing toolbar child therefore
 * surfaces as an exception from their bind calls.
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

public final class G0CustomToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGrayBack;

    @NonNull
    public final TextView tvBarMenu;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Private; the only construction path is bind, once all three children were found.
     */
    private G0CustomToolbarLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGrayBack, @NonNull TextView tvBarMenu,
            @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.ivGrayBack = ivGrayBack;
        this.tvBarMenu = tvBarMenu;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false at inflate time lets the caller's parent provide layout params
        // without the inflater adding the view itself.
        View root = inflater.inflate(R.layout.g0_custom_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0CustomToolbarLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        // When called from an enclosing screen binding, rootView is the header view, so ids are
        // searched only beneath it; a tv_title_name absent from the toolbar is reported even if
        // the enclosing screen has one elsewhere.
        missingId: {
            id = R.id.iv_gray_back;
            ImageView ivGrayBack = ViewBindings.findChildViewById(rootView, id);
            if (ivGrayBack == null) {
                break missingId;
            }

            id = R.id.tv_bar_menu;
            TextView tvBarMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvBarMenu == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            return new G0CustomToolbarLayoutBinding((RelativeLayout) rootView, ivGrayBack,
                    tvBarMenu, tvTitleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
