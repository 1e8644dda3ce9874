/*
 * Binds an item_image_loader layout, a RelativeLayout holding one PhotoDraweeView, to a typed
 * field. inflate builds the tree, and bind looks up my_image_view below the root, throwing a
 * NullPointerException with its name when it is absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

import me.relex.photodraweeview.PhotoDraweeView;

public final class ItemImageLoaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the PhotoDraweeView class, so the layout element with this id must be that class or
     * a subclass; otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final PhotoDraweeView myImageView;

    private ItemImageLoaderBinding(@NonNull RelativeLayout rootView,
            @NonNull PhotoDraweeView myImageView) {
        this.rootView = rootView;
        this.myImageView = myImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageLoaderBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.my_image_view;
            PhotoDraweeView myImageView = ViewBindings.findChildViewById(rootView, id);
            if (myImageView == null) {
                break missingId;
            }

            // The root itself is cast, not searched, so it must be a RelativeLayout.
            return new ItemImageLoaderBinding((RelativeLayout) rootView, myImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
