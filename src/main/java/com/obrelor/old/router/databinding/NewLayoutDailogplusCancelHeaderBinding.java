/*
 * Binds a dialog header layout whose one required child is a RelativeLayout, held under a
 * LinearLayout root. inflate creates the tree and calls bind. bind checks that child before
 * returning a binding that exposes it as a final field.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewLayoutDailogplusCancelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idDialogplusHeaderCross;

  private NewLayoutDailogplusCancelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idDialogplusHeaderCross) {
    this.rootView = rootView;
    this.idDialogplusHeaderCross = idDialogplusHeaderCross;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutDailogplusCancelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutDailogplusCancelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView attaches the root, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_layout_dailogplus_cancel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutDailogplusCancelHeaderBinding bind(@NonNull View rootView) {
    // With a single child, a direct throw does the work of the labeled block; the message names
    // the missing id by its resource name.
    int id = R.id.id_dialogplus_header_cross;
    RelativeLayout idDialogplusHeaderCross = ViewBindings.findChildViewById(rootView, id);
    if (idDialogplusHeaderCross == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new NewLayoutDailogplusCancelHeaderBinding((LinearLayout) rootView,
        idDialogplusHeaderCross);
  }
}
