/*
 * Binds the dialogplus_bottom_btns layout, a LinearLayout root holding a bottom view and two
 * buttons, to final typed fields. The inflate methods build the view tree and hand its root to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class DialogplusBottomBtnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Button idDialogplusCancel;

  @NonNull
  public final Button idDialogplusOk;

  private DialogplusBottomBtnsBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull Button idDialogplusCancel, @NonNull Button idDialogplusOk) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.idDialogplusCancel = idDialogplusCancel;
    this.idDialogplusOk = idDialogplusOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogplusBottomBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogplusBottomBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so it stays the inflated layout rather than
    // the parent that inflate would return when attaching. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialogplus_bottom_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogplusBottomBtnsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_cancel;
      Button idDialogplusCancel = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusCancel == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_ok;
      Button idDialogplusOk = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusOk == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new DialogplusBottomBtnsBinding((LinearLayout) rootView, bottomView,
          idDialogplusCancel, idDialogplusOk);
    }
    // id still holds the id of the lookup that failed. If the bottom view and cancel button exist
    // but the OK button does not, the message names id_dialogplus_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
