/*
 * Holds the mesh header layout with a save action: its root RelativeLayout plus the back button,
 * title and save text found beneath it. inflate builds the tree. bind checks the back button,
 * title and save text in order, returning a filled holder or throwing with the first missing id's
 * resource name.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutMeshHeaderSaveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final TextView headerTitle;

    /**
     * Must be a TextView under id tv_save; a view of another class there fails with a
     * ClassCastException at assignment in bind.
     */
    @NonNull
    public final TextView tvSave;

    private LayoutMeshHeaderSaveBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnBack, @NonNull TextView headerTitle,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.headerTitle = headerTitle;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMeshHeaderSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMeshHeaderSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; a parent only supplies layout params, and attaching
        // happens below when requested, where a null parent causes a NullPointerException.
        View root = inflater.inflate(R.layout.layout_mesh_header_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMeshHeaderSaveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id is reassigned before each search, so after a break it names the failed view; full
        // success returns from inside the block.
        missingId:
        {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            // The cast requires the root element to be a RelativeLayout, otherwise a
            // ClassCastException is thrown.
            return new LayoutMeshHeaderSaveBinding((RelativeLayout) rootView, btnBack, headerTitle,
                    tvSave);
        }
        // getResourceName gives the package-qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
