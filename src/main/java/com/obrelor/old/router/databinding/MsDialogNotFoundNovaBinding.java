/*
 * Binds the ms_dialog_not_found_nova layout, a LinearLayout root with a button, an image view and
 * a text view, to typed final fields. The inflate overloads pass the inflated root to bind. bind
 * resolves the three ids in order and builds the object through the private constructor, or throws
 * an exception naming the first missing id.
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

public final class MsDialogNotFoundNovaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogComfire;

  @NonNull
  public final ImageView ivDialogCancle;

  @NonNull
  public final TextView tvDialogType;

  private MsDialogNotFoundNovaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogComfire, @NonNull ImageView ivDialogCancle,
      @NonNull TextView tvDialogType) {
    this.rootView = rootView;
    this.btnDialogComfire = btnDialogComfire;
    this.ivDialogCancle = ivDialogCancle;
    this.tvDialogType = tvDialogType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogNotFoundNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogNotFoundNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since it would then return the parent instead of this root.
    // addView attaches separately and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.ms_dialog_not_found_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogNotFoundNovaBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, with id still holding the failed lookup.
    // If iv_dialog_cancle is missing, btn_dialog_comfire has already been found and tv_dialog_type
    // is never searched.
    missingId:
    {
      id = R.id.btn_dialog_comfire;
      Button btnDialogComfire = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogComfire == null) {
        break missingId;
      }

      id = R.id.iv_dialog_cancle;
      ImageView ivDialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_type;
      TextView tvDialogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType == null) {
        break missingId;
      }

      return new MsDialogNotFoundNovaBinding((LinearLayout) rootView, btnDialogComfire,
          ivDialogCancle, tvDialogType);
    }
    // The exception reports only the first missing id, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
