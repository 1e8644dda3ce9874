/*
 * Binds the views of a login dialog layout so callers get typed fields instead of looking each
 * view up. The root is a LinearLayout holding a TextView, an ImageView and a
 * DisplayPasswordEditText. inflate builds the view tree from the layout resource, may add it to a
 * parent, and then passes the root to bind. bind finds each child by id and wraps all three in one
 * instance, or throws if any child is missing, so a partly filled binding is never returned.
 */
package com.obrelor.router.network.databinding;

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

import com.obrelor.router.network.R;
import com.obrelor.old.router.view.DisplayPasswordEditText;

/**
 * Callers read the public view fields directly; getRoot gives the top-level LinearLayout that
 * holds them.
 */
public final class NewLayoutLoginRouterDialogplusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idBindRouterSsid;

    @NonNull
    public final ImageView idDialogplusCancel;

    @NonNull
    public final DisplayPasswordEditText idDialogplusLoginEdittext;

    private NewLayoutLoginRouterDialogplusBinding(@NonNull LinearLayout rootView, @NonNull TextView idBindRouterSsid,
            @NonNull ImageView idDialogplusCancel, @NonNull DisplayPasswordEditText idDialogplusLoginEdittext) {
        this.rootView = rootView;
        this.idBindRouterSsid = idBindRouterSsid;
        this.idDialogplusCancel = idDialogplusCancel;
        this.idDialogplusLoginEdittext = idDialogplusLoginEdittext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutLoginRouterDialogplusBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout params come from the inflater defaults and the caller
        // must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutLoginRouterDialogplusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view, so it is added by hand just below; when
        // attachToParent is true, parent has to be non-null.
        View root = inflater.inflate(R.layout.new_layout_login_router_dialogplus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutLoginRouterDialogplusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its id into id before searching, so a break out of this block leaves
        // id naming the first view not found, and the exception reports that resource name.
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

            id = R.id.id_dialogplus_login_edittext;
            DisplayPasswordEditText idDialogplusLoginEdittext = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusLoginEdittext == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so bind expects the view it is given to be the root
            // of this layout.
            return new NewLayoutLoginRouterDialogplusBinding((LinearLayout) rootView, idBindRouterSsid,
                    idDialogplusCancel, idDialogplusLoginEdittext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
