/*
 * Wraps the fragment_offline_router_new layout, whose root must be a LinearLayout; no child views
 * are looked up, so the holder carries only that root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrelor.old.router.R;

public final class FragmentOfflineRouterNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentOfflineRouterNewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineRouterNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfflineRouterNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_offline_router_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfflineRouterNewBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root would otherwise reach the cast and be stored
        // silently, so it is rejected up front.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any view other than a LinearLayout.
        return new FragmentOfflineRouterNewBinding((LinearLayout) rootView);
    }
}
