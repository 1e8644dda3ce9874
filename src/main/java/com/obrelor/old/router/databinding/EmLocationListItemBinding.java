/*
 * Binds the em_location_list_item layout, a RelativeLayout root holding a RadioButton and a
 * TextView. inflate builds the tree and passes it to bind. bind finds both children by ID and
 * builds the binding, or throws NullPointerException with the resource name of the first absent
 * one.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmLocationListItemBinding implements ViewBinding {
  /**
   * The layout root must be a RelativeLayout; bind casts the given view to that type and getRoot
   * returns it as such.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton locationListItemCheck;

  @NonNull
  public final TextView locationListItemName;

  private EmLocationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton locationListItemCheck, @NonNull TextView locationListItemName) {
    this.rootView = rootView;
    this.locationListItemCheck = locationListItemCheck;
    this.locationListItemName = locationListItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent's layout params; only the addView below attaches the tree,
    // when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.em_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmLocationListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The radio button is checked first, so if both views are absent the error names
      // location_list_item_check.
      id = R.id.location_list_item_check;
      RadioButton locationListItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (locationListItemCheck == null) {
        break missingId;
      }

      id = R.id.location_list_item_name;
      TextView locationListItemName = ViewBindings.findChildViewById(rootView, id);
      if (locationListItemName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new EmLocationListItemBinding((RelativeLayout) rootView, locationListItemCheck,
          locationListItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
