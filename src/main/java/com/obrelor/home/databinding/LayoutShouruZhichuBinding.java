/*
 * Gives typed access to the two text views, tvShouru and tvZhichu, inside the LinearLayout root of
 * layout_shouru_zhichu. inflate creates the tree and passes the root to bind. bind finds tv_shouru
 * and then tv_zhichu by id and throws naming the first one absent.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class LayoutShouruZhichuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvShouru;

    @NonNull
    public final TextView tvZhichu;

    private LayoutShouruZhichuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShouru,
            @NonNull TextView tvZhichu) {
        this.rootView = rootView;
        this.tvShouru = tvShouru;
        this.tvZhichu = tvZhichu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShouruZhichuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShouruZhichuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the LinearLayout root is returned. addView runs only when
        // attachToParent is true and then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_shouru_zhichu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShouruZhichuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If tv_shouru is missing, the break leaves id at tv_shouru and tv_zhichu is not searched.
        missingId: {
            id = R.id.tv_shouru;
            TextView tvShouru = ViewBindings.findChildViewById(rootView, id);
            if (tvShouru == null) {
                break missingId;
            }

            id = R.id.tv_zhichu;
            TextView tvZhichu = ViewBindings.findChildViewById(rootView, id);
            if (tvZhichu == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException when bind gets a root of another
            // type.
            return new LayoutShouruZhichuBinding((LinearLayout) rootView, tvShouru, tvZhichu);
        }
        // getResourceName turns id into package:id/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
