/*
 * Gives typed access to the views of the g0_dialog_picker_layout resource: a LinearLayout root
 * holding a header RelativeLayout, a close button, a title text view and a RecyclerView. bind
 * looks each one up by ID and either builds the binding from all four or throws with the name of
 * the first missing one. The inflate overloads only create the view tree and forward it to bind.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0DialogPickerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final RelativeLayout pickerHeader;

    /**
     * This binding sets neither an adapter nor a layout manager on this list view.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvTitle;

    private G0DialogPickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull RelativeLayout pickerHeader, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.pickerHeader = pickerHeader;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0DialogPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0DialogPickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g0_dialog_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0DialogPickerLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The order is btn_close, picker_header, rv, tv_title. For example, if rv is missing, id
        // equals R.id.rv when the block is left and tv_title is not searched.
        missingId: {
            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.picker_header;
            RelativeLayout pickerHeader = ViewBindings.findChildViewById(rootView, id);
            if (pickerHeader == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException for any other root type.
            return new G0DialogPickerLayoutBinding((LinearLayout) rootView, btnClose, pickerHeader,
                    rv, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
