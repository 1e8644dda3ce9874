/*
 * Binds the ms_pop_support_type layout, a LinearLayout root holding a close image and two text
 * views. inflate builds the tree and passes its root to bind. bind looks up all three views and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsPopSupportTypeBinding implements ViewBinding {
  /**
   * The root bind received, cast to LinearLayout. getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView supportClose;

  @NonNull
  public final TextView tvSupportType;

  /**
   * A separate view from tvSupportType with its own id, tv_support_type_new. Both are required, so
   * a layout lacking either one fails bind.
   */
  @NonNull
  public final TextView tvSupportTypeNew;

  private MsPopSupportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView supportClose, @NonNull TextView tvSupportType,
      @NonNull TextView tvSupportTypeNew) {
    this.rootView = rootView;
    this.supportClose = supportClose;
    this.tvSupportType = tvSupportType;
    this.tvSupportTypeNew = tvSupportTypeNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsPopSupportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsPopSupportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout's top view even when a parent is
    // supplied. Attaching is handled by hand below.
    View root = inflater.inflate(R.layout.ms_pop_support_type, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsPopSupportTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go support_close, then tv_support_type, then tv_support_type_new, and stop at the
    // first missing one.
    missingId: {
      id = R.id.support_close;
      ImageView supportClose = ViewBindings.findChildViewById(rootView, id);
      if (supportClose == null) {
        break missingId;
      }

      id = R.id.tv_support_type;
      TextView tvSupportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportType == null) {
        break missingId;
      }

      id = R.id.tv_support_type_new;
      TextView tvSupportTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTypeNew == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new MsPopSupportTypeBinding((LinearLayout) rootView, supportClose, tvSupportType,
          tvSupportTypeNew);
    }
    // The failing id is converted to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
