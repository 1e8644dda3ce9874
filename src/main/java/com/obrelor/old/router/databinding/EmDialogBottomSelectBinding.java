/*
 * Gives typed access to the em_dialog_bottom_select tree: a LinearLayout root with one
 * LinearLayout and three TextViews. It binds the same four ids and types as
 * EmDialogBottomTipsConfirmBinding, but from its own layout. bind finds every child or throws
 * naming the first absent one.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmDialogBottomSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomLayout;

  public final TextView tvBottomTips;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  private EmDialogBottomSelectBinding(LinearLayout rootView, LinearLayout bottomLayout,
      TextView tvBottomTips, TextView tvCancel, TextView tvConfirm) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.tvBottomTips = tvBottomTips;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmDialogBottomSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmDialogBottomSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the layout root comes back and parent only provides layout
    // params. If attachToParent is true the root is added by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.em_dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmDialogBottomSelectBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break reports the view that failed. For example,
      // a tree lacking tv_bottom_tips stops at the second lookup, and the cancel and confirm views
      // are never searched.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new EmDialogBottomSelectBinding((LinearLayout) rootView, bottomLayout, tvBottomTips,
          tvCancel, tvConfirm);
    }
    // Only a break reaches this line. The id becomes its package:type/entry name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
