/*
 * Holds typed references to the views of the feedback detail layout, so callers reach them through
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind, or a caller passes bind a tree that is already inflated. bind finds each required child
 * by id, wraps the two included layouts in their own binding types, and creates the instance
 * through the private constructor. Fields are set once and never change, and an instance exists
 * only when all nine children were found.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutErrorBinding;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final AppCompatImageView ivSolutionDetail;

  /**
   * Holds the nested binding for the included error layout, not the raw view, so that layout's
   * children are reached through its own fields.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LinearLayoutCompat llGoFeedback;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final AppCompatTextView tvSolutionTitle;

  @NonNull
  public final View vmBg;

  @NonNull
  public final WebView webSolutionDetail;

  private ActivityFeedbackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNormal, @NonNull AppCompatImageView ivSolutionDetail,
      @NonNull LayoutErrorBinding layoutError, @NonNull LinearLayoutCompat llGoFeedback,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView tvDetailTitle,
      @NonNull AppCompatTextView tvSolutionTitle, @NonNull View vmBg,
      @NonNull WebView webSolutionDetail) {
    this.rootView = rootView;
    this.groupNormal = groupNormal;
    this.ivSolutionDetail = ivSolutionDetail;
    this.layoutError = layoutError;
    this.llGoFeedback = llGoFeedback;
    this.pageTitle = pageTitle;
    this.tvDetailTitle = tvDetailTitle;
    this.tvSolutionTitle = tvSolutionTitle;
    this.vmBg = vmBg;
    this.webSolutionDetail = webSolutionDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, but attach is always false.
    // Attaching is done by addView below, so bind receives the inflated root rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out to the throw below while id still holds the id just searched,
    // so the message names the first missing view in lookup order. Example: if vm_bg is absent,
    // the seven earlier lookups succeed, id becomes R.id.vm_bg, the lookup returns null, and the
    // exception reports that id's name.
    missingId: {
      id = R.id.group_normal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.iv_solution_detail;
      AppCompatImageView ivSolutionDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSolutionDetail == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Reached only once the included view exists; binding its children is left to
      // LayoutErrorBinding.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.ll_go_feedback;
      LinearLayoutCompat llGoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llGoFeedback == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.tv_detail_title;
      AppCompatTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_solution_title;
      AppCompatTextView tvSolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionTitle == null) {
        break missingId;
      }

      id = R.id.vm_bg;
      View vmBg = ViewBindings.findChildViewById(rootView, id);
      if (vmBg == null) {
        break missingId;
      }

      id = R.id.web_solution_detail;
      WebView webSolutionDetail = ViewBindings.findChildViewById(rootView, id);
      if (webSolutionDetail == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException even when every child was found.
      return new ActivityFeedbackDetailBinding((ConstraintLayout) rootView, groupNormal,
          ivSolutionDetail, binding_layoutError, llGoFeedback, binding_pageTitle, tvDetailTitle,
          tvSolutionTitle, vmBg, webSolutionDetail);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
