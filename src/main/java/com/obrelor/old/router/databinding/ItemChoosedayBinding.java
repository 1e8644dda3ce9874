/*
 * Binds an item_chooseday row, a RelativeLayout holding a CheckBox and a TextView, to public final
 * fields. inflate produces the view tree. bind then resolves chooseday_checkbox and chooseday_tv
 * below the root, throwing a NullPointerException that names the first one not found.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ItemChoosedayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox choosedayCheckbox;

    @NonNull
    public final TextView choosedayTv;

    private ItemChoosedayBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox choosedayCheckbox, @NonNull TextView choosedayTv) {
        this.rootView = rootView;
        this.choosedayCheckbox = choosedayCheckbox;
        this.choosedayTv = choosedayTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoosedayBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoosedayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chooseday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoosedayBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // The checkbox is searched first, so if both views are missing, only
            // chooseday_checkbox is named in the exception.
            id = R.id.chooseday_checkbox;
            CheckBox chooseDayCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (chooseDayCheckbox == null) {
                break missingId;
            }

            id = R.id.chooseday_tv;
            TextView choosedayTv = ViewBindings.findChildViewById(rootView, id);
            if (choosedayTv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it must be a RelativeLayout or a
            // ClassCastException follows.
            return new ItemChoosedayBinding((RelativeLayout) rootView, chooseDayCheckbox,
                    choosedayTv);
        }
        // Only reached through a break, when id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
