/*
 * Binds the views of the activity_config_network layout to typed final fields. Both inflate
 * overloads end in bind, and bind checks each required child in a fixed order. It wraps the
 * page_title include in a LayoutNormalImageTitleBinding and builds the object only when every view
 * is found. The first missing ID becomes a NullPointerException that names it.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.wizard.R;

public final class ActivityConfigNetworkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatButton btnOther;

    @NonNull
    public final FrameLayout fragmentContent;

    @NonNull
    public final LinearLayoutCompat layoutBottom;

    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    /**
     * Reached only from bind after every lookup has succeeded, so none of the fields is null.
     */
    private ActivityConfigNetworkBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnOther,
            @NonNull FrameLayout fragmentContent, @NonNull LinearLayoutCompat layoutBottom,
            @NonNull LayoutNormalImageTitleBinding pageTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnOther = btnOther;
        this.fragmentContent = fragmentContent;
        this.layoutBottom = layoutBottom;
        this.pageTitle = pageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfigNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfigNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from it
        // without attaching; addView attaches it after that. A true attachToParent needs a
        // non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_config_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfigNetworkBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves the failing ID for the message
        // below. With both btn_next and layout_bottom missing, only btn_next is reported.
        missingId: {
            id = R.id.btn_next;
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_other;
            AppCompatButton btnOther = ViewBindings.findChildViewById(rootView, id);
            if (btnOther == null) {
                break missingId;
            }

            id = R.id.fragment_content;
            FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContent == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.page_title;
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // The included title is bound through its own binding class, and that call can throw
            // if one of the title's own views is missing.
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            // Casting assumes the layout's root element is a ConstraintLayout; another root type
            // would throw ClassCastException.
            return new ActivityConfigNetworkBinding((ConstraintLayout) rootView, btnNext, btnOther,
                    fragmentContent, layoutBottom, binding_pageTitle);
        }
        // getResourceName gives the package:type/name form of the failed ID for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
