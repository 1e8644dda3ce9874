/*
 * Binds the node-search screen's layout, exposing a SearchView field and the toolbar as a nested
 * binding. The inflate overloads build the tree and then call bind, which checks anim_view first
 * and header second. bind constructs the binding only when both are found, and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.Anew.EasyMesh.widget.SearchView;
import com.obrelor.old.router.R;

/**
 * Its fields are final and assigned once, and the private constructor is reached only after both
 * lookups succeed.
 */
public final class EmActivitySearchNodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchView animView;

    @NonNull
    public final EmCustomToolbarLayoutBinding header;

    private EmActivitySearchNodeBinding(@NonNull LinearLayout rootView,
            @NonNull SearchView animView, @NonNull EmCustomToolbarLayoutBinding header) {
        this.rootView = rootView;
        this.animView = animView;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivitySearchNodeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivitySearchNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached afterward only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.em_activity_search_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivitySearchNodeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; a missing view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.anim_view;
            // The result is cast to the imported SearchView class, so a view of another class
            // under anim_view throws ClassCastException.
            SearchView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because the nested binding below resolves its children.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            // Requires the layout root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new EmActivitySearchNodeBinding((LinearLayout) rootView, animView,
                    binding_header);
        }
        // Builds the message from the resource name of whichever ID failed first: anim_view, or
        // header if anim_view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
