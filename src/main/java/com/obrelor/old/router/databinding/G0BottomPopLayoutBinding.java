/*
 * Binds the g0_bottom_pop_layout tree, a RelativeLayout root containing a LinearLayout content
 * area, an ImageView and a TextView. inflate creates the tree and passes it to bind, which looks
 * up the three children by id and builds the binding only when all of them exist; otherwise it
 * throws, naming the first absent id.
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

public final class G0BottomPopLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout popContentLayout;

    @NonNull
    public final ImageView popImg;

    @NonNull
    public final TextView popInfo;

    /**
     * Only bind calls this, after each of the three lookups returned non-null.
     */
    private G0BottomPopLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout popContentLayout, @NonNull ImageView popImg,
            @NonNull TextView popInfo) {
        this.rootView = rootView;
        this.popContentLayout = popContentLayout;
        this.popImg = popImg;
        this.popInfo = popInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0BottomPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0BottomPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, since parent.addView is then called
        // directly.
        View root = inflater.inflate(R.layout.g0_bottom_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0BottomPopLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        // Lookups run pop_content_layout, pop_img, pop_info; if pop_img is the first one missing,
        // id is left at R.id.pop_img when the break jumps past the return.
        missingId: {
            id = R.id.pop_content_layout;
            LinearLayout popContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (popContentLayout == null) {
                break missingId;
            }

            id = R.id.pop_img;
            ImageView popImg = ViewBindings.findChildViewById(rootView, id);
            if (popImg == null) {
                break missingId;
            }

            id = R.id.pop_info;
            TextView popInfo = ViewBindings.findChildViewById(rootView, id);
            if (popInfo == null) {
                break missingId;
            }

            return new G0BottomPopLayoutBinding((RelativeLayout) rootView, popContentLayout, popImg,
                    popInfo);
        }
        // getResourceName turns the int id into its package:type/entry name, which is appended to
        // the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
