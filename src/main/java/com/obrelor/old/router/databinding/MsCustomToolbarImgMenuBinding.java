/*
 * Binds the ms_custom_toolbar_img_menu toolbar: a RelativeLayout root with a menu image, a back
 * image and a title text. It can be used on its own through inflate. Other bindings also call its
 * bind on an included toolbar view, as MsActivityUpdataInfoBinding does for its header, so an
 * error thrown here surfaces from the outer bind.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsCustomToolbarImgMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView here, while the plain toolbar binding uses a TextView for its menu slot.
   */
  @NonNull
  public final ImageView ivBarMenu;

  @NonNull
  public final ImageView ivGrayBack;

  @NonNull
  public final TextView tvTitleName;

  private MsCustomToolbarImgMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBarMenu, @NonNull ImageView ivGrayBack, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivBarMenu = ivBarMenu;
    this.ivGrayBack = ivGrayBack;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsCustomToolbarImgMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsCustomToolbarImgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view this layout's own root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.ms_custom_toolbar_img_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsCustomToolbarImgMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_bar_menu;
      ImageView ivBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivBarMenu == null) {
        break missingId;
      }

      id = R.id.iv_gray_back;
      ImageView ivGrayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayBack == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // When called from an outer binding, rootView is the included header view, and it must be a
      // RelativeLayout for this cast to succeed.
      return new MsCustomToolbarImgMenuBinding((RelativeLayout) rootView, ivBarMenu, ivGrayBack,
          tvTitleName);
    }
    // The message names the toolbar's missing child, such as R.id.iv_gray_back, not the outer
    // layout's header id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
