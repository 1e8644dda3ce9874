/*
 * Connects the views of the activity_mesh layout, an image view and a nested image-title binding,
 * to typed fields under a LinearLayoutCompat root. The inflate overloads build the tree and call
 * bind. bind looks up both children and throws a NullPointerException naming the first missing id.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityMeshBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatImageView, so the view with the btn_mesh id must be an image view for the
   * cast in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView btnMesh;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivityMeshBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnMesh, @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnMesh = btnMesh;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeshBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports exactly that view in the exception below.
    missingId: {
      id = R.id.btn_mesh;
      AppCompatImageView btnMesh = ViewBindings.findChildViewById(rootView, id);
      if (btnMesh == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // This cast throws ClassCastException if the tree's root is not a LinearLayoutCompat.
      return new ActivityMeshBinding((LinearLayoutCompat) rootView, btnMesh, binding_pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
