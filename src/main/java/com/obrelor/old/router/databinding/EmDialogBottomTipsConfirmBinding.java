/*
 * Gives typed access to the em_dialog_bottom_tips_confirm tree: a LinearLayout root holding a
 * LinearLayout and three TextViews. The ids and types match EmDialogBottomSelectBinding, but the
 * layout is different. inflate feeds the tree to bind, which resolves all four children or throws
 * naming the first one absent.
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

public final class EmDialogBottomTipsConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomLayout;

  public final TextView tvBottomTips;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  private EmDialogBottomTipsConfirmBinding(LinearLayout rootView, LinearLayout bottomLayout,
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

  public static EmDialogBottomTipsConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmDialogBottomTipsConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only, because attachToRoot is false. A true
    // attachToParent adds the root manually and so needs a non-null parent.
    View root = inflater.inflate(R.layout.em_dialog_bottom_tips_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmDialogBottomTipsConfirmBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A break leaves id set to the lookup that returned null. For example, if tv_confirm alone
      // is absent, the first three views are found and id ends as R.id.tv_confirm.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      // A view under this id that is not a TextView throws ClassCastException at the assignment
      // rather than counting as missing.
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

      // The root cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new EmDialogBottomTipsConfirmBinding((LinearLayout) rootView, bottomLayout,
          tvBottomTips, tvCancel, tvConfirm);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
