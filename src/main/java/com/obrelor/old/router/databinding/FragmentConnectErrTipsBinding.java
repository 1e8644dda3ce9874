/*
 * Binds the fragment_connect_err_tips layout, whose root is a ScrollView. inflate builds the view
 * tree and passes the root to bind. bind looks up six children by id, in field order: an
 * ImageView, two LinearLayouts, a TextView, a Button and another TextView. The first absent view
 * ends the search with a NullPointerException naming its id; otherwise all six are wrapped
 * together with the root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentConnectErrTipsBinding implements ViewBinding {
    /**
     * Typed as ScrollView, so getRoot returns a ScrollView and the cast in bind rejects any other
     * root type with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView errorImageRouter;

    @NonNull
    public final LinearLayout errorLayoutTip1;

    @NonNull
    public final LinearLayout errorLayoutTip2;

    @NonNull
    public final TextView errorTvTip;

    /**
     * Must be a Button; a view of another type at id_connect_err_tips_action_button fails the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final Button idConnectErrTipsActionButton;

    @NonNull
    public final TextView idRouterOfflineNoRouterTitle;

    private FragmentConnectErrTipsBinding(@NonNull ScrollView rootView,
            @NonNull ImageView errorImageRouter, @NonNull LinearLayout errorLayoutTip1,
            @NonNull LinearLayout errorLayoutTip2, @NonNull TextView errorTvTip,
            @NonNull Button idConnectErrTipsActionButton,
            @NonNull TextView idRouterOfflineNoRouterTitle) {
        this.rootView = rootView;
        this.errorImageRouter = errorImageRouter;
        this.errorLayoutTip1 = errorLayoutTip1;
        this.errorLayoutTip2 = errorLayoutTip2;
        this.errorTvTip = errorTvTip;
        this.idConnectErrTipsActionButton = idConnectErrTipsActionButton;
        this.idRouterOfflineNoRouterTitle = idRouterOfflineNoRouterTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConnectErrTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConnectErrTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it supply layout parameters without attaching; attachment
        // is done by addView, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_connect_err_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConnectErrTipsBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the first view id that was not found.
        int id;
        // Lookups run in field order. For example, if error_layout_tip2 is missing,
        // error_image_router and error_layout_tip1 are found, id becomes error_layout_tip2, and
        // the last three ids are never searched.
        missingId: {
            id = R.id.error_image_router;
            ImageView errorImageRouter = ViewBindings.findChildViewById(rootView, id);
            if (errorImageRouter == null) {
                break missingId;
            }

            id = R.id.error_layout_tip1;
            LinearLayout errorLayoutTip1 = ViewBindings.findChildViewById(rootView, id);
            if (errorLayoutTip1 == null) {
                break missingId;
            }

            id = R.id.error_layout_tip2;
            LinearLayout errorLayoutTip2 = ViewBindings.findChildViewById(rootView, id);
            if (errorLayoutTip2 == null) {
                break missingId;
            }

            id = R.id.error_tv_tip;
            TextView errorTvTip = ViewBindings.findChildViewById(rootView, id);
            if (errorTvTip == null) {
                break missingId;
            }

            id = R.id.id_connect_err_tips_action_button;
            Button idConnectErrTipsActionButton = ViewBindings.findChildViewById(rootView, id);
            if (idConnectErrTipsActionButton == null) {
                break missingId;
            }

            id = R.id.id_router_offline_no_router_title;
            TextView idRouterOfflineNoRouterTitle = ViewBindings.findChildViewById(rootView, id);
            if (idRouterOfflineNoRouterTitle == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all six lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new FragmentConnectErrTipsBinding((ScrollView) rootView, errorImageRouter,
                    errorLayoutTip1, errorLayoutTip2, errorTvTip, idConnectErrTipsActionButton,
                    idRouterOfflineNoRouterTitle);
        }
        // Converts the failing numeric id into its resource name, so the message points at the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
