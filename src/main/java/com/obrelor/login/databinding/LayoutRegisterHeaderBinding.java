/*
 * Wraps the inflated register-header layout so its back button, top container and two text views
 * can be reached as typed fields. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind looks up each required child by ID and either returns a binding holding
 * them or throws an exception naming the first ID it could not find.
 */
package com.obrelor.login.databinding;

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

import com.obrelor.login.R;

public final class LayoutRegisterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnRegisterBack;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatTextView registerMenu;

  @NonNull
  public final AppCompatTextView textHeader;

  /**
   * Private, so instances come only from bind, which has already found every child.
   */
  private LayoutRegisterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnRegisterBack, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatTextView registerMenu, @NonNull AppCompatTextView textHeader) {
    this.rootView = rootView;
    this.btnRegisterBack = btnRegisterBack;
    this.clTop = clTop;
    this.registerMenu = registerMenu;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; the parent only supplies layout parameters, and the add
    // happens below when requested.
    View root = inflater.inflate(R.layout.layout_register_header, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id holding the first missing child, and the later children are not searched.
    missingId: {
      id = R.id.btn_register_back;
      AppCompatImageButton btnRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterBack == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.register_menu;
      AppCompatTextView registerMenu = ViewBindings.findChildViewById(rootView, id);
      if (registerMenu == null) {
        break missingId;
      }

      id = R.id.text_header;
      AppCompatTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutRegisterHeaderBinding((ConstraintLayout) rootView, btnRegisterBack, clTop,
          registerMenu, textHeader);
    }
    // The missing ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
