/*
 * Holds typed references to the views of the activity_user_icon_edit layout: a back button, a
 * CropView, a title text and a menu text under a ConstraintLayout root. The inflate overloads
 * create the tree and hand its root to bind. bind resolves the four children by id and builds the
 * binding only if none is missing, otherwise it throws a NullPointerException naming the absent
 * id.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.CropView;
import com.obrelor.home.R;

public final class ActivityUserIconEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    /**
     * Typed as the project's CropView, so the lookup in bind casts to that class and fails with
     * ClassCastException if the layout uses a different view at this id.
     */
    @NonNull
    public final CropView imageEdit;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView titleMenu;

    /**
     * Private; bind is the only caller and supplies views found in the tree.
     */
    private ActivityUserIconEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack, @NonNull CropView imageEdit,
            @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView titleMenu) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imageEdit = imageEdit;
        this.textTitle = textTitle;
        this.titleMenu = titleMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserIconEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching; the caller must add getRoot() to the screen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserIconEditBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned view is the layout root that bind expects;
        // attaching follows manually.
        View root = inflater.inflate(R.layout.activity_user_icon_edit, parent, false);
        // A true attachToParent requires a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserIconEditBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks here with id still set to the id just searched, which the throw
        // below reports.
        missingId: {
            id = R.id.btn_back;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.image_edit;
            CropView imageEdit = ViewBindings.findChildViewById(rootView, id);
            if (imageEdit == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.title_menu;
            AppCompatTextView titleMenu = ViewBindings.findChildViewById(rootView, id);
            if (titleMenu == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException instead of returning a binding.
            return new ActivityUserIconEditBinding((ConstraintLayout) rootView, btnBack, imageEdit,
                    textTitle, titleMenu);
        }
        // Looks up the resource name of the failing id; for example, a missing title_menu yields a
        // message ending in the name of R.id.title_menu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
