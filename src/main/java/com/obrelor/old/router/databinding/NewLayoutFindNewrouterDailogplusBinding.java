/*
 * Holds typed references to the two children of the find-new-router dialog: a TextView for the
 * router SSID and an ImageView used as a cancel control, both under a LinearLayout root. The
 * inflate methods build the layout and pass it to bind. bind looks the two views up in a fixed
 * order and either constructs the binding or throws, naming the first id it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewLayoutFindNewrouterDailogplusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idBindRouterSsid;

    @NonNull
    public final ImageView idDialogplusCancel;

    /**
     * The constructor is private, so a binding exists only after bind has found both views.
     */
    private NewLayoutFindNewrouterDailogplusBinding(@NonNull LinearLayout rootView,
            @NonNull TextView idBindRouterSsid, @NonNull ImageView idDialogplusCancel) {
        this.rootView = rootView;
        this.idBindRouterSsid = idBindRouterSsid;
        this.idDialogplusCancel = idDialogplusCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutFindNewrouterDailogplusBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutFindNewrouterDailogplusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached here; addView below attaches it when asked, so root stays the
        // layout's own top view. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.new_layout_find_newrouter_dailogplus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutFindNewrouterDailogplusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The SSID label is checked before the cancel image. If neither is present, the first
        // check breaks and the exception names id_bind_router_ssid; if only the image is absent,
        // it names id_dialogplus_cancel.
        missingId: {
            id = R.id.id_bind_router_ssid;
            TextView idBindRouterSsid = ViewBindings.findChildViewById(rootView, id);
            if (idBindRouterSsid == null) {
                break missingId;
            }

            id = R.id.id_dialogplus_cancel;
            ImageView idDialogplusCancel = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusCancel == null) {
                break missingId;
            }

            // This line is reached only after both lookups succeed, and the cast requires a
            // LinearLayout root.
            return new NewLayoutFindNewrouterDailogplusBinding((LinearLayout) rootView,
                    idBindRouterSsid, idDialogplusCancel);
        }
        // The id left by the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
