/*
 * Binds the ms_pop_lable_layout layout, a LinearLayout root holding two image views. inflate
 * creates the tree and passes its root to bind. bind requires both images and fails on the first
 * id it cannot find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsPopLableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image looked up under R.id.iv_lable. The id keeps the layout's own spelling.
   */
  @NonNull
  public final ImageView ivLable;

  @NonNull
  public final ImageView supportClose;

  private MsPopLableLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLable,
      @NonNull ImageView supportClose) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.supportClose = supportClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsPopLableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsPopLableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout's top view even when a parent
    // is passed. That parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.ms_pop_lable_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsPopLableLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // iv_lable is looked up before support_close, which decides which id appears in the error when
    // both are absent.
    missingId: {
      id = R.id.iv_lable;
      ImageView ivLable = ViewBindings.findChildViewById(rootView, id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.support_close;
      ImageView supportClose = ViewBindings.findChildViewById(rootView, id);
      if (supportClose == null) {
        break missingId;
      }

      return new MsPopLableLayoutBinding((LinearLayout) rootView, ivLable, supportClose);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
