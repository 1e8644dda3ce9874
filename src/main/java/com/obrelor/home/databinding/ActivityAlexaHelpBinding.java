/*
 * Binds the help screen's view tree: a ConstraintLayout root, a nested title binding and one text
 * view. Both inflate overloads end in bind, and callers may also pass an already inflated tree to
 * bind directly. bind resolves each child once and passes them all to the private constructor, so
 * every field is set before the instance is returned.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityAlexaHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    @NonNull
    public final AppCompatTextView tvHelp;

    /**
     * Private, so an instance exists only after bind has found every required view.
     */
    private ActivityAlexaHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView tvHelp) {
        this.rootView = rootView;
        this.pageTitle = pageTitle;
        this.tvHelp = tvHelp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlexaHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlexaHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params can be resolved, while the
        // inflater is told not to attach. Attaching is done by hand below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_alexa_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlexaHelpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.page_title;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no match exists.
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            id = R.id.tv_help;
            AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the passed tree is not a
            // ConstraintLayout.
            return new ActivityAlexaHelpBinding((ConstraintLayout) rootView, binding_pageTitle, tvHelp
            );
        }
        // Example: if tv_help is absent, id still holds R.id.tv_help when the break runs, so the
        // message ends with a name in package:type/entry form, such as ...:id/tv_help.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
