/*
 * Binds the g0_activity_edit_ap_wifi layout. It holds the same two views as
 * G0ActivityApwifiBinding, an included toolbar and a RecyclerView with id rv_ap_wifi, under a
 * LinearLayout root. inflate passes the inflated root to bind, which finds the header, wraps it in
 * G0CustomToolbarLayoutBinding, then finds the list. Only when both exist is the binding
 * constructed; otherwise the first missing id is named in a NullPointerException.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ActivityEditApWifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final G0CustomToolbarLayoutBinding header;

    @NonNull
    public final RecyclerView rvApWifi;

    private G0ActivityEditApWifiBinding(@NonNull LinearLayout rootView,
            @NonNull G0CustomToolbarLayoutBinding header, @NonNull RecyclerView rvApWifi) {
        this.rootView = rootView;
        this.header = header;
        this.rvApWifi = rvApWifi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ActivityEditApWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ActivityEditApWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Differs from G0ActivityApwifiBinding only in the layout inflated here. Attaching is done
        // by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.g0_activity_edit_ap_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0ActivityEditApWifiBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // The header is checked first, so it is named when both children are missing.
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

            id = R.id.rv_ap_wifi;
            RecyclerView rvApWifi = ViewBindings.findChildViewById(rootView, id);
            if (rvApWifi == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new G0ActivityEditApWifiBinding((LinearLayout) rootView, binding_header,
                    rvApWifi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
