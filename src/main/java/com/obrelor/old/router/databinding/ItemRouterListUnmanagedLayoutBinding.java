/*
 * Binds the item_router_list_unmanaged_layout layout, holding its RelativeLayout root along with a
 * Button, two ImageViews and a name TextView. inflate produces the view tree and passes it to
 * bind. bind resolves the four children and either returns the complete binding or throws, naming
 * the first missing child.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ItemRouterListUnmanagedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button itemBtnManage;

  @NonNull
  public final ImageView itemIvIcon;

  @NonNull
  public final ImageView itemIvNew;

  @NonNull
  public final TextView itemTvName;

  private ItemRouterListUnmanagedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button itemBtnManage, @NonNull ImageView itemIvIcon, @NonNull ImageView itemIvNew,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemBtnManage = itemBtnManage;
    this.itemIvIcon = itemIvIcon;
    this.itemIvNew = itemIvNew;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouterListUnmanagedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouterListUnmanagedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the inflater gets parent only to resolve layout
    // parameters, and addView performs the attach when requested.
    View root = inflater.inflate(R.layout.item_router_list_unmanaged_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouterListUnmanagedLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The Button is checked first, so its absence is what gets reported even if the icons or
      // name are absent as well.
      id = R.id.item_btn_manage;
      Button itemBtnManage = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnManage == null) {
        break missingId;
      }

      id = R.id.item_iv_icon;
      ImageView itemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIcon == null) {
        break missingId;
      }

      // The two ImageViews are looked up independently by distinct ids, so each must exist in the
      // layout.
      id = R.id.item_iv_new;
      ImageView itemIvNew = ViewBindings.findChildViewById(rootView, id);
      if (itemIvNew == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast fails with ClassCastException.
      return new ItemRouterListUnmanagedLayoutBinding((RelativeLayout) rootView, itemBtnManage,
          itemIvIcon, itemIvNew, itemTvName);
    }
    // id holds the id whose lookup returned null, and its resource name is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
