/*
 * Binds the shared guide header layout: three image buttons, a title and two text actions under a
 * RelativeLayout root. The share-accounts, trouble and UPnP bindings in this package call bind
 * here on the view they find under R.id.header, so a failure in this bind surfaces while binding
 * those screens. bind checks all six ids in order and throws for the first one absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshGuideLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSave;

  private MeshGuideLayoutHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAdd, @NonNull ImageButton btnBack, @NonNull ImageButton btnMore,
      @NonNull TextView headerTitle, @NonNull TextView tvNext, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.headerTitle = headerTitle;
    this.tvNext = tvNext;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshGuideLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone header with no parent; the screens in this package instead reach it
    // through bind on an already inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshGuideLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the header's own RelativeLayout root is what bind receives.
    View root = inflater.inflate(R.layout.mesh_guide_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshGuideLayoutHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Every one of the six ids is required; a layout lacking any of them fails the whole bind,
      // including the bind of any screen that nests this header.
      id = R.id.btn_add;
      ImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // All six views found; the cast requires the header root to be a RelativeLayout.
      return new MeshGuideLayoutHeaderBinding((RelativeLayout) rootView, btnAdd, btnBack, btnMore,
          headerTitle, tvNext, tvSave);
    }
    // Example: only tv_save missing leaves id as R.id.tv_save, and the outer screen's bind never
    // reaches its own later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
