/*
 * Wraps the g0_item_bottom layout, a RelativeLayout root holding one text view, and exposes that
 * view as idGuestText. The inflate overloads build the tree and pass it to bind. bind needs only
 * that single lookup, so it checks inline instead of using a labelled block.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ItemBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView idGuestText;

    private G0ItemBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView idGuestText) {
        this.rootView = rootView;
        this.idGuestText = idGuestText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0ItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0ItemBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters; attaching is done by hand below, so bind
        // receives the row root and not the parent.
        View root = inflater.inflate(R.layout.g0_item_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0ItemBottomBinding bind(@NonNull View rootView) {
        int id = R.id.id_guest_text;
        TextView idGuestText = ViewBindings.findChildViewById(rootView, id);
        // A missing id_guest_text child throws at once, and the message names it as
        // package:id/id_guest_text.
        if (idGuestText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
        return new G0ItemBottomBinding((RelativeLayout) rootView, idGuestText);
    }
}
