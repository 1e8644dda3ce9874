/*
 * Gives typed access to the em_custom_toolbar_img_layout tree: a RelativeLayout root with two
 * ImageViews and a TextView title. inflate builds the tree and hands it to bind, which finds all
 * three children or throws naming the first one missing.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmCustomToolbarImgLayoutBinding implements ViewBinding {
  /**
   * Private. getRoot returns it typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView ivBarMenu;

  public final ImageView ivGrayBack;

  public final TextView tvTitleName;

  private EmCustomToolbarImgLayoutBinding(RelativeLayout rootView, ImageView ivBarMenu,
      ImageView ivGrayBack, TextView tvTitleName) {
    this.rootView = rootView;
    this.ivBarMenu = ivBarMenu;
    this.ivGrayBack = ivGrayBack;
    this.tvTitleName = tvTitleName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EmCustomToolbarImgLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmCustomToolbarImgLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed to the inflater only for layout params, and attachToRoot stays false.
    // With attachToParent true the root is added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.em_custom_toolbar_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmCustomToolbarImgLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A break leaves id at the failed lookup's id. For example, if iv_gray_back is absent, id is
      // R.id.iv_gray_back and tv_title_name is never searched.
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

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new EmCustomToolbarImgLayoutBinding((RelativeLayout) rootView, ivBarMenu, ivGrayBack,
          tvTitleName);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
