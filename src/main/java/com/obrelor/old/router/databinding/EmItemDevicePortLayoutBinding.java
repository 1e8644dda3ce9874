/*
 * Wraps the em_item_device_port_layout view tree: a LinearLayout root with a RelativeLayout, one
 * ImageView and five TextViews, all required. inflate builds the tree and hands it to bind. bind
 * looks up the seven children in the order shown and creates the holder only when all of them are
 * present. The first missing child ends the search and is named in a NullPointerException.
 * Instances are immutable and return the root through getRoot.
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

public final class EmItemDevicePortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found by the same id, black_list_item_iv_contain, that the device black-list
   * binding uses, so bind succeeds for either layout only if that layout declares a view with that
   * id.
   */
  @NonNull
  public final RelativeLayout blackListItemIvContain;

  @NonNull
  public final ImageView ivDevIcon;

  @NonNull
  public final TextView tvDevAlias;

  @NonNull
  public final TextView tvDevIp;

  @NonNull
  public final TextView tvDevPort;

  @NonNull
  public final TextView tvDevPortocal;

  @NonNull
  public final TextView tvDevProduct;

  private EmItemDevicePortLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout blackListItemIvContain, @NonNull ImageView ivDevIcon,
      @NonNull TextView tvDevAlias, @NonNull TextView tvDevIp, @NonNull TextView tvDevPort,
      @NonNull TextView tvDevPortocal, @NonNull TextView tvDevProduct) {
    this.rootView = rootView;
    this.blackListItemIvContain = blackListItemIvContain;
    this.ivDevIcon = ivDevIcon;
    this.tvDevAlias = tvDevAlias;
    this.tvDevIp = tvDevIp;
    this.tvDevPort = tvDevPort;
    this.tvDevPortocal = tvDevPortocal;
    this.tvDevProduct = tvDevProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmItemDevicePortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the layout's root element are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemDevicePortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_item_device_port_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemDevicePortLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All lookups go through this one block. Any break skips the return and drops to the error
    // path with id still set to the failed lookup.
    missingId: {
      id = R.id.black_list_item_iv_contain;
      RelativeLayout blackListItemIvContain = ViewBindings.findChildViewById(rootView, id);
      if (blackListItemIvContain == null) {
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

      id = R.id.tv_dev_ip;
      TextView tvDevIp = ViewBindings.findChildViewById(rootView, id);
      if (tvDevIp == null) {
        break missingId;
      }

      id = R.id.tv_dev_port;
      TextView tvDevPort = ViewBindings.findChildViewById(rootView, id);
      if (tvDevPort == null) {
        break missingId;
      }

      // If both tv_dev_port and tv_dev_portocal are missing, only tv_dev_port is reported, because
      // its check runs first.
      id = R.id.tv_dev_portocal;
      TextView tvDevPortocal = ViewBindings.findChildViewById(rootView, id);
      if (tvDevPortocal == null) {
        break missingId;
      }

      id = R.id.tv_dev_product;
      TextView tvDevProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDevProduct == null) {
        break missingId;
      }

      return new EmItemDevicePortLayoutBinding((LinearLayout) rootView, blackListItemIvContain,
          ivDevIcon, tvDevAlias, tvDevIp, tvDevPort, tvDevPortocal, tvDevProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_dev_ip is absent, the first three lookups succeed and the fourth breaks
    // with id equal to R.id.tv_dev_ip. That id's resource name then completes the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
