/*
 * Binds the new_layout_dialogplus_one_button_login layout: a LinearLayout root holding one Button
 * under id_dialogplus_ok. Either inflate method builds the view tree and passes it to bind, which
 * returns a binding after finding the button. If the button cannot be found, bind throws and names
 * the id it looked for.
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

public final class NewLayoutDialogplusOneButtonLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button idDialogplusOk;

    /**
     * Private constructor: only bind creates instances, so idDialogplusOk is never null in a
     * returned binding.
     */
    private NewLayoutDialogplusOneButtonLoginBinding(@NonNull LinearLayout rootView,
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
    public static NewLayoutDialogplusOneButtonLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutDialogplusOneButtonLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but without attaching lets the root's layout attributes use that
        // parent. When attachToParent is true, the root is then added by hand, so parent must not
        // be null in that case.
        View root = inflater.inflate(R.layout.new_layout_dialogplus_one_button_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutDialogplusOneButtonLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.id_dialogplus_ok;
            // The lookup is limited to views beneath rootView, so a button with the same id in
            // another layout is not picked up.
            Button idDialogplusOk = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusOk == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new NewLayoutDialogplusOneButtonLoginBinding((LinearLayout) rootView, idDialogplusOk);
        }
        // Only the single lookup above can break out, so the message always names
        // id_dialogplus_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
