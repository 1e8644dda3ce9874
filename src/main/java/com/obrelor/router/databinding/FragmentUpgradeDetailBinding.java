/*
 * Wraps the view tree of R.layout.fragment_upgrade_detail in a ViewBinding with typed fields for
 * an operate button, a bottom FrameLayout, two text views and a title section. bind finds each
 * child by id in declaration order and throws on the first one that is absent. The page_title
 * child is not stored as a view; it is handed to LayoutNormalImageTitleBinding.bind, so callers
 * reach the title section through that nested binding.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class FragmentUpgradeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOperate;

  @NonNull
  public final FrameLayout layoutBottom;

  /**
   * A nested binding rather than a view, built by LayoutNormalImageTitleBinding.bind from the view
   * found under page_title.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textVersion;

  private FragmentUpgradeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOperate, @NonNull FrameLayout layoutBottom,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textContent,
      @NonNull AppCompatTextView textVersion) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.layoutBottom = layoutBottom;
    this.pageTitle = pageTitle;
    this.textContent = textContent;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_upgrade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_operate;
      AppCompatButton btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Looked up as plain View because it is only passed on to the nested bind call and is not
      // stored itself.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Built before text_content is checked, so if a later view is missing, this nested binding
      // is dropped when the exception is thrown.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_version;
      AppCompatTextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentUpgradeDetailBinding((ConstraintLayout) rootView, btnOperate, layoutBottom,
          binding_pageTitle, textContent, textVersion);
    }
    // id still holds the id whose lookup failed, which supplies the resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
