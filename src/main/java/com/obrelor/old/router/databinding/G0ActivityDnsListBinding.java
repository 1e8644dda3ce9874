/*
 * Binds the g0_activity_dns_list layout, whose root must be a ConstraintLayout holding a
 * RecyclerView and an included toolbar with the id page_title. inflate builds the tree and passes
 * the root to bind, which looks up the list, then the toolbar. It wraps the toolbar in
 * G0CustomToolbarLayoutBinding and constructs the binding. A missing child ends the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ActivityDnsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView dnsList;

    /**
     * Holds the toolbar binding under the name pageTitle, matching the id page_title, unlike the
     * other bindings here, which use header.
     */
    @NonNull
    public final G0CustomToolbarLayoutBinding pageTitle;

    private G0ActivityDnsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView dnsList, @NonNull G0CustomToolbarLayoutBinding pageTitle) {
        this.rootView = rootView;
        this.dnsList = dnsList;
        this.pageTitle = pageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ActivityDnsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ActivityDnsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. With attachToParent true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.g0_activity_dns_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0ActivityDnsListBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // The list is looked up before the toolbar, so it is named first when both are
            // missing.
            id = R.id.dns_list;
            RecyclerView dnsList = ViewBindings.findChildViewById(rootView, id);
            if (dnsList == null) {
                break missingId;
            }

            id = R.id.page_title;
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            G0CustomToolbarLayoutBinding binding_pageTitle = G0CustomToolbarLayoutBinding.bind(pageTitle);

            // Unlike the other bindings here, the root is cast to ConstraintLayout, so a layout
            // with another root type fails with a ClassCastException.
            return new G0ActivityDnsListBinding((ConstraintLayout) rootView, dnsList,
                    binding_pageTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
