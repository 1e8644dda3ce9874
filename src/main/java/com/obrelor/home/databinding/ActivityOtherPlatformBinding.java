/*
 * Binds the other-platform layout: a StateLayout, an included page title, and a RecyclerView.
 * inflate creates the tree from R.layout.activity_other_platform, and bind looks the children up
 * in that order. bind wraps the title in its own binding before the constructor stores all three
 * references.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityOtherPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateLayout layoutState;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  /**
   * The RecyclerView found under rl_content.
   */
  @NonNull
  public final RecyclerView rlContent;

  private ActivityOtherPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout layoutState, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull RecyclerView rlContent) {
    this.rootView = rootView;
    this.layoutState = layoutState;
    this.pageTitle = pageTitle;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout parameters. Attaching happens through addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first null, leaving that ID in id. Because the title is
    // bound before rl_content is searched, a broken title layout throws first even when rl_content
    // is also missing.
    missingId: {
      id = R.id.layout_state;
      StateLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Wrapping the found view in its own binding means callers reach the title's inner views
      // through pageTitle.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.rl_content;
      RecyclerView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityOtherPlatformBinding((ConstraintLayout) rootView, layoutState,
          binding_pageTitle, rlContent);
    }
    // Converts the stored ID into its resource name so the exception identifies which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
