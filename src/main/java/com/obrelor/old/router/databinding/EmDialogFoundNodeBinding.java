/*
 * Gives typed access to the two images, the button and the two text views of the
 * em_dialog_found_node layout. inflate builds the layout and passes its root to bind. bind looks
 * each child up by id and returns an instance only when every one is present, otherwise it throws.
 * The one-argument inflate passes a null parent, so the root's layout params come only from the
 * layout itself.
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

public final class EmDialogFoundNodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevIcon;

  @NonNull
  public final ImageView ivDialogCancel;

  /**
   * Declared as a Button even though its name begins with tv, so the view with this id in the
   * layout must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvDialogOk;

  @NonNull
  public final TextView tvNovaSn;

  @NonNull
  public final TextView tvTitle;

  private EmDialogFoundNodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevIcon,
      @NonNull ImageView ivDialogCancel, @NonNull Button tvDialogOk, @NonNull TextView tvNovaSn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDevIcon = ivDevIcon;
    this.ivDialogCancel = ivDialogCancel;
    this.tvDialogOk = tvDialogOk;
    this.tvNovaSn = tvNovaSn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmDialogFoundNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmDialogFoundNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attaching happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.em_dialog_found_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmDialogFoundNodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null ends the block, so at most one missing id is
    // reported per call. If two children are absent, the message names the one checked earlier.
    missingId: {
      id = R.id.iv_dev_icon;
      ImageView ivDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDevIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_cancel;
      ImageView ivDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      Button tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_nova_sn;
      TextView tvNovaSn = ViewBindings.findChildViewById(rootView, id);
      if (tvNovaSn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EmDialogFoundNodeBinding((LinearLayout) rootView, ivDevIcon, ivDialogCancel,
          tvDialogOk, tvNovaSn, tvTitle);
    }
    // getResourceName turns the stored id into its full resource name, of the form
    // package:type/entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
