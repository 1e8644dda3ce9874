/*
 * Binds the ms_pop_forget_password layout, a LinearLayout root holding a close image and a tip
 * text. inflate builds the tree and hands its root to bind. bind requires both views and throws
 * NullPointerException naming the first one absent.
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

public final class MsPopForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView supportClose;

  @NonNull
  public final TextView tvTip;

  private MsPopForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView supportClose, @NonNull TextView tvTip) {
    // The constructor is private, so bind is the only way to get an instance, which guarantees
    // every field is non-null.
    this.rootView = rootView;
    this.supportClose = supportClose;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsPopForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsPopForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root it returns is the layout's own top
    // view. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.ms_pop_forget_password, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent makes addView
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsPopForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // support_close is checked first, so if both views are absent the message names support_close.
    missingId: {
      id = R.id.support_close;
      ImageView supportClose = ViewBindings.findChildViewById(rootView, id);
      if (supportClose == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new MsPopForgetPasswordBinding((LinearLayout) rootView, supportClose, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
