/*
 * Holds a title bar layout's root ConstraintLayout together with its back button and two text
 * views, each found once by id. Inflation goes through bind, which either returns a fully
 * populated instance or throws, naming the first id it could not find.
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

public final class LayoutSecondTextTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Here title_menu must be an AppCompatTextView, unlike the image-button titleMenu in
   * LayoutSpeedImageTitleBinding. A view of another type under this id fails with a
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final AppCompatTextView titleMenu;

  private LayoutSecondTextTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView titleMenu) {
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

  /**
   * With no parent, LayoutInflater has no container from which to build layout params, so the
   * root's layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static LayoutSecondTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attaching happens afterwards, and
   * only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static LayoutSecondTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_second_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_back, then text_title, then title_menu; the labelled block is left as soon as one
   * lookup returns null.
   */
  @NonNull
  public static LayoutSecondTextTitleBinding bind(@NonNull View rootView) {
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
      AppCompatTextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      return new LayoutSecondTextTitleBinding((ConstraintLayout) rootView, btnBack, textTitle,
          titleMenu);
    }
    // Example: a layout that lacks only title_menu reaches here with id equal to R.id.title_menu,
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
