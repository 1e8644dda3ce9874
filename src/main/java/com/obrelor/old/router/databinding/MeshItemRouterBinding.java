/*
 * Holds typed references to the mesh_item_router layout's views under a RelativeLayout root: a
 * logo ImageView, a selected-state ImageView, a CheckBox, an SSID TextView and a nested
 * RelativeLayout. bind resolves all five children by ID, in declaration order, before constructing
 * the binding. It throws a NullPointerException with the resource name of the first absent one.
 * The inflate overloads create the root and delegate to bind, attaching it to a parent only when
 * asked.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshItemRouterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView idItemRouterLogo;
    @NonNull
    public final CheckBox idItemRouterSelectCheckbox;
    @NonNull
    public final TextView idItemRouterSsid;
    /**
     * A child container found by its own ID like any other view, unlike the root, which is held
     * only in rootView.
     */
    @NonNull
    public final RelativeLayout idRightRela;
    @NonNull
    public final ImageView idRouterSelectedState;

    /**
     * Private; the only call is in bind, after every view has passed its null check.
     */
    private MeshItemRouterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idItemRouterLogo,
                                  @NonNull CheckBox idItemRouterSelectCheckbox,
                                  @NonNull TextView idItemRouterSsid, @NonNull RelativeLayout idRightRela,
                                  @NonNull ImageView idRouterSelectedState) {
        this.rootView = rootView;
        this.idItemRouterLogo = idItemRouterLogo;
        this.idItemRouterSelectCheckbox = idItemRouterSelectCheckbox;
        this.idItemRouterSsid = idItemRouterSsid;
        this.idRightRela = idRightRela;
        this.idRouterSelectedState = idRouterSelectedState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeshItemRouterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeshItemRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent while not attaching lets the inflater create LayoutParams suited to the
        // parent. The addView below then attaches the same root, so bind receives the item root
        // either way.
        View root = inflater.inflate(R.layout.mesh_item_router, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeshItemRouterBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.id_item_router_logo;
            ImageView idItemRouterLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (idItemRouterLogo == null) {
                break missingId;
            }

            id = R.id.id_item_router_select_checkbox;
            // A view under this ID that is not a CheckBox causes a ClassCastException here, before
            // the later IDs are checked.
            CheckBox idItemRouterSelectCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (idItemRouterSelectCheckbox == null) {
                break missingId;
            }

            id = R.id.id_item_router_ssid;
            TextView idItemRouterSsid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idItemRouterSsid == null) {
                break missingId;
            }

            id = R.id.id_right_rela;
            RelativeLayout idRightRela = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (idRightRela == null) {
                break missingId;
            }

            id = R.id.id_router_selected_state;
            ImageView idRouterSelectedState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (idRouterSelectedState == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level view to be a RelativeLayout, matching
            // the return type of getRoot.
            return new MeshItemRouterBinding((RelativeLayout) rootView, idItemRouterLogo,
                    idItemRouterSelectCheckbox, idItemRouterSsid, idRightRela, idRouterSelectedState);
        }
        // id holds the ID whose lookup broke out of the block. For example, when id_right_rela is
        // absent, the three earlier lookups have succeeded and the message names id_right_rela.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
