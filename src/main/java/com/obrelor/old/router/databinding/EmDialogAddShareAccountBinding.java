/*
 * Gives typed access to the em_dialog_add_share_account tree: a LinearLayout root holding a plain
 * View, a CleanableEditText and two TextViews. inflate creates the tree and passes it to bind.
 * bind looks up the four children in order and throws with the resource name of the first one
 * absent.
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
import com.obrelor.old.router.view.CleanableEditText;

public final class EmDialogAddShareAccountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View bottomView;

  /**
   * Typed as the custom CleanableEditText, so the view under et_share_account must be that class
   * or a subclass of it.
   */
  public final CleanableEditText etShareAccount;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  private EmDialogAddShareAccountBinding(LinearLayout rootView, View bottomView,
      CleanableEditText etShareAccount, TextView tvCancel, TextView tvConfirm) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.etShareAccount = etShareAccount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmDialogAddShareAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmDialogAddShareAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, and attachToRoot is false. Attaching happens on the
    // next lines when requested, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.em_dialog_add_share_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmDialogAddShareAccountBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Any view type is accepted under bottom_view because the local is a plain View.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.et_share_account;
      // The typed local adds a cast to the generic result. A plain EditText under this id throws
      // ClassCastException instead of being reported as missing.
      CleanableEditText etShareAccount = ViewBindings.findChildViewById(rootView, id);
      if (etShareAccount == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EmDialogAddShareAccountBinding((LinearLayout) rootView, bottomView, etShareAccount,
          tvCancel, tvConfirm);
    }
    // Reached only after a break, with id naming the missing child. For example, a missing
    // tv_cancel produces a name ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
