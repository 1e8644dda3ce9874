/*
 * Binds the item_parent_group layout: a ConstraintLayout root with a toggle button, a group icon
 * and a group-name text. Both inflate overloads create the views and defer to bind. bind finds
 * btn_switch, ic_parent_group and tv_group_name in that order and throws NullPointerException
 * naming the first absent one. Otherwise it passes all views to the private constructor. itemRoot
 * is the root itself, the same object getRoot returns.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemParentGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatToggleButton; the view under R.id.btn_switch must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatToggleButton btnSwitch;

  @NonNull
  public final AppCompatImageView icParentGroup;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private ItemParentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnSwitch, @NonNull AppCompatImageView icParentGroup,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.icParentGroup = icParentGroup;
    this.itemRoot = itemRoot;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind's cast; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_parent_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentGroupBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block instead of nested ifs: any break jumps past the return to the throw, with id
    // naming the failed lookup, e.g. R.id.ic_parent_group if only the icon is absent.
    missingId: {
      id = R.id.btn_switch;
      AppCompatToggleButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.ic_parent_group;
      AppCompatImageView icParentGroup = ViewBindings.findChildViewById(rootView, id);
      if (icParentGroup == null) {
        break missingId;
      }

      // Cast of the root; a root of another type throws ClassCastException before tv_group_name is
      // looked up.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemParentGroupBinding((ConstraintLayout) rootView, btnSwitch, icParentGroup,
          itemRoot, tvGroupName);
    }
    // getResourceName gives package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
