/*
 * Binds the freeze-notice screen: a ConstraintLayout root holding a confirm button, an image and
 * two text views. Both inflate overloads end in bind, which can also take an already inflated
 * tree. bind finds the four children in order and passes them to the private constructor, so
 * callers get either a binding with every field set or an exception naming the first missing id.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class ActivityCloseFreezeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed tree's root, so a different root
   * class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imageFreeze;

  @NonNull
  public final AppCompatTextView textFreeze;

  @NonNull
  public final AppCompatTextView textFreezeContent;

  /**
   * Private, so the only instances are those bind builds after all four children are found.
   */
  private ActivityCloseFreezeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView imageFreeze,
      @NonNull AppCompatTextView textFreeze, @NonNull AppCompatTextView textFreezeContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageFreeze = imageFreeze;
    this.textFreeze = textFreeze;
    this.textFreezeContent = textFreezeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params, so the root's layout_ attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params, and the inflater is told not to attach.
    // Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_close_freeze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseFreezeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order; when several views are missing, the earliest one here is
      // reported.
      id = R.id.btn_confirm;
      // findChildViewById searches below rootView, not the root itself, and the result is cast to
      // AppCompatButton, so a mismatched widget throws ClassCastException.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.image_freeze;
      AppCompatImageView imageFreeze = ViewBindings.findChildViewById(rootView, id);
      if (imageFreeze == null) {
        break missingId;
      }

      id = R.id.text_freeze;
      AppCompatTextView textFreeze = ViewBindings.findChildViewById(rootView, id);
      if (textFreeze == null) {
        break missingId;
      }

      id = R.id.text_freeze_content;
      // Last lookup: reaching the constructor means all four ids matched views of the expected
      // types.
      AppCompatTextView textFreezeContent = ViewBindings.findChildViewById(rootView, id);
      if (textFreezeContent == null) {
        break missingId;
      }

      return new ActivityCloseFreezeBinding((ConstraintLayout) rootView, btnConfirm, imageFreeze,
          textFreeze, textFreezeContent);
    }
    // Example: if only text_freeze_content is absent, id holds R.id.text_freeze_content at the
    // break, so the message ends in id/text_freeze_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
