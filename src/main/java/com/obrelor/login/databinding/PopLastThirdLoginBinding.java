/*
 * Binds a layout whose root is also its only bound view, an IndicatorConstraintLayout. The binding
 * therefore exposes the same object both through getRoot and as llThirdLogin. inflate creates the
 * tree from the layout resource, adds it to a parent if asked, and hands the root to bind.
 */
package com.obrelor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrelor.base.widget.IndicatorConstraintLayout;
import com.obrelor.login.R;

public final class PopLastThirdLoginBinding implements ViewBinding {
  @NonNull
  private final IndicatorConstraintLayout rootView;

  @NonNull
  public final IndicatorConstraintLayout llThirdLogin;

  private PopLastThirdLoginBinding(@NonNull IndicatorConstraintLayout rootView,
      @NonNull IndicatorConstraintLayout llThirdLogin) {
    this.rootView = rootView;
    this.llThirdLogin = llThirdLogin;
  }

  @Override
  @NonNull
  public IndicatorConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLastThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLastThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done explicitly below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_last_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLastThirdLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is cast directly. A root of any other type fails
    // with ClassCastException.
    IndicatorConstraintLayout llThirdLogin = (IndicatorConstraintLayout) rootView;

    return new PopLastThirdLoginBinding((IndicatorConstraintLayout) rootView, llThirdLogin);
  }
}
