/*
 * Binds the reset password screen, whose layout R.layout.activity_reset_passwd has a FrameLayout
 * root and a single required ViewPager2. bind either returns a binding with both set or throws a
 * NullPointerException naming page_control.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.home.R;

public final class ActivityResetPasswdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child view resolved by bind; it is never null on a returned binding.
     */
    @NonNull
    public final ViewPager2 pageControl;

    private ActivityResetPasswdBinding(@NonNull FrameLayout rootView,
            @NonNull ViewPager2 pageControl) {
        this.rootView = rootView;
        this.pageControl = pageControl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is attached by hand when attachToParent is true, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.activity_reset_passwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPasswdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.page_control;
            ViewPager2 pageControl = ViewBindings.findChildViewById(rootView, id);
            if (pageControl == null) {
                break missingId;
            }

            // The FrameLayout cast fails with ClassCastException if the root is of another type.
            return new ActivityResetPasswdBinding((FrameLayout) rootView, pageControl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
