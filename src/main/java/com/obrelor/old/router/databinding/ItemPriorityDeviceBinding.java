/*
 * Binds the item_priority_device row layout, whose LinearLayout root contains a device icon, a
 * SwipeMenuLayout, a delete TextView, and alias and MAC TextViews. inflate creates the views and
 * delegates to bind. bind finds each child by id and throws if any is absent, so a returned
 * binding has all five children set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.Anew.EasyMesh.widget.SwipeMenuLayout;
import com.obrelor.old.router.R;

public final class ItemPriorityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevIcon;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDevAlias;

  @NonNull
  public final TextView tvDevMac;

  private ItemPriorityDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevIcon,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvDelete,
      @NonNull TextView tvDevAlias, @NonNull TextView tvDevMac) {
    this.rootView = rootView;
    this.ivDevIcon = ivDevIcon;
    this.swipeMenu = swipeMenu;
    this.tvDelete = tvDelete;
    this.tvDevAlias = tvDevAlias;
    this.tvDevMac = tvDevMac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriorityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriorityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater, which
    // receives false. When it is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_priority_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriorityDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so a break leaves id naming the view that was
      // not found. For example, if the icon and swipe menu are found but tv_delete is missing,
      // bind exits at the third check with id equal to R.id.tv_delete.
      id = R.id.iv_dev_icon;
      ImageView ivDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDevIcon == null) {
        break missingId;
      }

      id = R.id.swipe_menu;
      SwipeMenuLayout swipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_dev_alias;
      TextView tvDevAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvDevAlias == null) {
        break missingId;
      }

      id = R.id.tv_dev_mac;
      TextView tvDevMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDevMac == null) {
        break missingId;
      }

      // All five children are non-null at this point, matching the constructor's @NonNull
      // parameters.
      return new ItemPriorityDeviceBinding((LinearLayout) rootView, ivDevIcon, swipeMenu, tvDelete,
          tvDevAlias, tvDevMac);
    }
    // This line is reachable only through a break, so id is definitely assigned here. The missing
    // view is reported as a NullPointerException carrying its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
