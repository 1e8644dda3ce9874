/*
 * Gives typed access to the em_custom_toolbar_layout tree: a RelativeLayout root with a back
 * ImageView and two TextViews. It has the same shape as EmCustomToolbarImgLayoutBinding, except
 * that the bar menu here is a TextView. bind resolves the three children or throws naming the
 * first one absent.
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

public final class EmCustomToolbarLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivGrayBack;

  public final TextView tvBarMenu;

  public final TextView tvTitleName;

  private EmCustomToolbarLayoutBinding(RelativeLayout rootView, ImageView ivGrayBack,
      TextView tvBarMenu, TextView tvTitleName) {
    this.rootView = rootView;
    this.ivGrayBack = ivGrayBack;
    this.tvBarMenu = tvBarMenu;
    this.tvTitleName = tvTitleName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EmCustomToolbarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmCustomToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned and parent only supplies layout
    // params. attachToParent true then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.em_custom_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmCustomToolbarLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because id is updated before each lookup, a break reports exactly the view that failed.
      // For example, a missing tv_bar_menu leaves id equal to R.id.tv_bar_menu.
      id = R.id.iv_gray_back;
      ImageView ivGrayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayBack == null) {
        break missingId;
      }

      id = R.id.tv_bar_menu;
      // A view under tv_bar_menu that is not a TextView throws ClassCastException on this
      // assignment rather than being reported as missing.
      TextView tvBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvBarMenu == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new EmCustomToolbarLayoutBinding((RelativeLayout) rootView, ivGrayBack, tvBarMenu,
          tvTitleName);
    }
    // Only reached through a break. The numeric id becomes its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
