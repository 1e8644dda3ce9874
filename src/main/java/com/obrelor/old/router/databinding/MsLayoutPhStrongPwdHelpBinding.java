/*
 * Binds the ms_layout_ph_strong_pwd_help layout, whose binding exposes only its LinearLayout root
 * and looks up no child views. The inflate overloads build the tree and pass it to bind, which
 * only checks for null and casts.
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

public final class MsLayoutPhStrongPwdHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds only the root; there are no child fields to fill.
     */
    private MsLayoutPhStrongPwdHelpBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsLayoutPhStrongPwdHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsLayoutPhStrongPwdHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the returned view is the root itself; attaching afterwards
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.ms_layout_ph_strong_pwd_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsLayoutPhStrongPwdHelpBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check makes a null argument fail with the
        // message rootView instead of failing at a later use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is not a LinearLayout.
        return new MsLayoutPhStrongPwdHelpBinding((LinearLayout) rootView);
    }
}
