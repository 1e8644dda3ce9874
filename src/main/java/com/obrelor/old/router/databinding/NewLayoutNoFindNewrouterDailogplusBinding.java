/*
 * Turns the view tree of layout new_layout_no_find_newrouter_dailogplus into one object with typed
 * fields for its RelativeLayout root and six named children. Both inflate overloads build the tree
 * and then pass its root to bind, which is also the entry point for a tree inflated elsewhere.
 * bind looks up each child by id and stops at the first one that is absent. Otherwise it hands all
 * six to the private constructor, so a finished instance never holds a null field.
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

public final class NewLayoutNoFindNewrouterDailogplusBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind fills it by casting the passed view, so a root that is
     * not a RelativeLayout fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout cancelLayout;

    @NonNull
    public final ImageView idDialogplusCancel;

    @NonNull
    public final TextView idRouterOfflineNoRouterTitle;

    @NonNull
    public final ImageView routerImage;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    private NewLayoutNoFindNewrouterDailogplusBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout cancelLayout, @NonNull ImageView idDialogplusCancel,
            @NonNull TextView idRouterOfflineNoRouterTitle, @NonNull ImageView routerImage,
            @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.cancelLayout = cancelLayout;
        this.idDialogplusCancel = idDialogplusCancel;
        this.idRouterOfflineNoRouterTitle = idRouterOfflineNoRouterTitle;
        this.routerImage = routerImage;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutNoFindNewrouterDailogplusBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's XML layout parameters are not resolved against
        // any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutNoFindNewrouterDailogplusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters. Attaching
        // is done by addView below instead, and a true flag with a null parent fails on that call.
        View root = inflater.inflate(R.layout.new_layout_no_find_newrouter_dailogplus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutNoFindNewrouterDailogplusBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // id is reassigned before every lookup, so after a break it still names the view that
            // was missing. If cancel_layout is found but id_dialogplus_cancel is not, the message
            // names id_dialogplus_cancel and the remaining lookups are skipped.
            id = R.id.cancel_layout;
            LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelLayout == null) {
                break missingId;
            }

            id = R.id.id_dialogplus_cancel;
            ImageView idDialogplusCancel = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusCancel == null) {
                break missingId;
            }

            id = R.id.id_router_offline_no_router_title;
            TextView idRouterOfflineNoRouterTitle = ViewBindings.findChildViewById(rootView, id);
            if (idRouterOfflineNoRouterTitle == null) {
                break missingId;
            }

            id = R.id.router_image;
            ImageView routerImage = ViewBindings.findChildViewById(rootView, id);
            if (routerImage == null) {
                break missingId;
            }

            id = R.id.text_1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views.
            return new NewLayoutNoFindNewrouterDailogplusBinding((RelativeLayout) rootView,
                    cancelLayout, idDialogplusCancel, idRouterOfflineNoRouterTitle, routerImage,
                    text1, text2);
        }
        // getResourceName gives the full package:type/entry name for the message rather than the
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
