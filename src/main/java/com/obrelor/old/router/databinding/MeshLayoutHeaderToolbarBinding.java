/*
 * Holds typed references to the views of a toolbar header layout whose root is a RelativeLayout:
 * two image views and a title text. Both inflate overloads end in bind, which looks up each child
 * once, so callers then read the public final fields instead of searching the view tree again.
 * bind throws unless all three ids are found, so every instance has all of its fields set.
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

public final class MeshLayoutHeaderToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idHeaderTitleExplosionIcon;

  @NonNull
  public final ImageView idMenu;

  @NonNull
  public final TextView idToolbarTitle;

  private MeshLayoutHeaderToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idHeaderTitleExplosionIcon, @NonNull ImageView idMenu,
      @NonNull TextView idToolbarTitle) {
    this.rootView = rootView;
    this.idHeaderTitleExplosionIcon = idHeaderTitleExplosionIcon;
    this.idMenu = idMenu;
    this.idToolbarTitle = idToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshLayoutHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout params from a container and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshLayoutHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mesh_layout_header_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshLayoutHeaderToolbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.id_header_title_explosion_icon;
      ImageView idHeaderTitleExplosionIcon = ViewBindings.findChildViewById(rootView, id);
      if (idHeaderTitleExplosionIcon == null) {
        break missingId;
      }

      id = R.id.id_menu;
      ImageView idMenu = ViewBindings.findChildViewById(rootView, id);
      if (idMenu == null) {
        break missingId;
      }

      id = R.id.id_toolbar_title;
      TextView idToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarTitle == null) {
        break missingId;
      }

      return new MeshLayoutHeaderToolbarBinding((RelativeLayout) rootView,
          idHeaderTitleExplosionIcon, idMenu, idToolbarTitle);
    }
    // id still holds the first lookup that failed, in the order icon, menu, title, so its resource
    // name tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
