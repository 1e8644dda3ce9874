/*
 * Binds the activity_add_node layout to a search button, a Lottie animation, an empty-state image,
 * a frame for page content, a ViewPager2, a MagicIndicator tab strip, a search tip text and the
 * included title. Inflation always ends in bind, which looks up all eight children in a fixed
 * order and stops at the first one missing. A binding therefore either holds every view or is
 * never created. The fields are final and assigned once in the private constructor.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAddNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final LottieAnimationView imageAnime;

  @NonNull
  public final AppCompatImageView imageNothing;

  @NonNull
  public final FrameLayout pageContent;

  @NonNull
  public final ViewPager2 pageControl;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final MagicIndicator tabMesh;

  @NonNull
  public final AppCompatTextView textSearchTip;

  /**
   * Only bind calls this, after confirming that each view is present.
   */
  private ActivityAddNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull LottieAnimationView imageAnime,
      @NonNull AppCompatImageView imageNothing, @NonNull FrameLayout pageContent,
      @NonNull ViewPager2 pageControl, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull MagicIndicator tabMesh, @NonNull AppCompatTextView textSearchTip) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.imageAnime = imageAnime;
    this.imageNothing = imageNothing;
    this.pageContent = pageContent;
    this.pageControl = pageControl;
    this.pageTitle = pageTitle;
    this.tabMesh = tabMesh;
    this.textSearchTip = textSearchTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. When attachToParent is true, the
   * view is attached afterwards through addView, which needs a non-null parent. Returning root
   * rather than parent is what lets bind search the layout's own tree.
   */
  @NonNull
  public static ActivityAddNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.image_anime;
      LottieAnimationView imageAnime = ViewBindings.findChildViewById(rootView, id);
      if (imageAnime == null) {
        break missingId;
      }

      id = R.id.image_nothing;
      AppCompatImageView imageNothing = ViewBindings.findChildViewById(rootView, id);
      if (imageNothing == null) {
        break missingId;
      }

      id = R.id.page_content;
      FrameLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.page_control;
      ViewPager2 pageControl = ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      // The title is found as a plain View because it comes from an included layout. It is wrapped
      // in its own binding before the remaining lookups run.
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // If this bind throws, the tab_mesh and text_search_tip checks below never run.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.tab_mesh;
      MagicIndicator tabMesh = ViewBindings.findChildViewById(rootView, id);
      if (tabMesh == null) {
        break missingId;
      }

      id = R.id.text_search_tip;
      AppCompatTextView textSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (textSearchTip == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the lookup order above. The
      // root cast requires a ConstraintLayout root.
      return new ActivityAddNodeBinding((ConstraintLayout) rootView, btnSearch, imageAnime,
          imageNothing, pageContent, pageControl, binding_pageTitle, tabMesh, textSearchTip);
    }
    // Example: with image_nothing and tab_mesh both absent, the block breaks at image_nothing, so
    // id holds that value and only it appears in the message. getResourceName turns the int id
    // into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
