/*
 * Binds the fragment_connect_devices_loading layout, whose one required child is the ImageView
 * with id id_connect_loading. inflate builds the view tree and passes the root to bind, which
 * looks up that view and wraps it with the root LinearLayout.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentConnectDevicesLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView idConnectLoading;

    private FragmentConnectDevicesLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView idConnectLoading) {
        this.rootView = rootView;
        this.idConnectLoading = idConnectLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConnectDevicesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConnectDevicesLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false only supplies layout parameters; a true attachToParent adds
        // the root with addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_connect_devices_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConnectDevicesLoadingBinding bind(@NonNull View rootView) {
        // With a single view, the lookup is checked directly instead of through a labelled block.
        // When the view is missing, the same NullPointerException is thrown, naming
        // id_connect_loading.
        int id = R.id.id_connect_loading;
        ImageView idConnectLoading = ViewBindings.findChildViewById(rootView, id);
        if (idConnectLoading == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only after the image is found; a root that is not a LinearLayout fails at this
        // cast with ClassCastException.
        return new FragmentConnectDevicesLoadingBinding((LinearLayout) rootView, idConnectLoading);
    }
}
