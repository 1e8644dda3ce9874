/*
 * Holds the new file action sheet layout: its root LinearLayout, cancel and confirm buttons, a
 * CleanableEditText and a title view. inflate builds the tree. bind finds the cancel button,
 * confirm button, text field and title in that order, throwing with the resource name of the first
 * one missing.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class LayoutNewfileActionsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button newfileCancelBtn;

    @NonNull
    public final Button newfileConfirmBtn;

    /**
     * Declared as CleanableEditText; bind assigns the lookup result to this type, so a view of
     * another class under newfile_et fails with a ClassCastException.
     */
    @NonNull
    public final CleanableEditText newfileEt;

    @NonNull
    public final TextView title;

    private LayoutNewfileActionsheetBinding(@NonNull LinearLayout rootView,
            @NonNull Button newfileCancelBtn, @NonNull Button newfileConfirmBtn,
            @NonNull CleanableEditText newfileEt, @NonNull TextView title) {
        this.rootView = rootView;
        this.newfileCancelBtn = newfileCancelBtn;
        this.newfileConfirmBtn = newfileConfirmBtn;
        this.newfileEt = newfileEt;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewfileActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewfileActionsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching is done below only on request and throws a
        // NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.layout_newfile_actionsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewfileActionsheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each id is set just before its search, so when a lookup returns null the break carries
        // that id to the message; finding all four returns from within the block.
        missingId:
        {
            id = R.id.newfile_cancel_btn;
            Button newfileCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (newfileCancelBtn == null) {
                break missingId;
            }
            id = R.id.newfile_confirm_btn;
            Button newfileConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (newfileConfirmBtn == null) {
                break missingId;
            }
            id = R.id.newfile_et;
            CleanableEditText newfileEt = ViewBindings.findChildViewById(rootView, id);
            if (newfileEt == null) {
                break missingId;
            }
            // Example: if only the title is present, the first break fires at newfile_cancel_btn,
            // so that is the id reported.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Casting requires a LinearLayout root; any other type throws a ClassCastException.
            return new LayoutNewfileActionsheetBinding((LinearLayout) rootView, newfileCancelBtn,
                    newfileConfirmBtn, newfileEt, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
