/*
 * Binds the dialog_bottom_picker_pop layout, which exposes a single PickerView from the app's own
 * view package inside a LinearLayout root. inflate builds the tree, and bind checks for that one
 * view before wrapping the root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.pickerview.picker.PickerView;

public final class DialogBottomPickerPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView pickerView;

  private DialogBottomPickerPopBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView pickerView) {
    this.rootView = rootView;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPickerPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPickerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's LinearLayout root, and the parent only shapes
    // its layout params until the optional addView.
    View root = inflater.inflate(R.layout.dialog_bottom_picker_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPickerPopBinding bind(@NonNull View rootView) {
    // With a single required view, the check can throw directly, with no labeled block needed to
    // remember which lookup failed.
    int id = R.id.picker_view;
    // The PickerView type is applied at this assignment, so a view of another class with this id
    // throws a ClassCastException instead of returning null.
    PickerView pickerView = ViewBindings.findChildViewById(rootView, id);
    if (pickerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout for this cast; a different root type fails even though the
    // picker was found.
    return new DialogBottomPickerPopBinding((LinearLayout) rootView, pickerView);
  }
}
