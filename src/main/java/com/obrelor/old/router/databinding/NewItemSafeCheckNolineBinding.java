/*
 * Wraps one inflated new_item_safe_check_noline layout. It looks up the same four ids, in the same
 * order and with the same types, as NewItemSafeCheckBinding, so code can treat both layouts alike,
 * though the two classes share no common type. Inflate produces the view and optionally attaches
 * it, then bind resolves the children and either returns the binding or throws with the first
 * missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.RotateImageView;

public final class NewItemSafeCheckNolineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idItemRight;

  @NonNull
  public final RotateImageView idSafeCheckResultImageLoading;

  @NonNull
  public final ImageView idSafeCheckResultImageNormal;

  @NonNull
  public final TextView idSafeCheckResultText;

  private NewItemSafeCheckNolineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idItemRight,
      @NonNull RotateImageView idSafeCheckResultImageLoading,
      @NonNull ImageView idSafeCheckResultImageNormal, @NonNull TextView idSafeCheckResultText) {
    this.rootView = rootView;
    this.idItemRight = idItemRight;
    this.idSafeCheckResultImageLoading = idSafeCheckResultImageLoading;
    this.idSafeCheckResultImageNormal = idSafeCheckResultImageNormal;
    this.idSafeCheckResultText = idSafeCheckResultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemSafeCheckNolineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemSafeCheckNolineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the other safe-check binding. A view inflated from
    // new_item_safe_check_noline must therefore still contain all four ids, or bind throws.
    View root = inflater.inflate(R.layout.new_item_safe_check_noline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemSafeCheckNolineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the first missing view.
    int id;
    // The lookups stop at the first null. If a view with id_item_right is absent, the error names
    // it and none of the other three ids is tried.
    missingId: {
      id = R.id.id_item_right;
      RelativeLayout idItemRight = ViewBindings.findChildViewById(rootView, id);
      if (idItemRight == null) {
        break missingId;
      }

      id = R.id.id_safe_check_result_image_loading;
      RotateImageView idSafeCheckResultImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckResultImageLoading == null) {
        break missingId;
      }

      id = R.id.id_safe_check_result_image_normal;
      ImageView idSafeCheckResultImageNormal = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckResultImageNormal == null) {
        break missingId;
      }

      id = R.id.id_safe_check_result_text;
      TextView idSafeCheckResultText = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckResultText == null) {
        break missingId;
      }

      // Succeeds only with a RelativeLayout root. Any other root type raises ClassCastException
      // here rather than the missing-view error.
      return new NewItemSafeCheckNolineBinding((RelativeLayout) rootView, idItemRight,
          idSafeCheckResultImageLoading, idSafeCheckResultImageNormal, idSafeCheckResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
