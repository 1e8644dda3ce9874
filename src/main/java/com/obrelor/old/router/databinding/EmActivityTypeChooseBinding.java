/*
 * Gives typed access to the views of the em_activity_type_choose layout through one final field
 * per view. Callers either call inflate, which inflates the layout and passes the root to bind, or
 * call bind on a view they already inflated. bind looks up each required child by id in a fixed
 * order and wraps the header child in its own toolbar binding. It builds the instance only when
 * every lookup succeeds; the first id that cannot be found stops the search and raises an
 * exception naming it. Once built, the object holds no other state, and getRoot hands back the
 * root LinearLayout.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.TouchLayout;

/**
 * The constructor is private, so instances come only from bind, and bind never passes a null, so
 * every field is non-null once the object exists.
 */
public final class EmActivityTypeChooseBinding implements ViewBinding {
    /**
     * Holds the view that was passed to bind, cast to LinearLayout; if the layout's root is
     * another view type, that cast throws ClassCastException after all child lookups have
     * succeeded.
     */
    private final LinearLayout rootView;

    public final Button btnNext;

    /**
     * This is a nested binding built from the child with id header, not the raw view, so toolbar
     * children are reached through it.
     */
    public final EmCustomToolbarLayoutBinding header;

    public final LinearLayout ispModeLayout;

    public final android.view.View ispModeLine;

    public final ImageView ivDhcpChecked;

    public final ImageView ivPppoeChecked;

    public final ImageView ivRussiaL2tpChecked;

    public final ImageView ivRussiaPppoeChecked;

    public final ImageView ivRussiaPptpChecked;

    public final ImageView ivStaticChecked;

    /**
     * TouchLayout is this app's own view type. The lookup result is assigned to it, so if the view
     * with this id is of another class, the implicit cast throws ClassCastException.
     */
    public final TouchLayout normalChooseLayout;

    public final LinearLayout russiaChooseLayout;

    public final TextView tvChooseIsp;

    public final TextView tvIspMode;

    public final TextView tvLayoutTitle;

    public final LinearLayout typeDhcpLayout;

    public final LinearLayout typePppoeLayout;

    public final LinearLayout typeRussiaL2tpLayout;

    public final LinearLayout typeRussiaPppoeLayout;

    public final LinearLayout typeRussiaPptpLayout;

    public final LinearLayout typeStaticLayout;

