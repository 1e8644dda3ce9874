/*
 * Wraps the view tree of the activity_third_bind layout in typed, non-null references so callers
 * reach its views without doing their own lookups. A caller gets an instance from one of the
 * inflate overloads, which build the tree and pass it to bind. A caller can also call bind
 * directly on a tree that already exists. bind resolves every ID in a fixed order and either
 * returns a fully populated instance or throws naming the first missing ID, so a partly filled
 * instance is never built. All fields are final, so once bind returns the references never change.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

/**
 * Holds one reference per required view. The fields form six groups of the same shape: a btnBind
 * text view, a btnUnbind text view, an iv logo image, a layout ConstraintLayout, and a Name and
 * UserName text view. A nested binding covers the included title.
 */
public final class ActivityThirdBindBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayoutCompat because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every view field is found separately from rootView, not from its enclosing layout group, so
   * moving a view between containers in the XML does not change how it is resolved.
   */
  @NonNull
  public final AppCompatTextView btnBindFacebook;

  @NonNull
  public final AppCompatTextView btnBindGoogle;

  @NonNull
  public final AppCompatTextView btnBindQq;

  @NonNull
  public final AppCompatTextView btnBindTwitter;

  @NonNull
  public final AppCompatTextView btnBindWechat;

  @NonNull
  public final AppCompatTextView btnBindWeibo;

  @NonNull
  public final AppCompatTextView btnUnbindFacebook;

  @NonNull
  public final AppCompatTextView btnUnbindGoogle;

  @NonNull
  public final AppCompatTextView btnUnbindQq;

  @NonNull
  public final AppCompatTextView btnUnbindTwitter;

  @NonNull
  public final AppCompatTextView btnUnbindWechat;

  @NonNull
  public final AppCompatTextView btnUnbindWeibo;

  @NonNull
  public final AppCompatImageView ivFacebookLogo;

  @NonNull
  public final AppCompatImageView ivGoogleLogo;

  @NonNull
  public final AppCompatImageView ivQqLogo;

  @NonNull
  public final AppCompatImageView ivTwitterLogo;

  @NonNull
  public final AppCompatImageView ivWechatLogo;

  @NonNull
  public final AppCompatImageView ivWeiboLogo;

  /**
   * Container views for each group are resolved like any other view; holding them lets a caller
   * show or hide a whole group with one reference.
   */
  @NonNull
  public final ConstraintLayout layoutFacebook;

  @NonNull
  public final ConstraintLayout layoutGoogle;

  @NonNull
  public final ConstraintLayout layoutQq;

  @NonNull
  public final ConstraintLayout layoutTwitter;

  @NonNull
  public final ConstraintLayout layoutWechat;

  @NonNull
  public final ConstraintLayout layoutWeibo;

  /**
   * A nested binding rather than a View: the included title's children are reached through this
   * object's fields, and its root through its own getRoot.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView tvFacebookName;

  @NonNull
  public final AppCompatTextView tvFacebookUserName;

  @NonNull
  public final AppCompatTextView tvGoogleName;

  @NonNull
  public final AppCompatTextView tvGoogleUserName;

  @NonNull
  public final AppCompatTextView tvQqName;

  @NonNull
  public final AppCompatTextView tvQqUserName;

  @NonNull
  public final AppCompatTextView tvTwitterName;

  @NonNull
  public final AppCompatTextView tvTwitterUserName;

  @NonNull
  public final AppCompatTextView tvWeChatName;

  @NonNull
  public final AppCompatTextView tvWeChatUserName;

  @NonNull
  public final AppCompatTextView tvWeiboName;

  @NonNull
  public final AppCompatTextView tvWeiboUserName;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores the references.
   */
  private ActivityThirdBindBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnBindFacebook, @NonNull AppCompatTextView btnBindGoogle,
      @NonNull AppCompatTextView btnBindQq, @NonNull AppCompatTextView btnBindTwitter,
      @NonNull AppCompatTextView btnBindWechat, @NonNull AppCompatTextView btnBindWeibo,
      @NonNull AppCompatTextView btnUnbindFacebook, @NonNull AppCompatTextView btnUnbindGoogle,
      @NonNull AppCompatTextView btnUnbindQq, @NonNull AppCompatTextView btnUnbindTwitter,
      @NonNull AppCompatTextView btnUnbindWechat, @NonNull AppCompatTextView btnUnbindWeibo,
      @NonNull AppCompatImageView ivFacebookLogo, @NonNull AppCompatImageView ivGoogleLogo,
      @NonNull AppCompatImageView ivQqLogo, @NonNull AppCompatImageView ivTwitterLogo,
      @NonNull AppCompatImageView ivWechatLogo, @NonNull AppCompatImageView ivWeiboLogo,
      @NonNull ConstraintLayout layoutFacebook, @NonNull ConstraintLayout layoutGoogle,
      @NonNull ConstraintLayout layoutQq, @NonNull ConstraintLayout layoutTwitter,
      @NonNull ConstraintLayout layoutWechat, @NonNull ConstraintLayout layoutWeibo,
      @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView tvFacebookName, @NonNull AppCompatTextView tvFacebookUserName,
      @NonNull AppCompatTextView tvGoogleName, @NonNull AppCompatTextView tvGoogleUserName,
      @NonNull AppCompatTextView tvQqName, @NonNull AppCompatTextView tvQqUserName,
      @NonNull AppCompatTextView tvTwitterName, @NonNull AppCompatTextView tvTwitterUserName,
      @NonNull AppCompatTextView tvWeChatName, @NonNull AppCompatTextView tvWeChatUserName,
      @NonNull AppCompatTextView tvWeiboName, @NonNull AppCompatTextView tvWeiboUserName) {
    this.rootView = rootView;
    this.btnBindFacebook = btnBindFacebook;
    this.btnBindGoogle = btnBindGoogle;
    this.btnBindQq = btnBindQq;
    this.btnBindTwitter = btnBindTwitter;
    this.btnBindWechat = btnBindWechat;
    this.btnBindWeibo = btnBindWeibo;
    this.btnUnbindFacebook = btnUnbindFacebook;
    this.btnUnbindGoogle = btnUnbindGoogle;
    this.btnUnbindQq = btnUnbindQq;
    this.btnUnbindTwitter = btnUnbindTwitter;
    this.btnUnbindWechat = btnUnbindWechat;
    this.btnUnbindWeibo = btnUnbindWeibo;
    this.ivFacebookLogo = ivFacebookLogo;
    this.ivGoogleLogo = ivGoogleLogo;
    this.ivQqLogo = ivQqLogo;
    this.ivTwitterLogo = ivTwitterLogo;
    this.ivWechatLogo = ivWechatLogo;
    this.ivWeiboLogo = ivWeiboLogo;
    this.layoutFacebook = layoutFacebook;
    this.layoutGoogle = layoutGoogle;
    this.layoutQq = layoutQq;
    this.layoutTwitter = layoutTwitter;
    this.layoutWechat = layoutWechat;
    this.layoutWeibo = layoutWeibo;
    this.pageTitle = pageTitle;
    this.tvFacebookName = tvFacebookName;
    this.tvFacebookUserName = tvFacebookUserName;
    this.tvGoogleName = tvGoogleName;
    this.tvGoogleUserName = tvGoogleUserName;
    this.tvQqName = tvQqName;
    this.tvQqUserName = tvQqUserName;
    this.tvTwitterName = tvTwitterName;
    this.tvTwitterUserName = tvTwitterUserName;
    this.tvWeChatName = tvWeChatName;
    this.tvWeChatUserName = tvWeChatUserName;
    this.tvWeiboName = tvWeiboName;
    this.tvWeiboUserName = tvWeiboUserName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use that class's
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout parameters that match the parent's type,
   * but always with attach set to false. Attaching is done afterwards with addView because an
   * inflate call with attach true would return the parent, not the layout root that bind needs.
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs every lookup inside the labeled block missingId; the first lookup that returns null
   * leaves the block with break, skipping the constructor and falling through to the throw.
   * Example: if both tv_qq_name and tv_weibo_name are absent, the search stops at tv_qq_name, and
   * only that name appears in the message. rootView must be a LinearLayoutCompat, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityThirdBindBinding bind(@NonNull View rootView) {
    // Declared outside the block and assigned before each lookup, so after a break it still holds
    // the ID whose lookup failed.
    int id;
    missingId: {
      id = R.id.btn_bind_facebook;
      // findChildViewById searches below rootView and returns null instead of throwing when no
      // view has the ID; that null is what triggers the break.
      AppCompatTextView btnBindFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnBindFacebook == null) {
        break missingId;
      }

      id = R.id.btn_bind_google;
      AppCompatTextView btnBindGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnBindGoogle == null) {
        break missingId;
      }

      id = R.id.btn_bind_qq;
      AppCompatTextView btnBindQq = ViewBindings.findChildViewById(rootView, id);
      if (btnBindQq == null) {
        break missingId;
      }

      id = R.id.btn_bind_twitter;
      AppCompatTextView btnBindTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnBindTwitter == null) {
        break missingId;
      }

      id = R.id.btn_bind_wechat;
      AppCompatTextView btnBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnBindWechat == null) {
        break missingId;
      }

      id = R.id.btn_bind_weibo;
      AppCompatTextView btnBindWeibo = ViewBindings.findChildViewById(rootView, id);
      if (btnBindWeibo == null) {
        break missingId;
      }

      id = R.id.btn_unbind_facebook;
      AppCompatTextView btnUnbindFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindFacebook == null) {
        break missingId;
      }

      id = R.id.btn_unbind_google;
      AppCompatTextView btnUnbindGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindGoogle == null) {
        break missingId;
      }

      id = R.id.btn_unbind_qq;
      AppCompatTextView btnUnbindQq = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindQq == null) {
        break missingId;
      }

      id = R.id.btn_unbind_twitter;
      AppCompatTextView btnUnbindTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindTwitter == null) {
        break missingId;
      }

      id = R.id.btn_unbind_wechat;
      AppCompatTextView btnUnbindWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindWechat == null) {
        break missingId;
      }

      id = R.id.btn_unbind_weibo;
      AppCompatTextView btnUnbindWeibo = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindWeibo == null) {
        break missingId;
      }

      id = R.id.iv_facebook_logo;
      AppCompatImageView ivFacebookLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookLogo == null) {
        break missingId;
      }

      id = R.id.iv_google_logo;
      AppCompatImageView ivGoogleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLogo == null) {
        break missingId;
      }

      id = R.id.iv_qq_logo;
      AppCompatImageView ivQqLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivQqLogo == null) {
        break missingId;
      }

      id = R.id.iv_twitter_logo;
      AppCompatImageView ivTwitterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitterLogo == null) {
        break missingId;
      }

      id = R.id.iv_wechat_logo;
      AppCompatImageView ivWechatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogo == null) {
        break missingId;
      }

      id = R.id.iv_weibo_logo;
      AppCompatImageView ivWeiboLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiboLogo == null) {
        break missingId;
      }

      id = R.id.layout_facebook;
      ConstraintLayout layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layout_google;
      ConstraintLayout layoutGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogle == null) {
        break missingId;
      }

      id = R.id.layout_qq;
      ConstraintLayout layoutQq = ViewBindings.findChildViewById(rootView, id);
      if (layoutQq == null) {
        break missingId;
      }

      id = R.id.layout_twitter;
      ConstraintLayout layoutTwitter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwitter == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      ConstraintLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.layout_weibo;
      ConstraintLayout layoutWeibo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeibo == null) {
        break missingId;
      }

      // The include is fetched as a plain View because its root's type belongs to the included
      // layout, not this one.
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Wrapping happens here, before the remaining lookups, so the nested binding is built only
      // once the include itself has been found.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.tv_facebook_name;
      AppCompatTextView tvFacebookName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookName == null) {
        break missingId;
      }

      id = R.id.tv_facebook_user_name;
      AppCompatTextView tvFacebookUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookUserName == null) {
        break missingId;
      }

      id = R.id.tv_google_name;
      AppCompatTextView tvGoogleName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleName == null) {
        break missingId;
      }

      id = R.id.tv_google_user_name;
      AppCompatTextView tvGoogleUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleUserName == null) {
        break missingId;
      }

      id = R.id.tv_qq_name;
      AppCompatTextView tvQqName = ViewBindings.findChildViewById(rootView, id);
      if (tvQqName == null) {
        break missingId;
      }

      id = R.id.tv_qq_user_name;
      AppCompatTextView tvQqUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvQqUserName == null) {
        break missingId;
      }

      id = R.id.tv_twitter_name;
      AppCompatTextView tvTwitterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitterName == null) {
        break missingId;
      }

      id = R.id.tv_twitter_user_name;
      AppCompatTextView tvTwitterUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitterUserName == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_name;
      AppCompatTextView tvWeChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatName == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_user_name;
      AppCompatTextView tvWeChatUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatUserName == null) {
        break missingId;
      }

      id = R.id.tv_weibo_name;
      AppCompatTextView tvWeiboName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboName == null) {
        break missingId;
      }

      id = R.id.tv_weibo_user_name;
      AppCompatTextView tvWeiboUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboUserName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root element is a
      // LinearLayoutCompat.
      return new ActivityThirdBindBinding((LinearLayoutCompat) rootView, btnBindFacebook,
          btnBindGoogle, btnBindQq, btnBindTwitter, btnBindWechat, btnBindWeibo,
          btnUnbindFacebook, btnUnbindGoogle, btnUnbindQq, btnUnbindTwitter, btnUnbindWechat,
          btnUnbindWeibo, ivFacebookLogo, ivGoogleLogo, ivQqLogo, ivTwitterLogo, ivWechatLogo,
          ivWeiboLogo, layoutFacebook, layoutGoogle, layoutQq, layoutTwitter, layoutWechat,
          layoutWeibo, binding_pageTitle, tvFacebookName, tvFacebookUserName, tvGoogleName,
          tvGoogleUserName, tvQqName, tvQqUserName, tvTwitterName, tvTwitterUserName, tvWeChatName,
          tvWeChatUserName, tvWeiboName, tvWeiboUserName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view fail at bind time and not later, when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
