/*
 * Binds the ms_dialog_found_nova layout, a LinearLayout root with two buttons, an image view and a
 * text view, to typed final fields. Both inflate overloads pass the inflated root to bind. bind
 * finds each child by id and builds the object through the private constructor, or throws an
 * exception naming the first id it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsDialogFoundNovaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogTvCancel;

  @NonNull
  public final Button dialogTvConfirm;

  @NonNull
  public final ImageView ivDevIcon;

  @NonNull
  public final TextView tvNovaSn;

  private MsDialogFoundNovaBinding(@NonNull LinearLayout rootView, @NonNull Button dialogTvCancel,
      @NonNull Button dialogTvConfirm, @NonNull ImageView ivDevIcon, @NonNull TextView tvNovaSn) {
    this.rootView = rootView;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvConfirm = dialogTvConfirm;
    this.ivDevIcon = ivDevIcon;
    this.tvNovaSn = tvNovaSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogFoundNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogFoundNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater, because the inflater would then return the
    // parent rather than the layout root. addView attaches the root instead, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.ms_dialog_found_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogFoundNovaBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a null result breaks out with id naming the
    // missing view. For example, if dialog_tv_confirm is absent, the cancel check has already
    // passed and id holds R.id.dialog_tv_confirm.
    missingId:
    {
      id = R.id.dialog_tv_cancel;
      Button dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_confirm;
      Button dialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_dev_icon;
      ImageView ivDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDevIcon == null) {
        break missingId;
      }

      id = R.id.tv_nova_sn;
      TextView tvNovaSn = ViewBindings.findChildViewById(rootView, id);
      if (tvNovaSn == null) {
        break missingId;
      }

      return new MsDialogFoundNovaBinding((LinearLayout) rootView, dialogTvCancel, dialogTvConfirm,
          ivDevIcon, tvNovaSn);
    }
    // Only a break reaches this line, and getResourceName turns id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
