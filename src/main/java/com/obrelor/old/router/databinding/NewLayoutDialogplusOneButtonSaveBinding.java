/*
 * Binds the new_layout_dialogplus_one_button_save layout: a LinearLayout root with a single Button
 * under the id id_dialogplus_ok. The inflate methods create the tree and pass it to bind. bind
 * either returns a binding holding the found button or throws with that button's resource name in
 * the message.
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

public final class NewLayoutDialogplusOneButtonSaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button idDialogplusOk;

    /**
     * Kept private, so instances exist only after bind has found the button.
     */
    private NewLayoutDialogplusOneButtonSaveBinding(@NonNull LinearLayout rootView,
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
    public static NewLayoutDialogplusOneButtonSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutDialogplusOneButtonSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView below, not inflate, attaches the root, so the returned view is always the
        // layout's top view. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.new_layout_dialogplus_one_button_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutDialogplusOneButtonSaveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.id_dialogplus_ok;
            // The search covers only views beneath rootView, so the button comes from this layout
            // even though other layouts use the same id.
            Button idDialogplusOk = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusOk == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless the root view is a LinearLayout.
            return new NewLayoutDialogplusOneButtonSaveBinding((LinearLayout) rootView, idDialogplusOk);
        }
        // Just one lookup precedes this, so id is id_dialogplus_ok whenever control arrives here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
