/*
 * Binds a title bar layout whose root ConstraintLayout holds a back button, a title text view and
 * a menu image button. Callers inflate or bind a view, and bind either returns all three children
 * or throws. The first missing id, in lookup order, is the one reported.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

public final class LayoutSpeedImageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed as an image button here; the same title_menu id is a text view in
   * LayoutSecondTextTitleBinding, so the layout must match this type or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton titleMenu;

  private LayoutSpeedImageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatImageButton titleMenu) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.textTitle = textTitle;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets its layout params apply while attachToRoot stays false; addView runs only
   * when attachToParent is true, so a null parent is allowed only with false.
   */
  @NonNull
  public static LayoutSpeedImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_speed_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the three ids in order, then casts rootView to ConstraintLayout, which fails if the
   * inflated root has another type.
   */
  @NonNull
  public static LayoutSpeedImageTitleBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_menu;
      AppCompatImageButton titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      return new LayoutSpeedImageTitleBinding((ConstraintLayout) rootView, btnBack, textTitle,
          titleMenu);
    }
    // Example: if btn_back exists but text_title does not, id was last set to R.id.text_title and
    // the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
