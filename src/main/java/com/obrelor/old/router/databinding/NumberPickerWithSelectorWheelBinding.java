/*
 * Binds layout number_picker_with_selector_wheel, whose content is inflated straight into a
 * caller's ViewGroup. The binding's root is therefore that parent rather than a view of its own.
 * Its one field holds the view with id np__numberpicker_input.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.numberpicker.NumberPicker;

public final class NumberPickerWithSelectorWheelBinding implements ViewBinding {
    /**
     * Typed as plain View because bind receives the parent and keeps it uncast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final NumberPicker.CustomEditText npNumberpickerInput;

    private NumberPickerWithSelectorWheelBinding(@NonNull View rootView,
            @NonNull NumberPicker.CustomEditText npNumberpickerInput) {
        this.rootView = rootView;
        this.npNumberpickerInput = npNumberpickerInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberPickerWithSelectorWheelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so the null check is done here at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the inflated content to parent itself. There is no
        // attachToParent flag, and each call adds another copy.
        inflater.inflate(R.layout.number_picker_with_selector_wheel, parent);
        // bind searches parent, so getRoot on the result returns the caller's ViewGroup.
        return bind(parent);
    }

    @NonNull
    public static NumberPickerWithSelectorWheelBinding bind(@NonNull View rootView) {
        int id = R.id.np__numberpicker_input;
        NumberPicker.CustomEditText npNumberpickerInput = ViewBindings.findChildViewById(rootView, id);
        if (npNumberpickerInput == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new NumberPickerWithSelectorWheelBinding(rootView, npNumberpickerInput);
    }
}
