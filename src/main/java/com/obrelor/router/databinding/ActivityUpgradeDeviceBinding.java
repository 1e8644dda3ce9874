/*
 * Connects the activity_upgrade_device layout to a typed holder: inflate builds the view tree, and
 * bind finds the page_control pager by id and pairs it with the root, throwing a
 * NullPointerException that names the id when the pager is absent.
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

public final class ActivityUpgradeDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 pageControl;

    private ActivityUpgradeDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 pageControl) {
        this.rootView = rootView;
        this.pageControl = pageControl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpgradeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpgradeDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params from it, while false keeps the root
        // detached and makes inflate return it rather than parent; addView is called on parent, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_upgrade_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpgradeDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.page_control;
            ViewPager2 pageControl = ViewBindings.findChildViewById(rootView, id);
            if (pageControl == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ActivityUpgradeDeviceBinding((ConstraintLayout) rootView, pageControl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
