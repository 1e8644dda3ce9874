/*
 * Holds typed references for the guest-network QoS dialog: a cancel Button, an EditText for a
 * limit value, and an OK Button, all beneath a LinearLayout root. The inflate methods create the
 * tree and send it to bind. bind checks the three ids in turn and builds the binding only when all
 * are found; otherwise it throws. Reading and checking the text in the EditText is left to the
 * caller, because this class only exposes the view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewLayoutGuestHandQosDialogplusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button idDialogplusCancel;

    @NonNull
    public final EditText idDialogplusHandLimitGuestNet;

    @NonNull
    public final Button idDialogplusOk;

    /**
     * The constructor is private, so every instance comes from bind with all three views already
     * confirmed non-null.
     */
    private NewLayoutGuestHandQosDialogplusBinding(@NonNull LinearLayout rootView,
            @NonNull Button idDialogplusCancel, @NonNull EditText idDialogplusHandLimitGuestNet,
            @NonNull Button idDialogplusOk) {
        this.rootView = rootView;
        this.idDialogplusCancel = idDialogplusCancel;
        this.idDialogplusHandLimitGuestNet = idDialogplusHandLimitGuestNet;
        this.idDialogplusOk = idDialogplusOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutGuestHandQosDialogplusBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutGuestHandQosDialogplusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent without attaching, so root is the dialog's own
        // LinearLayout; addView below attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.new_layout_guest_hand_qos_dialogplus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutGuestHandQosDialogplusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run cancel, then the limit edit, then OK. For example, if the edit and OK views
        // are both absent, the break at the edit view leaves id set to
        // id_dialogplus_hand_limit_guest_net, and OK is never searched for.
        missingId: {
            id = R.id.id_dialogplus_cancel;
            Button idDialogplusCancel = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusCancel == null) {
                break missingId;
            }

            id = R.id.id_dialogplus_hand_limit_guest_net;
            EditText idDialogplusHandLimitGuestNet = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusHandLimitGuestNet == null) {
                break missingId;
            }

            id = R.id.id_dialogplus_ok;
            Button idDialogplusOk = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusOk == null) {
                break missingId;
            }

            // This line is reached only with all three views found; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new NewLayoutGuestHandQosDialogplusBinding((LinearLayout) rootView,
                    idDialogplusCancel, idDialogplusHandLimitGuestNet, idDialogplusOk);
        }
        // The message carries the resource name of the first missing view, so the absent child can
        // be read directly from the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
