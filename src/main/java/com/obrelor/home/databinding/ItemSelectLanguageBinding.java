/*
 * Exposes the check box, text view, vm_line view and root of the item_select_language layout.
 * inflate builds the tree and calls bind, which searches for the three children by id in a fixed
 * order and takes layoutContent straight from the root. It returns a holder only when every child
 * was found; otherwise it throws with the missing id's name.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class ItemSelectLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbLanguage;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView tvLanguage;

    /**
     * Typed only as View, so any view class under vm_line passes the lookup.
     */
    @NonNull
    public final View vmLine;

    private ItemSelectLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox cbLanguage, @NonNull ConstraintLayout layoutContent,
            @NonNull TextView tvLanguage, @NonNull View vmLine) {
        this.rootView = rootView;
        this.cbLanguage = cbLanguage;
        this.layoutContent = layoutContent;
        this.tvLanguage = tvLanguage;
        this.vmLine = vmLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectLanguageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.cb_language;
            AppCompatCheckBox cbLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cbLanguage == null) {
                break missingId;
            }

            // layoutContent is the root itself. This cast sits between lookups, so a
            // non-ConstraintLayout root fails with ClassCastException only after cb_language was
            // found.
            ConstraintLayout layoutContent = (ConstraintLayout) rootView;

            id = R.id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            // Checked last: if both tv_language and vm_line are absent, the message names
            // tv_language, because id is not reassigned after the first failed lookup.
            id = R.id.vm_line;
            View vmLine = ViewBindings.findChildViewById(rootView, id);
            if (vmLine == null) {
                break missingId;
            }

            return new ItemSelectLanguageBinding((ConstraintLayout) rootView, cbLanguage,
                    layoutContent, tvLanguage, vmLine);
        }
        // Runs only after a break, when id still holds the failing lookup's id. getResourceName
        // gives its package:id/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
