/*
 * Binds the online page layout: an included error layout, an XMWebView, and an included page
 * title. inflate builds the tree from R.layout.activity_online, and bind resolves the three
 * children in order. bind wraps both included layouts in their own binding classes before
 * constructing the object.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.xmwebviewsdk.view.XMWebView;
import com.obrelor.base.databinding.LayoutErrorBinding;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a LayoutErrorBinding rather than a View, so the error layout's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorBinding llNetError;

  @NonNull
  public final XMWebView onlineWebView;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivityOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorBinding llNetError, @NonNull XMWebView onlineWebView,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.llNetError = llNetError;
    this.onlineWebView = onlineWebView;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout parameters. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress, so the exception after this block reports the first
    // child that was absent.
    missingId: {
      id = R.id.ll_net_error;
      View llNetError = ViewBindings.findChildViewById(rootView, id);
      if (llNetError == null) {
        break missingId;
      }
      // Bound right after its lookup and before online_webView is searched. A fault inside the
      // error layout therefore surfaces before a missing web view would be reported.
      LayoutErrorBinding binding_llNetError = LayoutErrorBinding.bind(llNetError);

      id = R.id.online_webView;
      XMWebView onlineWebView = ViewBindings.findChildViewById(rootView, id);
      if (onlineWebView == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // Casting rootView requires the layout's root element to be a ConstraintLayout.
      return new ActivityOnlineBinding((ConstraintLayout) rootView, binding_llNetError,
          onlineWebView, binding_pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name resolved from id, not the raw int value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
