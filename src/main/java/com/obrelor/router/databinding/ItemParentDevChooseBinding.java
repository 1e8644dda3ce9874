/*
 * Binds the item_parent_dev_choose layout to typed fields: a ConstraintLayout root with a device
 * icon, a check image and a name text. inflate builds the views, and bind looks up three children
 * by ID, throwing NullPointerException with the name of the first one absent. itemRoot is the root
 * itself. Since only bind calls the private constructor, no field of a returned binding is null.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemParentDevChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDev;

  @NonNull
  public final AppCompatImageView itemCheck;

  /**
   * Same object as rootView and the result of getRoot, obtained by casting the root.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatTextView tvDevName;

  private ItemParentDevChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icDev, @NonNull AppCompatImageView itemCheck,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatTextView tvDevName) {
    this.rootView = rootView;
    this.icDev = icDev;
    this.itemCheck = itemCheck;
    this.itemRoot = itemRoot;
    this.tvDevName = tvDevName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentDevChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentDevChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; parent only supplies layout params unless
    // attachToParent adds the root afterwards, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_parent_dev_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentDevChooseBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so after a break it names the missing view; e.g. ic_dev and
    // item_check found but tv_dev_name absent leaves id as R.id.tv_dev_name.
    missingId: {
      id = R.id.ic_dev;
      AppCompatImageView icDev = ViewBindings.findChildViewById(rootView, id);
      if (icDev == null) {
        break missingId;
      }

      id = R.id.item_check;
      AppCompatImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      // Runs before the tv_dev_name lookup, so a root of another type throws ClassCastException
      // first.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_dev_name;
      AppCompatTextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      return new ItemParentDevChooseBinding((ConstraintLayout) rootView, icDev, itemCheck, itemRoot,
          tvDevName);
    }
    // Turns the stored ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
