/*
 * Wraps the new_item_safe_empty_header layout, whose binding exposes only its LinearLayout root
 * and no child views. Inflate produces and optionally attaches the view, and bind just checks and
 * casts it.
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

public final class NewItemSafeEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewItemSafeEmptyHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemSafeEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemSafeEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_item_safe_empty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemSafeEmptyHeaderBinding bind(@NonNull View rootView) {
    // Bind performs no child lookups, so any LinearLayout root passes, whatever it contains. Only
    // a null root, rejected here, or a root of another type, rejected by the cast, makes it fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewItemSafeEmptyHeaderBinding((LinearLayout) rootView);
  }
}