    /**
     * Only stores its arguments, with no checks; the null checks are all done in bind before this
     * is called.
     */
    private EmActivityTypeChooseBinding(LinearLayout rootView, Button btnNext,
            EmCustomToolbarLayoutBinding header, LinearLayout ispModeLayout,
            android.view.View ispModeLine, ImageView ivDhcpChecked, ImageView ivPppoeChecked,
            ImageView ivRussiaL2tpChecked, ImageView ivRussiaPppoeChecked,
            ImageView ivRussiaPptpChecked, ImageView ivStaticChecked, TouchLayout normalChooseLayout,
            LinearLayout russiaChooseLayout, TextView tvChooseIsp, TextView tvIspMode,
            TextView tvLayoutTitle, LinearLayout typeDhcpLayout, LinearLayout typePppoeLayout,
            LinearLayout typeRussiaL2tpLayout, LinearLayout typeRussiaPppoeLayout,
            LinearLayout typeRussiaPptpLayout, LinearLayout typeStaticLayout) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.header = header;
        this.ispModeLayout = ispModeLayout;
        this.ispModeLine = ispModeLine;
        this.ivDhcpChecked = ivDhcpChecked;
        this.ivPppoeChecked = ivPppoeChecked;
        this.ivRussiaL2tpChecked = ivRussiaL2tpChecked;
        this.ivRussiaPppoeChecked = ivRussiaPppoeChecked;
        this.ivRussiaPptpChecked = ivRussiaPptpChecked;
        this.ivStaticChecked = ivStaticChecked;
        this.normalChooseLayout = normalChooseLayout;
        this.russiaChooseLayout = russiaChooseLayout;
        this.tvChooseIsp = tvChooseIsp;
        this.tvIspMode = tvIspMode;
        this.tvLayoutTitle = tvLayoutTitle;
        this.typeDhcpLayout = typeDhcpLayout;
        this.typePppoeLayout = typePppoeLayout;
        this.typeRussiaL2tpLayout = typeRussiaL2tpLayout;
        this.typeRussiaPppoeLayout = typeRussiaPppoeLayout;
        this.typeRussiaPptpLayout = typeRussiaPptpLayout;
        this.typeStaticLayout = typeStaticLayout;
    }

    /**
     * Returns the same root view that bind received, so adding it to an Activity or parent places
     * the whole bound hierarchy.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout params from XML
     * are not resolved against any container, and nothing is attached.
     */
    public static EmActivityTypeChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmActivityTypeChooseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted, so parent only supplies
        // layout params here. Attaching happens on the next step through addView, and that call
        // throws NullPointerException if attachToParent is true while parent is null.
        android.view.View root = inflater.inflate(R.layout.em_activity_type_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding always runs on the freshly inflated root, whether or not it was attached.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView, giving the views as typed values. A lookup that
     * returns null for any id means the layout does not match this binding.
     */
    public static EmActivityTypeChooseBinding bind(android.view.View rootView) {
        // id always holds the id most recently looked up, so after a break it still names the view
        // that was missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below; the only normal
        // exit is the return at its end, reached when all lookups succeeded.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.header;
            android.view.View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header binding is built as soon as the header view is found, before the
            // remaining lookups, so a failure inside that nested bind surfaces before any later id
            // is checked.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.isp_mode_layout;
            LinearLayout ispModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (ispModeLayout == null) {
                break missingId;
            }

            id = R.id.isp_mode_line;
            android.view.View ispModeLine = ViewBindings.findChildViewById(rootView, id);
            if (ispModeLine == null) {
                break missingId;
            }

            id = R.id.iv_dhcp_checked;
            ImageView ivDhcpChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivDhcpChecked == null) {
                break missingId;
            }

            id = R.id.iv_pppoe_checked;
            ImageView ivPppoeChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivPppoeChecked == null) {
                break missingId;
            }

            id = R.id.iv_russia_l2tp_checked;
            ImageView ivRussiaL2tpChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivRussiaL2tpChecked == null) {
                break missingId;
            }

            id = R.id.iv_russia_pppoe_checked;
            ImageView ivRussiaPppoeChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivRussiaPppoeChecked == null) {
                break missingId;
            }

            id = R.id.iv_russia_pptp_checked;
            ImageView ivRussiaPptpChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivRussiaPptpChecked == null) {
                break missingId;
            }

            id = R.id.iv_static_checked;
            ImageView ivStaticChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivStaticChecked == null) {
                break missingId;
            }

            id = R.id.normal_choose_layout;
            TouchLayout normalChooseLayout = ViewBindings.findChildViewById(rootView, id);
            if (normalChooseLayout == null) {
                break missingId;
            }

            id = R.id.russia_choose_layout;
            LinearLayout russiaChooseLayout = ViewBindings.findChildViewById(rootView, id);
            if (russiaChooseLayout == null) {
                break missingId;
            }

            id = R.id.tv_choose_isp;
            TextView tvChooseIsp = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseIsp == null) {
                break missingId;
            }

            id = R.id.tv_isp_mode;
            TextView tvIspMode = ViewBindings.findChildViewById(rootView, id);
            if (tvIspMode == null) {
                break missingId;
            }

            id = R.id.tv_layout_title;
            TextView tvLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLayoutTitle == null) {
                break missingId;
            }

            id = R.id.type_dhcp_layout;
            LinearLayout typeDhcpLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeDhcpLayout == null) {
                break missingId;
            }

            id = R.id.type_pppoe_layout;
            LinearLayout typePppoeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typePppoeLayout == null) {
                break missingId;
            }

            id = R.id.type_russia_l2tp_layout;
            LinearLayout typeRussiaL2tpLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeRussiaL2tpLayout == null) {
                break missingId;
            }

            id = R.id.type_russia_pppoe_layout;
            LinearLayout typeRussiaPppoeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeRussiaPppoeLayout == null) {
                break missingId;
            }

            id = R.id.type_russia_pptp_layout;
            LinearLayout typeRussiaPptpLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeRussiaPptpLayout == null) {
                break missingId;
            }

            id = R.id.type_static_layout;
            LinearLayout typeStaticLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeStaticLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, once every child has been
            // found.
            return new EmActivityTypeChooseBinding((LinearLayout) rootView, btnNext, binding_header,
                    ispModeLayout, ispModeLine, ivDhcpChecked, ivPppoeChecked, ivRussiaL2tpChecked,
                    ivRussiaPppoeChecked, ivRussiaPptpChecked, ivStaticChecked, normalChooseLayout,
                    russiaChooseLayout, tvChooseIsp, tvIspMode, tvLayoutTitle, typeDhcpLayout,
                    typePppoeLayout, typeRussiaL2tpLayout, typeRussiaPppoeLayout, typeRussiaPptpLayout,
                    typeStaticLayout);
        }
        // getResourceName turns the numeric id into its resource name. For example, if
        // iv_static_checked is absent, id still holds R.id.iv_static_checked and the message names
        // that entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
