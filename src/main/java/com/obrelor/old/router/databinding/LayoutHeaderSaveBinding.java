/*
 * Binds layout_header_save, a RelativeLayout header with a back image button, a title, a menu
 * image and a save text view. The inflate overloads only produce the root view; bind then resolves
 * all four children by id and either returns a complete holder or throws NullPointerException
 * naming the first id it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutHeaderSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivBarMenu;

  @NonNull
  public final TextView tvSave;

  private LayoutHeaderSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView headerTitle,
      @NonNull ImageView ivBarMenu, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerTitle = headerTitle;
    this.ivBarMenu = ivBarMenu;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the bound RelativeLayout itself; the child fields point into this same tree.
    return rootView;
  }

  @NonNull
  public static LayoutHeaderSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the header layout itself and can be passed
    // straight to bind.
    View root = inflater.inflate(R.layout.layout_header_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSaveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the one reported.
    int id;
    // Ids are tried in the order btn_back, header_title, iv_bar_menu, tv_save; for example, a
    // layout lacking only tv_save fails on the last check after three successful lookups.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iv_bar_menu;
      ImageView ivBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivBarMenu == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Requires the root element to be a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new LayoutHeaderSaveBinding((RelativeLayout) rootView, btnBack, headerTitle, ivBarMenu,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
