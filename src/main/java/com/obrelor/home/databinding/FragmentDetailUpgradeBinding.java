/*
 * Wraps the inflated fragment_detail_upgrade layout and exposes its operate button, bottom frame,
 * nested page title and two text views as typed fields. Callers obtain an instance through one of
 * the inflate overloads or bind; the constructor is private. bind looks the five children up in a
 * fixed order and fails fast on the first one missing, so a returned instance always has every
 * field set.
 */
package com.obrelor.home.databinding;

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
import com.obrelor.home.R;

/**
 * <p>Title: FragmentDetailUpgradeBinding</p>
 * <p>
 * Description: view binding class of [R.layout.fragment_detail_upgrade]
 * </p>
 *
 */
@SuppressWarnings("all")
public final class FragmentDetailUpgradeBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so this is the layout's top view, and a
   * different root type raises ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOperate;

  @NonNull
  public final FrameLayout layoutBottom;

  /**
   * Binding for the included title layout, created from the page_title view only once that view is
   * found.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textVersion;

  private FragmentDetailUpgradeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDetailUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent,
    // which keeps bind's cast valid. The parent is used only for layout params. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detail_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just sought. For example, a
    // layout lacking layout_bottom reports layout_bottom, and page_title, text_content and
    // text_version are not checked.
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
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Turns the found view into its nested binding.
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

      return new FragmentDetailUpgradeBinding((ConstraintLayout) rootView, btnOperate, layoutBottom,
          binding_pageTitle, textContent, textVersion);
    }
    // Converts the numeric id into its resource name so the thrown message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
