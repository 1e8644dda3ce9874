/*
 * Binds R.layout.item_account_authorize_max_limit, whose whole tree is a single AppCompatTextView,
 * so the root and tvMaxLimit are the same object and no child lookup takes place.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obrelor.router.R;

public final class ItemAccountAuthorizeMaxLimitBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same reference as rootView, so setting text through either field changes the one view.
   */
  @NonNull
  public final AppCompatTextView tvMaxLimit;

  private ItemAccountAuthorizeMaxLimitBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMaxLimit) {
    this.rootView = rootView;
    this.tvMaxLimit = tvMaxLimit;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountAuthorizeMaxLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAuthorizeMaxLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_authorize_max_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAuthorizeMaxLimitBinding bind(@NonNull View rootView) {
    // An explicit null check, since no lookup runs that could fail first; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so this cast throws ClassCastException if the layout's
    // root is any other type.
    AppCompatTextView tvMaxLimit = (AppCompatTextView) rootView;

    return new ItemAccountAuthorizeMaxLimitBinding((AppCompatTextView) rootView, tvMaxLimit);
  }
}
