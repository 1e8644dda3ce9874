/*
 * Wraps the root of the em_trouble_main_layout layout as a binding with no child fields. inflate
 * creates the view and passes it to bind, which only checks it for null and casts it to
 * LinearLayout.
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

public final class EmTroubleMainLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private EmTroubleMainLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmTroubleMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmTroubleMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a true attachToParent adds the root through addView,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.em_trouble_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmTroubleMainLayoutBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is just rootView,
        // before the cast runs; a root that is not a LinearLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmTroubleMainLayoutBinding((LinearLayout) rootView);
    }
}
