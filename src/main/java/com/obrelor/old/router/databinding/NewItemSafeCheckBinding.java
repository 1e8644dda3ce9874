/*
 * Wraps one inflated new_item_safe_check layout and references four of its descendants: a
 * RelativeLayout, a RotateImageView, an ImageView and a TextView. Both inflate overloads inflate
 * the layout, attach it only if asked, and hand the inflated view to bind. Bind finds the four
 * children by id in a fixed order, returning a fully populated binding or throwing on the first id
 * it cannot find.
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

public final class NewItemSafeCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idItemRight;

  /**
   * Typed as the project's own RotateImageView, so the view with this id in the layout must be
   * that class or a subclass for the binding to be usable.
   */
  @NonNull
  public final RotateImageView idSafeCheckResultImageLoading;

  @NonNull
  public final ImageView idSafeCheckResultImageNormal;

  @NonNull
  public final TextView idSafeCheckResultText;

  private NewItemSafeCheckBinding(@NonNull RelativeLayout rootView,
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
  public static NewItemSafeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemSafeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, so bind searches the new item and
    // not the parent. The parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.new_item_safe_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemSafeCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the first missing view.
    int id;
    // The id is reassigned before each lookup. For example, if only id_safe_check_result_text is
    // missing, the first three lookups pass and the error names that fourth id.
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

      // The root passed to bind must be a RelativeLayout, or this cast throws even after all four
      // lookups succeeded.
      return new NewItemSafeCheckBinding((RelativeLayout) rootView, idItemRight,
          idSafeCheckResultImageLoading, idSafeCheckResultImageNormal, idSafeCheckResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
