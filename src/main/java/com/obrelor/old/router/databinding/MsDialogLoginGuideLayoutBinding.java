/*
 * Binds the ms_dialog_login_guide_layout layout to typed final fields; its LinearLayout root holds
 * two RelativeLayout containers and ten image views. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks twelve ids in a fixed order and calls the private constructor
 * once all twelve are found; otherwise it throws for the first one missing. Callers reach the
 * views only through these fields and getRoot.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsDialogLoginGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires both containers, so a layout variant that lacks either one fails to bind instead
   * of leaving a field null.
   */
  @NonNull
  public final RelativeLayout chinaLoginLayout;

  @NonNull
  public final RelativeLayout enLoginLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloudManage;

  @NonNull
  public final ImageView ivLoginEmail;

  @NonNull
  public final ImageView ivLoginFace;

  @NonNull
  public final ImageView ivLoginGoole;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginSina;

  @NonNull
  public final ImageView ivLoginTwitter;

  @NonNull
  public final ImageView ivLoginWechat;

  /**
   * Private, so bind is the only way to build an instance. Ten parameters share the ImageView
   * type, so passing two of them in swapped order would still compile and wire the wrong views.
   */
  private MsDialogLoginGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chinaLoginLayout, @NonNull RelativeLayout enLoginLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloudManage, @NonNull ImageView ivLoginEmail,
      @NonNull ImageView ivLoginFace, @NonNull ImageView ivLoginGoole,
      @NonNull ImageView ivLoginPhone, @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginSina,
      @NonNull ImageView ivLoginTwitter, @NonNull ImageView ivLoginWechat) {
    this.rootView = rootView;
    this.chinaLoginLayout = chinaLoginLayout;
    this.enLoginLayout = enLoginLayout;
    this.ivClose = ivClose;
    this.ivCloudManage = ivCloudManage;
    this.ivLoginEmail = ivLoginEmail;
    this.ivLoginFace = ivLoginFace;
    this.ivLoginGoole = ivLoginGoole;
    this.ivLoginPhone = ivLoginPhone;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginSina = ivLoginSina;
    this.ivLoginTwitter = ivLoginTwitter;
    this.ivLoginWechat = ivLoginWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogLoginGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogLoginGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach it returns the parent rather
    // than the layout root that bind expects. Attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ms_dialog_login_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogLoginGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the throw with id still set. For
    // example, if iv_login_goole is missing, the six lookups before it have passed, id equals
    // R.id.iv_login_goole, and the five after it never run.
    missingId:
    {
      id = R.id.china_login_layout;
      RelativeLayout chinaLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (chinaLoginLayout == null) {
        break missingId;
      }

      id = R.id.en_login_layout;
      RelativeLayout enLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (enLoginLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cloud_manage;
      ImageView ivCloudManage = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudManage == null) {
        break missingId;
      }

      id = R.id.iv_login_email;
      ImageView ivLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginEmail == null) {
        break missingId;
      }

      id = R.id.iv_login_face;
      ImageView ivLoginFace = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginFace == null) {
        break missingId;
      }

      id = R.id.iv_login_goole;
      ImageView ivLoginGoole = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginGoole == null) {
        break missingId;
      }

      id = R.id.iv_login_phone;
      ImageView ivLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_sina;
      ImageView ivLoginSina = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginSina == null) {
        break missingId;
      }

      id = R.id.iv_login_twitter;
      ImageView ivLoginTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTwitter == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException even after every child was found.
      return new MsDialogLoginGuideLayoutBinding((LinearLayout) rootView, chinaLoginLayout,
          enLoginLayout, ivClose, ivCloudManage, ivLoginEmail, ivLoginFace, ivLoginGoole,
          ivLoginPhone, ivLoginQq, ivLoginSina, ivLoginTwitter, ivLoginWechat);
    }
    // Only a break reaches this line; the message carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
