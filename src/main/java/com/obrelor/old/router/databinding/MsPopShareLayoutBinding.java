/*
 * Binds the ms_pop_share_layout layout, whose root is a FrameLayout rather than the LinearLayout
 * most sibling bindings expect. Inside it sit a content LinearLayout, a plain spacer view, five
 * image views, five RelativeLayout containers and a cancel text. inflate builds the tree and gives
 * its root to bind, which fetches all thirteen children in a fixed order before the private
 * constructor stores them. Instances hold nothing but these final references into one view tree.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsPopShareLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the layout's top element must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as a plain View, so only the base View methods are available on it without a cast.
   */
  @NonNull
  public final View emptyView;

  /**
   * One of five RelativeLayout containers, alongside qqLayout, sinaLayout, twiterLayout and
   * wechatLayout. The image fields are separate lookups, so each container and its image are
   * reached independently.
   */
  @NonNull
  public final RelativeLayout faceLayout;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSina;

  /**
   * Named after the layout id iv_twiter, which it mirrors exactly.
   */
  @NonNull
  public final ImageView ivTwiter;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final RelativeLayout qqLayout;

  @NonNull
  public final RelativeLayout sinaLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RelativeLayout twiterLayout;

  @NonNull
  public final RelativeLayout wechatLayout;

  /**
   * Called only from bind once every lookup succeeded, so all thirteen children are non-null.
   */
  private MsPopShareLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View emptyView,
      @NonNull RelativeLayout faceLayout, @NonNull ImageView ivFacebook, @NonNull ImageView ivQq,
      @NonNull ImageView ivSina, @NonNull ImageView ivTwiter, @NonNull ImageView ivWeixin,
      @NonNull RelativeLayout qqLayout, @NonNull RelativeLayout sinaLayout,
      @NonNull TextView tvCancel, @NonNull RelativeLayout twiterLayout,
      @NonNull RelativeLayout wechatLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.faceLayout = faceLayout;
    this.ivFacebook = ivFacebook;
    this.ivQq = ivQq;
    this.ivSina = ivSina;
    this.ivTwiter = ivTwiter;
    this.ivWeixin = ivWeixin;
    this.qqLayout = qqLayout;
    this.sinaLayout = sinaLayout;
    this.tvCancel = tvCancel;
    this.twiterLayout = twiterLayout;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout bind received, so a caller expecting a LinearLayout here, as in the
    // sibling bindings, gets a different type.
    return rootView;
  }

  @NonNull
  public static MsPopShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsPopShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, so the returned view is the layout's FrameLayout and not
    // the parent, which is what the cast in bind relies on.
    View root = inflater.inflate(R.layout.ms_pop_share_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    // Any missing view is reported only after the root has already been attached above.
    return bind(root);
  }

  @NonNull
  public static MsPopShareLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Thirteen lookups run in declaration order, and the first null leaves the block. If
    // content_layout and wechat_layout were both absent, the message would name content_layout.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View, so any view type carrying this id passes.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.face_layout;
      RelativeLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView ivSina = ViewBindings.findChildViewById(rootView, id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.iv_twiter;
      ImageView ivTwiter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwiter == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      RelativeLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.sina_layout;
      RelativeLayout sinaLayout = ViewBindings.findChildViewById(rootView, id);
      if (sinaLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.twiter_layout;
      RelativeLayout twiterLayout = ViewBindings.findChildViewById(rootView, id);
      if (twiterLayout == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      RelativeLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // Reached only after the last lookup, wechat_layout, succeeded.
      return new MsPopShareLayoutBinding((FrameLayout) rootView, contentLayout, emptyView,
          faceLayout, ivFacebook, ivQq, ivSina, ivTwiter, ivWeixin, qqLayout, sinaLayout, tvCancel,
          twiterLayout, wechatLayout);
    }
    // id still holds the id that was not found, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
