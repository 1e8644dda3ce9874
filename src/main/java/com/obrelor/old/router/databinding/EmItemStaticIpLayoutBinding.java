/*
 * Gives typed access to the six child views of the em_item_static_ip_layout layout: a
 * RelativeLayout container, an icon and four text views. inflate builds the tree and delegates to
 * bind. bind looks each child up by ID in a fixed order and throws if any is absent, so a returned
 * binding always has all six set.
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

public final class EmItemStaticIpLayoutBinding implements ViewBinding {
  /**
   * Same object the caller gets from getRoot; bind fills it by casting the bound view, so the
   * layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout blackListItemIvContain;

  @NonNull
  public final ImageView ivDevIcon;

  @NonNull
  public final TextView tvDevAlias;

  @NonNull
  public final TextView tvDevIp;

  @NonNull
  public final TextView tvDevMac;

  @NonNull
  public final TextView tvDevProduct;

  private EmItemStaticIpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout blackListItemIvContain, @NonNull ImageView ivDevIcon,
      @NonNull TextView tvDevAlias, @NonNull TextView tvDevIp, @NonNull TextView tvDevMac,
      @NonNull TextView tvDevProduct) {
    this.rootView = rootView;
    this.blackListItemIvContain = blackListItemIvContain;
    this.ivDevIcon = ivDevIcon;
    this.tvDevAlias = tvDevAlias;
    this.tvDevIp = tvDevIp;
    this.tvDevMac = tvDevMac;
    this.tvDevProduct = tvDevProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmItemStaticIpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemStaticIpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent's layout params apply while the tree stays
    // detached until the optional addView.
    View root = inflater.inflate(R.layout.em_item_static_ip_layout, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException; the one-argument
    // overload passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemStaticIpLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump past the return straight to the exception, with id still
    // holding the failed ID.
    missingId: {
      // Lookups run top to bottom, so if both the container and the icon are absent, the
      // container's ID is the one reported.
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

      return new EmItemStaticIpLayoutBinding((LinearLayout) rootView, blackListItemIvContain,
          ivDevIcon, tvDevAlias, tvDevIp, tvDevMac, tvDevProduct);
    }
    // Converts the failing numeric ID into a readable resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
