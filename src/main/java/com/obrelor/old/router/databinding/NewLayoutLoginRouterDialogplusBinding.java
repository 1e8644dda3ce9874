/*
 * Holds typed references for the router-login dialog: a TextView for the router SSID, an ImageView
 * for cancel, and a DisplayPasswordEditText for the password, all under a LinearLayout root.
 * Either inflate method builds the layout and passes it to bind. bind resolves the three views in
 * a fixed order and returns the binding only when all are present; otherwise it throws with the
 * missing id's name. Reading the entered password is left to the caller, since this class only
 * holds the view.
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
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class NewLayoutLoginRouterDialogplusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idBindRouterSsid;

    @NonNull
    public final ImageView idDialogplusCancel;

    @NonNull
    public final DisplayPasswordEditText idDialogplusLoginEdittext;

    /**
     * The constructor is private, so a binding comes only from bind, with every field already
     * checked for null.
     */
    private NewLayoutLoginRouterDialogplusBinding(@NonNull LinearLayout rootView,
            @NonNull TextView idBindRouterSsid, @NonNull ImageView idDialogplusCancel,
            @NonNull DisplayPasswordEditText idDialogplusLoginEdittext) {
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
    public static NewLayoutLoginRouterDialogplusBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutLoginRouterDialogplusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so it is always the dialog's LinearLayout.
        // addView below attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.new_layout_login_router_dialogplus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutLoginRouterDialogplusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order is SSID label, cancel image, then password field. For example, a layout
        // missing only the password field passes the first two checks and reports
        // id_dialogplus_login_edittext.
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
            // The result is cast to DisplayPasswordEditText, so a view of another class under this
            // id throws ClassCastException instead of breaking out with the missing-id message.
            DisplayPasswordEditText idDialogplusLoginEdittext = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusLoginEdittext == null) {
                break missingId;
            }

            // This line is reached only after all three lookups succeed; a root that is not a
            // LinearLayout fails this cast.
            return new NewLayoutLoginRouterDialogplusBinding((LinearLayout) rootView,
                    idBindRouterSsid, idDialogplusCancel, idDialogplusLoginEdittext);
        }
        // Turning the id into its resource name makes the thrown message identify the absent view
        // by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
