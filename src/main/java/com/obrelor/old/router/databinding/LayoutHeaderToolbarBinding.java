/*
 * Binds layout_header_toolbar: a RelativeLayout holding two image views and a toolbar title text
 * view. Callers obtain an instance only through bind, directly or via inflate, and bind checks the
 * three ids before constructing, so a returned holder always has every field set.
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

public final class LayoutHeaderToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idHeaderTitleExplosionIcon;

  @NonNull
  public final ImageView idMenu;

  @NonNull
  public final TextView idToolbarTitle;

  private LayoutHeaderToolbarBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the toolbar detached with no parent, so the caller places getRoot() in its own
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root; parent, if given, only
    // supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.layout_header_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the one reported.
    int id;
    // Both image views are looked up before the title; if id_menu is missing, id ends as
    // R.id.id_menu and the message names it.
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

      // The root cast to RelativeLayout succeeds only if the layout's root element is one.
      return new LayoutHeaderToolbarBinding((RelativeLayout) rootView,
          idHeaderTitleExplosionIcon, idMenu, idToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
