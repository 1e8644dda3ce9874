/*
 * Wraps the one-button dialog layout, a LinearLayout root holding a single Button with id
 * id_dialogplus_ok. The inflate methods inflate that layout and hand its root to bind, which looks
 * the button up and either builds the binding or throws with the missing id in the message.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewLayoutDialogplusOneButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button idDialogplusOk;

    /**
     * The constructor is private, so the only way to get an instance is through bind, after the
     * button is known to exist.
     */
    private NewLayoutDialogplusOneButtonBinding(@NonNull LinearLayout rootView,
            @NonNull Button idDialogplusOk) {
        this.rootView = rootView;
        this.idDialogplusOk = idDialogplusOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutDialogplusOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutDialogplusOneButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by inflate, so root is always the
        // inflated layout. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.new_layout_dialogplus_one_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutDialogplusOneButtonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.id_dialogplus_ok;
            Button idDialogplusOk = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusOk == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new NewLayoutDialogplusOneButtonBinding((LinearLayout) rootView, idDialogplusOk);
        }
        // Only one lookup can break out of the block, so id here is always id_dialogplus_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
