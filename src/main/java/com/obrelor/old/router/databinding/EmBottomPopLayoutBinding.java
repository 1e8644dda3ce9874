/*
 * Gives typed access to the views of the em_bottom_pop_layout tree: the RelativeLayout root and
 * four required children. Both inflate overloads lead to bind, which looks up each child once and
 * either builds the binding or throws naming the first id it could not find. The fields are final,
 * so a binding always points at the tree it was built from.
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

public final class EmBottomPopLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout popContentLayout;

  public final ImageView popImg;

  public final TextView popInfo;

  public final TextView popInfoTips;

  private EmBottomPopLayoutBinding(RelativeLayout rootView, RelativeLayout popContentLayout,
      ImageView popImg, TextView popInfo, TextView popInfoTips) {
    this.rootView = rootView;
    this.popContentLayout = popContentLayout;
    this.popImg = popImg;
    this.popInfo = popInfo;
    this.popInfoTips = popInfoTips;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EmBottomPopLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmBottomPopLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and parent only supplies layout params. Attaching is done by hand just below, so passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.em_bottom_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmBottomPopLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves id holding the view that was not found.
      // For example, a tree without pop_img stops at the second lookup with id equal to
      // R.id.pop_img, and pop_info is never searched.
      id = R.id.pop_content_layout;
      RelativeLayout popContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (popContentLayout == null) {
        break missingId;
      }

      id = R.id.pop_img;
      ImageView popImg = ViewBindings.findChildViewById(rootView, id);
      if (popImg == null) {
        break missingId;
      }

      id = R.id.pop_info;
      TextView popInfo = ViewBindings.findChildViewById(rootView, id);
      if (popInfo == null) {
        break missingId;
      }

      id = R.id.pop_info_tips;
      TextView popInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (popInfoTips == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException even
      // when every child exists.
      return new EmBottomPopLayoutBinding((RelativeLayout) rootView, popContentLayout, popImg,
          popInfo, popInfoTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
