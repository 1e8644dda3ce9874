/*
 * Holds typed references to the views of the g0_appower layout: a toolbar header, two
 * RelativeLayout rows, two SeekBars and three TextViews under a LinearLayout root. inflate builds
 * the tree and passes it to bind, which resolves every child by id once, so callers read the
 * public final fields instead of searching the hierarchy. The header is wrapped in its own
 * G0CustomToolbarLayoutBinding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0AppowerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a View; the toolbar's children are reached through it.
     */
    @NonNull
    public final G0CustomToolbarLayoutBinding header;

    @NonNull
    public final RelativeLayout rlChaannel24Item;

    @NonNull
    public final RelativeLayout rlChannel5Item;

    @NonNull
    public final SeekBar seek24;

    @NonNull
    public final SeekBar seek5;

    @NonNull
    public final TextView tvApname;

    @NonNull
    public final TextView tvChannel24;

    @NonNull
    public final TextView tvChannel5;

    private G0AppowerBinding(@NonNull LinearLayout rootView,
            @NonNull G0CustomToolbarLayoutBinding header, @NonNull RelativeLayout rlChaannel24Item,
            @NonNull RelativeLayout rlChannel5Item, @NonNull SeekBar seek24, @NonNull SeekBar seek5,
            @NonNull TextView tvApname, @NonNull TextView tvChannel24, @NonNull TextView tvChannel5) {
        this.rootView = rootView;
        this.header = header;
        this.rlChaannel24Item = rlChaannel24Item;
        this.rlChannel5Item = rlChannel5Item;
        this.seek24 = seek24;
        this.seek5 = seek5;
        this.tvApname = tvApname;
        this.tvChannel24 = tvChannel24;
        this.tvChannel5 = tvChannel5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0AppowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root has no parent layout params until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0AppowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so parent only supplies layout params; the addView below does
        // the attaching, and a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.g0_appower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0AppowerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        // id is set before each lookup, so after a break it still names the absent view: a missing
        // seek_24 leaves id at R.id.seek_24.
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // A toolbar lacking one of its own children throws from this call, naming that child,
            // before the row lookups run.
            G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

            id = R.id.rl_chaannel24_item;
            RelativeLayout rlChaannel24Item = ViewBindings.findChildViewById(rootView, id);
            if (rlChaannel24Item == null) {
                break missingId;
            }

            id = R.id.rl_channel5_item;
            RelativeLayout rlChannel5Item = ViewBindings.findChildViewById(rootView, id);
            if (rlChannel5Item == null) {
                break missingId;
            }

            id = R.id.seek_24;
            SeekBar seek24 = ViewBindings.findChildViewById(rootView, id);
            if (seek24 == null) {
                break missingId;
            }

            id = R.id.seek_5;
            SeekBar seek5 = ViewBindings.findChildViewById(rootView, id);
            if (seek5 == null) {
                break missingId;
            }

            id = R.id.tv_apname;
            TextView tvApname = ViewBindings.findChildViewById(rootView, id);
            if (tvApname == null) {
                break missingId;
            }

            id = R.id.tv_channel24;
            TextView tvChannel24 = ViewBindings.findChildViewById(rootView, id);
            if (tvChannel24 == null) {
                break missingId;
            }

            id = R.id.tv_channel5;
            TextView tvChannel5 = ViewBindings.findChildViewById(rootView, id);
            if (tvChannel5 == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new G0AppowerBinding((LinearLayout) rootView, binding_header, rlChaannel24Item,
                    rlChannel5Item, seek24, seek5, tvApname, tvChannel24, tvChannel5);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
