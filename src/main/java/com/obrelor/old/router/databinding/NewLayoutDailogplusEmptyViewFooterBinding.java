/*
 * Binds a layout that has no child views to look up, so the binding holds only its LinearLayout
 * root. inflate builds the tree and bind wraps it.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrelor.old.router.R;

public final class NewLayoutDailogplusEmptyViewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewLayoutDailogplusEmptyViewFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutDailogplusEmptyViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutDailogplusEmptyViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.new_layout_dailogplus_empty_view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutDailogplusEmptyViewFooterBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard; a null root throws with the
    // message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new NewLayoutDailogplusEmptyViewFooterBinding((LinearLayout) rootView);
  }
}
