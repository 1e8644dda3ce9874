/*
 * Binds the main menu layout, a LinearLayout root that holds one personal image view and ten text
 * views for the account name and id, login, logout and other menu entries. inflate builds the view
 * tree and hands it to bind, which resolves all eleven children once and keeps them in public
 * final fields for the caller to read and wire up. A missing child makes bind throw instead of
 * returning, so no instance is ever built with a null field.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshMainMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMessageCenter;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSecret;

  private MeshMainMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPersonal,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAccountId, @NonNull TextView tvAccountName,
      @NonNull TextView tvClearCache, @NonNull TextView tvFeedback, @NonNull TextView tvLogin,
      @NonNull TextView tvLogout, @NonNull TextView tvMessageCenter,
      @NonNull TextView tvNotification, @NonNull TextView tvSecret) {
    this.rootView = rootView;
    this.ivPersonal = ivPersonal;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountId = tvAccountId;
    this.tvAccountName = tvAccountName;
    this.tvClearCache = tvClearCache;
    this.tvFeedback = tvFeedback;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvMessageCenter = tvMessageCenter;
    this.tvNotification = tvNotification;
    this.tvSecret = tvSecret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshMainMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container; the result is not attached, and its root
    // has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshMainMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off even when attaching is requested, so the layout params
    // come from parent while the add happens in the next step. Calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.mesh_main_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshMainMenuLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order starting with iv_personal. If several ids are missing, only
      // the first one reached is reported, because the block is left at the first null.
      id = R.id.iv_personal;
      // The generic result is cast to the declared local type on assignment, so a view that has
      // this id but is of another class fails with ClassCastException instead of reaching the
      // break.
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_message_center;
      TextView tvMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCenter == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      TextView tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Binding some other view
      // that happens to contain these ids throws ClassCastException here.
      return new MeshMainMenuLayoutBinding((LinearLayout) rootView, ivPersonal, tvAboutUs,
          tvAccountId, tvAccountName, tvClearCache, tvFeedback, tvLogin, tvLogout, tvMessageCenter,
          tvNotification, tvSecret);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
