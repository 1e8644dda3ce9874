/*
 * Binds the activity_expander_wireless layout, whose only required child is the ViewPager2 with id
 * page_control. inflate creates the tree, and bind either wraps it or throws with the missing id's
 * resource name.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.router.R;

public final class ActivityExpanderWirelessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 pageControl;

    private ActivityExpanderWirelessBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pageControl) {
        this.rootView = rootView;
        this.pageControl = pageControl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpanderWirelessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpanderWirelessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached below rather than by the inflater, so the value handed to bind is
        // always the layout root.
        View root = inflater.inflate(R.layout.activity_expander_wireless, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpanderWirelessBinding bind(@NonNull View rootView) {
        // With only one required view, no labelled block is needed: a missing pager throws
        // directly.
        int id = R.id.page_control;
        ViewPager2 pageControl = ViewBindings.findChildViewById(rootView, id);
        if (pageControl == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or this cast throws.
        return new ActivityExpanderWirelessBinding((ConstraintLayout) rootView, pageControl);
    }
}
