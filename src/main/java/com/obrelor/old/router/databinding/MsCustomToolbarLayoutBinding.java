/*
 * Binds the ms_custom_toolbar_layout toolbar: a RelativeLayout root with a back image, a text menu
 * item and a title. MsActivityUpdataControlBinding calls its bind on that screen's included
 * header, and inflate lets it be built on its own. In both paths bind looks up all three children
 * and stops at once if any is missing.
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

public final class MsCustomToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGrayBack;

  /**
   * The menu is a TextView here, unlike the image menu in MsCustomToolbarImgMenuBinding.
   */
  @NonNull
  public final TextView tvBarMenu;

  @NonNull
  public final TextView tvTitleName;

  private MsCustomToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGrayBack, @NonNull TextView tvBarMenu, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivGrayBack = ivGrayBack;
    this.tvBarMenu = tvBarMenu;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsCustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsCustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_custom_toolbar_layout, parent, false);
    // The view is added after inflation with attachToRoot false, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsCustomToolbarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_gray_back;
      ImageView ivGrayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayBack == null) {
        break missingId;
      }

      // Checked after iv_gray_back, so a layout missing both reports only the back icon.
      id = R.id.tv_bar_menu;
      TextView tvBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvBarMenu == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new MsCustomToolbarLayoutBinding((RelativeLayout) rootView, ivGrayBack, tvBarMenu,
          tvTitleName);
    }
    // getResourceName gives the package-qualified name of the id, and that name is what the
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
