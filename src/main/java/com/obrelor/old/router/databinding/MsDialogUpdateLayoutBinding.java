/*
 * Binds the ms_dialog_update_layout layout, a LinearLayout root with two text views and a nested
 * LinearLayout, to typed final fields. The inflate overloads pass the inflated root to bind. bind
 * finds the three ids in order and builds the object through the private constructor, or throws an
 * exception naming the first missing id.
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

public final class MsDialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Same type as the root, but bind looks it up by id under the root, whereas the root itself is
   * handed to bind directly.
   */
  @NonNull
  public final LinearLayout updateInfoLayout;

  private MsDialogUpdateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull LinearLayout updateInfoLayout) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.updateInfoLayout = updateInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater, which would then return the parent. addView
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.ms_dialog_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. So if tv_confirm is missing, the break leaves id at
    // R.id.tv_confirm with tv_cancel already found.
    missingId:
    {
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

      id = R.id.update_info_layout;
      LinearLayout updateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoLayout == null) {
        break missingId;
      }

      return new MsDialogUpdateLayoutBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          updateInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
