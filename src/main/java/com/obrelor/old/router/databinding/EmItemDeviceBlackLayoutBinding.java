/*
 * Wraps the em_item_device_black_layout view tree: a LinearLayout root with a RelativeLayout, two
 * ImageViews and four TextViews, all required. bind looks up the seven children in a fixed order
 * and builds the immutable holder only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id that failed. inflate builds the tree, optionally adds
 * it to a parent, and then calls bind, so both ways of getting an instance go through the same
 * checks.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmItemDeviceBlackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout blackListItemIvContain;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivDevIcon;

  @NonNull
  public final TextView tvDevAlias;

  @NonNull
  public final TextView tvDevMac;

  @NonNull
  public final TextView tvDevProduct;

  @NonNull
  public final TextView tvRemove;

  /**
   * The constructor is private, so every instance passes through bind's lookups and none of these
   * fields can be null.
   */
  private EmItemDeviceBlackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout blackListItemIvContain, @NonNull ImageView ivChecked,
      @NonNull ImageView ivDevIcon, @NonNull TextView tvDevAlias, @NonNull TextView tvDevMac,
      @NonNull TextView tvDevProduct, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.blackListItemIvContain = blackListItemIvContain;
    this.ivChecked = ivChecked;
    this.ivDevIcon = ivDevIcon;
    this.tvDevAlias = tvDevAlias;
    this.tvDevMac = tvDevMac;
    this.tvDevProduct = tvDevProduct;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmItemDeviceBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemDeviceBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and a parent passed here only supplies layout
    // parameters. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.em_item_device_black_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemDeviceBlackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in the shared local before the lookup, which is what lets the error
    // path name the exact view that was missing.
    missingId: {
      id = R.id.black_list_item_iv_contain;
      RelativeLayout blackListItemIvContain = ViewBindings.findChildViewById(rootView, id);
      if (blackListItemIvContain == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_dev_icon;
      ImageView ivDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDevIcon == null) {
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

      id = R.id.tv_dev_product;
      TextView tvDevProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDevProduct == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means all seven lookups returned
      // views.
      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new EmItemDeviceBlackLayoutBinding((LinearLayout) rootView, blackListItemIvContain,
          ivChecked, ivDevIcon, tvDevAlias, tvDevMac, tvDevProduct, tvRemove);
    }
    // For example, if tv_dev_mac is absent, the block is left at the fifth lookup with id equal to
    // R.id.tv_dev_mac, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
