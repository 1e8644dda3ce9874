/*
 * Binds the views of the em_note_item layout to typed fields. inflate builds the view tree from
 * the layout and hands its root to bind. bind looks up four required child views by id in a fixed
 * order and wraps them together with the root LinearLayout. A binding is only returned when every
 * lookup succeeds; the first missing view ends the search with a NullPointerException naming that
 * id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmNoteItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the passed view to
     * LinearLayout, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView meshItemImage;

    @NonNull
    public final RelativeLayout meshItemLayout;

    @NonNull
    public final TextView meshItemText;

    @NonNull
    public final TextView tvNum;

    private EmNoteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView meshItemImage,
            @NonNull RelativeLayout meshItemLayout, @NonNull TextView meshItemText,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.meshItemImage = meshItemImage;
        this.meshItemLayout = meshItemLayout;
        this.meshItemText = meshItemText;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmNoteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout parameters from parent without
        // adding the view. Attaching is left to addView below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.em_note_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmNoteItemBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the first view id that was not found.
        int id;
        // Each lookup stores its id before searching, so a break leaves id on the view that
        // failed. For example, if tv_num is absent, the first three lookups succeed and the
        // exception names tv_num.
        missingId: {
            id = R.id.mesh_item_image;
            ImageView meshItemImage = ViewBindings.findChildViewById(rootView, id);
            if (meshItemImage == null) {
                break missingId;
            }

            id = R.id.mesh_item_layout;
            RelativeLayout meshItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (meshItemLayout == null) {
                break missingId;
            }

            id = R.id.mesh_item_text;
            TextView meshItemText = ViewBindings.findChildViewById(rootView, id);
            if (meshItemText == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new EmNoteItemBinding((LinearLayout) rootView, meshItemImage, meshItemLayout,
                    meshItemText, tvNum);
        }
        // Only reached through a break; the numeric id is turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
