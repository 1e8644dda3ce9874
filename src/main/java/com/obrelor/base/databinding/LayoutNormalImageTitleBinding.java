/*
 * Binds the layout_normal_image_title layout, a title bar with a back image button, a title text
 * and a menu image button under a ConstraintLayout root. bind searches for them in that order and
 * throws a NullPointerException naming the first missing one, so callers can use all three fields
 * without null checks. The text-title binding shares the title_menu id but types it as a text
 * view. Code written against one binding's titleMenu therefore does not compile against the other.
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

public final class LayoutNormalImageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatImageButton titleMenu;

  private LayoutNormalImageTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNormalImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ size attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_normal_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalImageTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: a layout lacking title_menu passes the first two lookups, then breaks with id set
    // to R.id.title_menu.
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

      return new LayoutNormalImageTitleBinding((ConstraintLayout) rootView, btnBack, textTitle,
          titleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
