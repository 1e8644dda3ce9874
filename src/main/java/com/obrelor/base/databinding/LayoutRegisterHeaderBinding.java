/*
 * Wraps the inflated register header layout so callers reach its root ConstraintLayout and four
 * child views through final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves every child by id and either builds the binding through the private
 * constructor or throws. The fields never change after bind returns.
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

public final class LayoutRegisterHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller adds to a hierarchy or sets as content.
   */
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
   * Private, so every instance comes from bind, which has already found all four views.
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

  /**
   * Inflates with attachToRoot false and adds the view afterwards, so the parent only supplies
   * layout params during inflation. A true attachToParent calls parent.addView, so it needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_register_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in field order and stops at the first one that is missing. The cast assumes the
   * layout's root is a ConstraintLayout.
   */
  @NonNull
  public static LayoutRegisterHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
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

      return new LayoutRegisterHeaderBinding((ConstraintLayout) rootView, btnRegisterBack, clTop,
          registerMenu, textHeader);
    }
    // Example: if btn_register_back is found but cl_top is not, id still holds R.id.cl_top, and
    // the message ends with a name of the form <package>:id/cl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
