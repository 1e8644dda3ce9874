/*
 * Binds the new_layout_dialogplus_one_button_konw layout: a LinearLayout root with one Button
 * found under the id id_dialogplus_ok. Calling either inflate method creates the tree and passes
 * it to bind, which returns a binding only once the button has been found and otherwise throws,
 * naming the absent id.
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

public final class NewLayoutDialogplusOneButtonKonwBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button idDialogplusOk;

    /**
     * The constructor is private, so bind is the single path that creates a binding, and it only
     * does so with a found button.
     */
    private NewLayoutDialogplusOneButtonKonwBinding(@NonNull LinearLayout rootView,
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
    public static NewLayoutDialogplusOneButtonKonwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutDialogplusOneButtonKonwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, and addView below handles attaching. This
        // keeps root as the layout's own top view, but attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.new_layout_dialogplus_one_button_konw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutDialogplusOneButtonKonwBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.id_dialogplus_ok;
            // The same id is used by other one-button layouts, but the search runs only beneath
            // this rootView, so the button found belongs to this tree.
            Button idDialogplusOk = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusOk == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the passed root is not a LinearLayout.
            return new NewLayoutDialogplusOneButtonKonwBinding((LinearLayout) rootView, idDialogplusOk);
        }
        // With one lookup, id can only be id_dialogplus_ok when control reaches here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
