/*
 * Binds the em_activity_black_white_list layout, whose top view is a ConstraintLayout rather than
 * a LinearLayout. It collects a ToggleButton, three ConstraintLayout rows, two ImageViews, six
 * TextViews and a title bar into final fields. inflate creates the views and passes the root to
 * bind, which checks thirteen ids in a fixed order and throws on the first absent one. The title
 * bar uses the id title_bar instead of header and is wrapped in EmCustomToolbarLayoutBinding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityBlackWhiteListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind's final cast requires the layout's top view to
   * be exactly that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ToggleButton, so bind throws ClassCastException if black_white_switch is another kind
   * of view, even a different compound button.
   */
  @NonNull
  public final ToggleButton blackWhiteSwitch;

  @NonNull
  public final ConstraintLayout clBlackList;

  @NonNull
  public final ConstraintLayout clBlackWhiteList;

  @NonNull
  public final ConstraintLayout clWhiteList;

  @NonNull
  public final ImageView ivChooseBlack;

  @NonNull
  public final ImageView ivChooseWhite;

  /**
   * Toolbar wrapper found under title_bar; its inner views are reached through this binding.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding titleBar;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvBlackListTip;

  @NonNull
  public final TextView tvBlackWhiteList;

  @NonNull
  public final TextView tvBlackWhiteListTip;

  @NonNull
  public final TextView tvWhiteList;

  @NonNull
  public final TextView tvWhiteListTip;

  /**
   * Eleven of the thirteen view arguments share a type with a neighbour, three ConstraintLayouts
   * and six TextViews among them, so this order must match the call in bind exactly; swapped
   * arguments would compile but bind the wrong views.
   */
  private EmActivityBlackWhiteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton blackWhiteSwitch, @NonNull ConstraintLayout clBlackList,
      @NonNull ConstraintLayout clBlackWhiteList, @NonNull ConstraintLayout clWhiteList,
      @NonNull ImageView ivChooseBlack, @NonNull ImageView ivChooseWhite,
      @NonNull EmCustomToolbarLayoutBinding titleBar, @NonNull TextView tvBlackList,
      @NonNull TextView tvBlackListTip, @NonNull TextView tvBlackWhiteList,
      @NonNull TextView tvBlackWhiteListTip, @NonNull TextView tvWhiteList,
      @NonNull TextView tvWhiteListTip) {
    this.rootView = rootView;
    this.blackWhiteSwitch = blackWhiteSwitch;
    this.clBlackList = clBlackList;
    this.clBlackWhiteList = clBlackWhiteList;
    this.clWhiteList = clWhiteList;
    this.ivChooseBlack = ivChooseBlack;
    this.ivChooseWhite = ivChooseWhite;
    this.titleBar = titleBar;
    this.tvBlackList = tvBlackList;
    this.tvBlackListTip = tvBlackListTip;
    this.tvBlackWhiteList = tvBlackWhiteList;
    this.tvBlackWhiteListTip = tvBlackWhiteListTip;
    this.tvWhiteList = tvWhiteList;
    this.tvWhiteListTip = tvWhiteListTip;
  }

  /**
   * The covariant return lets callers use ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityBlackWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root starts detached with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityBlackWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters while attach stays false; addView below attaches
    // it, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_black_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so a missing view throws after root is already in parent.
    return bind(root);
  }

  @NonNull
  public static EmActivityBlackWhiteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both cl_white_list and tv_white_list_tip are absent, the checks stop at cl_white_list
    // because it comes earlier.
    missingId: {
      id = R.id.black_white_switch;
      ToggleButton blackWhiteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (blackWhiteSwitch == null) {
        break missingId;
      }

      id = R.id.cl_black_list;
      ConstraintLayout clBlackList = ViewBindings.findChildViewById(rootView, id);
      if (clBlackList == null) {
        break missingId;
      }

      id = R.id.cl_black_white_list;
      ConstraintLayout clBlackWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (clBlackWhiteList == null) {
        break missingId;
      }

      id = R.id.cl_white_list;
      ConstraintLayout clWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (clWhiteList == null) {
        break missingId;
      }

      id = R.id.iv_choose_black;
      ImageView ivChooseBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseBlack == null) {
        break missingId;
      }

      id = R.id.iv_choose_white;
      ImageView ivChooseWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseWhite == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Created right after its null check; later failures discard it with the rest.
      EmCustomToolbarLayoutBinding binding_titleBar = EmCustomToolbarLayoutBinding.bind(titleBar);

      id = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_black_list_tip;
      TextView tvBlackListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackListTip == null) {
        break missingId;
      }

      id = R.id.tv_black_white_list;
      TextView tvBlackWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackWhiteList == null) {
        break missingId;
      }

      id = R.id.tv_black_white_list_tip;
      TextView tvBlackWhiteListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackWhiteListTip == null) {
        break missingId;
      }

      id = R.id.tv_white_list;
      TextView tvWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteList == null) {
        break missingId;
      }

      id = R.id.tv_white_list_tip;
      TextView tvWhiteListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteListTip == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast to ConstraintLayout matches the
      // rootView field type.
      return new EmActivityBlackWhiteListBinding((ConstraintLayout) rootView, blackWhiteSwitch,
          clBlackList, clBlackWhiteList, clWhiteList, ivChooseBlack, ivChooseWhite,
          binding_titleBar, tvBlackList, tvBlackListTip, tvBlackWhiteList, tvBlackWhiteListTip,
          tvWhiteList, tvWhiteListTip);
    }
    // getResourceName yields "package:id/name", e.g. "com.obrelor.old.router:id/tv_white_list", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
