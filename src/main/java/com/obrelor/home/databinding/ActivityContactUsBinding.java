/*
 * Binds the activity_contact_us layout: a ConstraintLayout root with twelve required children, one
 * of them an included title layout. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child below the root in turn and builds the binding only after all are
 * found. The first missing one ends the lookup with an exception that names its resource. The
 * page_title include is turned into a LayoutNormalImageTitleBinding, so its children are reached
 * through that object and not found again from this root.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emailLayout;

  @NonNull
  public final LinearLayoutCompat officialLayout;

  /**
   * Nested binding for the included title layout. Its own fields expose the title's children.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final LinearLayoutCompat sinaLayout;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvOfficialWebsite;

  @NonNull
  public final AppCompatTextView tvOfficialWebsiteContent;

  @NonNull
  public final AppCompatTextView tvOfficialWechat;

  @NonNull
  public final AppCompatTextView tvOfficialWechatContent;

  @NonNull
  public final AppCompatTextView tvOfficialWeibo;

  @NonNull
  public final AppCompatTextView tvOfficialWeiboContent;

  @NonNull
  public final LinearLayoutCompat wechatLayout;

  /**
   * Only bind calls this, and only with twelve non-null lookups, which keeps each public field
   * non-null.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emailLayout, @NonNull LinearLayoutCompat officialLayout,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull LinearLayoutCompat sinaLayout,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvOfficialWebsite,
      @NonNull AppCompatTextView tvOfficialWebsiteContent,
      @NonNull AppCompatTextView tvOfficialWechat,
      @NonNull AppCompatTextView tvOfficialWechatContent,
      @NonNull AppCompatTextView tvOfficialWeibo, @NonNull AppCompatTextView tvOfficialWeiboContent,
      @NonNull LinearLayoutCompat wechatLayout) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.officialLayout = officialLayout;
    this.pageTitle = pageTitle;
    this.sinaLayout = sinaLayout;
    this.tvEmail = tvEmail;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.tvOfficialWebsiteContent = tvOfficialWebsiteContent;
    this.tvOfficialWechat = tvOfficialWechat;
    this.tvOfficialWechatContent = tvOfficialWechatContent;
    this.tvOfficialWeibo = tvOfficialWeibo;
    this.tvOfficialWeiboContent = tvOfficialWeiboContent;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the view detached and without parent layout params.
    // The caller must add getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's root, not the parent. The cast
    // in bind relies on that. When attachToParent is true, the root is added with addView right
    // after.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view lookup, and every failure for a missing view, happens in bind, so both inflate
    // paths behave the same.
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message below.
    int id;
    missingId: {
      // Ids are checked in this order. The exception therefore names the earliest missing one,
      // even when several are absent.
      id = R.id.email_layout;
      LinearLayoutCompat emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.official_layout;
      LinearLayoutCompat officialLayout = ViewBindings.findChildViewById(rootView, id);
      if (officialLayout == null) {
        break missingId;
      }

      id = R.id.page_title;
      // The include is found as a plain View because its type is set by the included layout. It is
      // then wrapped by the nested binding's bind.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.sina_layout;
      LinearLayoutCompat sinaLayout = ViewBindings.findChildViewById(rootView, id);
      if (sinaLayout == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_official_website;
      AppCompatTextView tvOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.tv_official_website_content;
      // The inferred generic type of findChildViewById sets the expected class. A match of another
      // class throws ClassCastException at this assignment.
      AppCompatTextView tvOfficialWebsiteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialWebsiteContent == null) {
        break missingId;
      }

      id = R.id.tv_official_wechat;
      AppCompatTextView tvOfficialWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialWechat == null) {
        break missingId;
      }

      id = R.id.tv_official_wechat_content;
      AppCompatTextView tvOfficialWechatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialWechatContent == null) {
        break missingId;
      }

      id = R.id.tv_official_weibo;
      AppCompatTextView tvOfficialWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialWeibo == null) {
        break missingId;
      }

      id = R.id.tv_official_weibo_content;
      AppCompatTextView tvOfficialWeiboContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialWeiboContent == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      LinearLayoutCompat wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // The order of these arguments must match the constructor's parameters. Several share the
      // type AppCompatTextView, so a swap would still compile but bind the wrong views.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, emailLayout, officialLayout,
          binding_pageTitle, sinaLayout, tvEmail, tvOfficialWebsite, tvOfficialWebsiteContent,
          tvOfficialWechat, tvOfficialWechatContent, tvOfficialWeibo, tvOfficialWeiboContent,
          wechatLayout);
    }
    // Reached only through a break. At that point id holds the resource that was not found, and
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
