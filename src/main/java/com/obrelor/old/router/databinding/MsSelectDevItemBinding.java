/*
 * Gives typed access to the views of the ms_select_dev_item layout: a RelativeLayout root holding
 * two text views, a plain View, an icon container, a check box and an image view. Both inflate
 * overloads inflate the layout and pass it to bind, and bind can also be called directly on a view
 * that already exists. bind finds every child by ID before it builds the object, so a returned
 * binding has all six public fields set. The constructor is private, so bind is the only way to
 * create an instance.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsSelectDevItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its RelativeLayout type matches the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView devOtherName;

  @NonNull
  public final View itemLongLine;

  @NonNull
  public final RelativeLayout selectDevIconLayout;

  @NonNull
  public final CheckBox selectDevItemCheck;

  @NonNull
  public final ImageView selectDevItemIcon;

  @NonNull
  public final TextView selectDevItemName;

  private MsSelectDevItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView devOtherName, @NonNull View itemLongLine,
      @NonNull RelativeLayout selectDevIconLayout, @NonNull CheckBox selectDevItemCheck,
      @NonNull ImageView selectDevItemIcon, @NonNull TextView selectDevItemName) {
    this.rootView = rootView;
    this.devOtherName = devOtherName;
    this.itemLongLine = itemLongLine;
    this.selectDevIconLayout = selectDevIconLayout;
    this.selectDevItemCheck = selectDevItemCheck;
    this.selectDevItemIcon = selectDevItemIcon;
    this.selectDevItemName = selectDevItemName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout parameters and stays
   * detached.
   */
  @NonNull
  public static MsSelectDevItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsSelectDevItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the inflater never attaches the root itself.
    // Parent is still passed so the root gets layout parameters that suit that parent. Attachment,
    // when requested, happens just below.
    View root = inflater.inflate(R.layout.ms_select_dev_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsSelectDevItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each lookup searches the descendants of rootView by ID. The order of the lookups decides
    // which ID is reported when several are missing.
    missingId: {
      id = R.id.dev_other_name;
      TextView devOtherName = ViewBindings.findChildViewById(rootView, id);
      if (devOtherName == null) {
        break missingId;
      }

      id = R.id.item_long_line;
      View itemLongLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLongLine == null) {
        break missingId;
      }

      id = R.id.select_dev_icon_layout;
      RelativeLayout selectDevIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDevIconLayout == null) {
        break missingId;
      }

      id = R.id.select_dev_item_check;
      CheckBox selectDevItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectDevItemCheck == null) {
        break missingId;
      }

      id = R.id.select_dev_item_icon;
      ImageView selectDevItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectDevItemIcon == null) {
        break missingId;
      }

      id = R.id.select_dev_item_name;
      TextView selectDevItemName = ViewBindings.findChildViewById(rootView, id);
      if (selectDevItemName == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout. A different root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new MsSelectDevItemBinding((RelativeLayout) rootView, devOtherName, itemLongLine,
          selectDevIconLayout, selectDevItemCheck, selectDevItemIcon, selectDevItemName);
    }
    // Reached only through a break, with id still holding the failed lookup. Example: if
    // item_long_line is absent, the first lookup succeeds, id becomes R.id.item_long_line, and the
    // null check breaks out. The message then ends with the full resource name, in the form
    // package:id/item_long_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
