/*
 * Binds the base_fragment layout, exposing a nested save-header binding and a FrameLayout that sit
 * under a LinearLayout root. inflate builds the view tree and hands it to bind. bind resolves each
 * view by id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class BaseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a binding rather than a raw view, so the header's own child views can be reached
   * through it.
   */
  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final FrameLayout idBaseContain;

  private BaseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding headerLayout, @NonNull FrameLayout idBaseContain) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.idBaseContain = idBaseContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the layout root itself, which bind expects; attaching
    // to the parent is done afterwards by addView, and only when requested.
    View root = inflater.inflate(R.layout.base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // If the header lookup succeeds, its subtree is bound before the container lookup runs, so
      // any failure inside the header is raised first.
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.id_base_contain;
      FrameLayout idBaseContain = ViewBindings.findChildViewById(rootView, id);
      if (idBaseContain == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new BaseFragmentBinding((LinearLayout) rootView, binding_headerLayout, idBaseContain);
    }
    // This line is reached only through a break, with id set to the lookup that returned null. For
    // a missing id_base_contain, the header has already been found and bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
