/*
 * Binds the dialog_add_shareaccount layout: a bottom View, the app's CleanableEditText for account
 * input, and two TextViews used as actions, under a LinearLayout root. inflate creates the tree
 * and passes it to bind. bind resolves the views by id in order and fails on the first absent one,
 * so every field of a returned instance is set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class DialogAddShareaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  /**
   * This is the app's own view class, so the layout entry with this id must be a CleanableEditText
   * or a subclass of it for binding to succeed.
   */
  @NonNull
  public final CleanableEditText editShareAccount;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  private DialogAddShareaccountBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull CleanableEditText editShareAccount, @NonNull TextView tvCancle,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.editShareAccount = editShareAccount;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddShareaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddShareaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root that bind casts, while a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_add_shareaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddShareaccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.edit_share_account;
      // The generic lookup casts to the declared type at this assignment, so a plain EditText
      // carrying this id would throw a ClassCastException rather than reach the null check.
      CleanableEditText editShareAccount = ViewBindings.findChildViewById(rootView, id);
      if (editShareAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws here even though all four
      // children were found.
      return new DialogAddShareaccountBinding((LinearLayout) rootView, bottomView, editShareAccount,
          tvCancle, tvOk);
    }
    // Resolves the failed id to its resource name so the message points at the layout entry. If
    // tv_ok is the only one missing, bottom_view, edit_share_account and tv_cancle have already
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
