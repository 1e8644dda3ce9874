/*
 * Wraps the ms_activity_add_new_nova layout so callers get typed, non-null references to its views
 * instead of looking each one up by ID. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child under the root and builds the binding only if all are
 * found; otherwise it throws. The header child is wrapped in its own
 * MsCustomToolbarImgMenuBinding, so its inner views are reached through that object.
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

public final class MsActivityAddNewNovaBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as LinearLayout rather than as a plain
     * View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MsCustomToolbarImgMenuBinding header;

    @NonNull
    public final ImageView ivConnectHelp;

    @NonNull
    public final LinearLayout routerTipLayout;

    @NonNull
    public final TextView tvDevSupport;

    @NonNull
    public final TextView tvSupport;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTvtip;

    @NonNull
    public final View viewCircle;

    /**
     * Private so that every instance comes from bind, which has already checked that each argument
     * is non-null.
     */
    private MsActivityAddNewNovaBinding(@NonNull LinearLayout rootView, @NonNull MsCustomToolbarImgMenuBinding header, @NonNull ImageView ivConnectHelp, @NonNull LinearLayout routerTipLayout, @NonNull TextView tvDevSupport, @NonNull TextView tvSupport, @NonNull TextView tvTips, @NonNull TextView tvTvtip, @NonNull View viewCircle) {
        this.rootView = rootView;
        this.header = header;
        this.ivConnectHelp = ivConnectHelp;
        this.routerTipLayout = routerTipLayout;
        this.tvDevSupport = tvDevSupport;
        this.tvSupport = tvSupport;
        this.tvTips = tvTips;
        this.tvTvtip = tvTvtip;
        this.viewCircle = viewCircle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MsActivityAddNewNovaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsActivityAddNewNovaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root, not
        // the parent. The parent is still passed so that the root's layout params are generated
        // for that container.
        View root = inflater.inflate(R.layout.ms_activity_add_new_nova, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsActivityAddNewNovaBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's ID for the exception below.
        id = R.id.header;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            MsCustomToolbarImgMenuBinding headerBinding = MsCustomToolbarImgMenuBinding.bind(header);
            id = R.id.iv_connect_help;
            ImageView ivConnectHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectHelp != null) {
                id = R.id.router_tip_layout;
                LinearLayout routerTipLayout = ViewBindings.findChildViewById(rootView, id);
                if (routerTipLayout != null) {
                    id = R.id.tv_dev_support;
                    TextView tvDevSupport = ViewBindings.findChildViewById(rootView, id);
                    if (tvDevSupport != null) {
                        id = R.id.tv_support;
                        TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
                        if (tvSupport != null) {
                            id = R.id.tv_tips;
                            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
                            if (tvTips != null) {
                                id = R.id.tv_tvtip;
                                TextView tvTvtip = ViewBindings.findChildViewById(rootView, id);
                                if (tvTvtip != null) {
                                    id = R.id.view_circle;
                                    View viewCircle = ViewBindings.findChildViewById(rootView, id);
                                    if (viewCircle != null) {
                                        // Every lookup succeeded. The root is cast to
                                        // LinearLayout, which throws ClassCastException if the
                                        // layout's top-level element is another type.
                                        return new MsActivityAddNewNovaBinding((LinearLayout) rootView, headerBinding,
                                                ivConnectHelp, routerTipLayout, tvDevSupport, tvSupport, tvTips,
                                                tvTvtip, viewCircle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if header and iv_connect_help are
        // found but router_tip_layout is not, id equals R.id.router_tip_layout and the message
        // ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
