/*
 * Maps the activity_child_website layout onto typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds five required children by ID, wraps the included title in
 * its own binding, and only then builds the object. A missing child ends bind with a
 * NullPointerException naming that child's ID.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityChildWebsiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final StateLayout layoutState;

  @NonNull
  public final RecyclerView listWebsite;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivityChildWebsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull FrameLayout layoutBottom,
      @NonNull StateLayout layoutState, @NonNull RecyclerView listWebsite,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutBottom = layoutBottom;
    this.layoutState = layoutState;
    this.listWebsite = listWebsite;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view the layout's own root. The parent only
    // supplies layout parameters, and attaching is done below when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_child_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildWebsiteBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so it always names the search that was running when the block
    // was left.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_state;
      StateLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.list_website;
      RecyclerView listWebsite = ViewBindings.findChildViewById(rootView, id);
      if (listWebsite == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The found view is handed to the title layout's own bind, so pageTitle exposes that nested
      // binding rather than a bare view.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityChildWebsiteBinding((ConstraintLayout) rootView, btnAdd, layoutBottom,
          layoutState, listWebsite, binding_pageTitle);
    }
    // Example: if btn_add and layout_bottom are found but layout_state is not, id holds
    // R.id.layout_state and the message names that resource. list_website and page_title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
