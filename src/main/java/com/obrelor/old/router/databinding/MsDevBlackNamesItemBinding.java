/*
 * Binds the ms_dev_black_names_item row: a RelativeLayout root holding two plain View fields, an
 * icon container with an image, text views for the name, the MAC and another name, a remove button
 * and a LinearLayout content area. inflate builds the row, and bind finds all nine children in
 * declaration order. It stops at the first absent child with a NullPointerException that names it.
 * The binding is constructed only after every lookup succeeds, so each public field of a returned
 * binding refers to a view found under the root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsDevBlackNamesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any widget class with this id and checks only that it
   * is present.
   */
  @NonNull
  public final View blackListItemLong;

  @NonNull
  public final View blackListItemShort;

  @NonNull
  public final RelativeLayout devBlackIconLayout;

  @NonNull
  public final ImageView devBlackItemIcon;

  @NonNull
  public final TextView devBlackItemMac;

  @NonNull
  public final TextView devBlackItemName;

  @NonNull
  public final Button devBlackItemRemove;

  @NonNull
  public final TextView devOtherName;

  @NonNull
  public final LinearLayout itemContentLayout;

  private MsDevBlackNamesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View blackListItemLong, @NonNull View blackListItemShort,
      @NonNull RelativeLayout devBlackIconLayout, @NonNull ImageView devBlackItemIcon,
      @NonNull TextView devBlackItemMac, @NonNull TextView devBlackItemName,
      @NonNull Button devBlackItemRemove, @NonNull TextView devOtherName,
      @NonNull LinearLayout itemContentLayout) {
    this.rootView = rootView;
    this.blackListItemLong = blackListItemLong;
    this.blackListItemShort = blackListItemShort;
    this.devBlackIconLayout = devBlackIconLayout;
    this.devBlackItemIcon = devBlackItemIcon;
    this.devBlackItemMac = devBlackItemMac;
    this.devBlackItemName = devBlackItemName;
    this.devBlackItemRemove = devBlackItemRemove;
    this.devOtherName = devOtherName;
    this.itemContentLayout = itemContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDevBlackNamesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDevBlackNamesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this row's own RelativeLayout, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.ms_dev_black_names_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDevBlackNamesItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.black_list_item_long;
      // The two View lookups come first, so a row missing either of them fails before any typed
      // widget is checked.
      View blackListItemLong = ViewBindings.findChildViewById(rootView, id);
      if (blackListItemLong == null) {
        break missingId;
      }

      id = R.id.black_list_item_short;
      View blackListItemShort = ViewBindings.findChildViewById(rootView, id);
      if (blackListItemShort == null) {
        break missingId;
      }

      id = R.id.dev_black_icon_layout;
      // The generic lookup casts to the declared type at this assignment. A view with this id that
      // is not a RelativeLayout throws ClassCastException, not the missing-view error.
      RelativeLayout devBlackIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (devBlackIconLayout == null) {
        break missingId;
      }

      id = R.id.dev_black_item_icon;
      ImageView devBlackItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (devBlackItemIcon == null) {
        break missingId;
      }

      id = R.id.dev_black_item_mac;
      TextView devBlackItemMac = ViewBindings.findChildViewById(rootView, id);
      if (devBlackItemMac == null) {
        break missingId;
      }

      id = R.id.dev_black_item_name;
      TextView devBlackItemName = ViewBindings.findChildViewById(rootView, id);
      if (devBlackItemName == null) {
        break missingId;
      }

      id = R.id.dev_black_item_remove;
      Button devBlackItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (devBlackItemRemove == null) {
        break missingId;
      }

      // MsControlDevItemBinding also uses the id dev_other_name. Lookups search only under this
      // rootView, so the two layouts do not interfere with each other.
      id = R.id.dev_other_name;
      TextView devOtherName = ViewBindings.findChildViewById(rootView, id);
      if (devOtherName == null) {
        break missingId;
      }

      id = R.id.item_content_layout;
      LinearLayout itemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is the field order. Swapping
      // two arguments of the same type, such as the TextViews, would still compile but bind the
      // wrong views.
      return new MsDevBlackNamesItemBinding((RelativeLayout) rootView, blackListItemLong,
          blackListItemShort, devBlackIconLayout, devBlackItemIcon, devBlackItemMac,
          devBlackItemName, devBlackItemRemove, devOtherName, itemContentLayout);
    }
    // For example, if dev_black_item_remove is missing, the six earlier lookups succeed, id holds
    // R.id.dev_black_item_remove, and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
