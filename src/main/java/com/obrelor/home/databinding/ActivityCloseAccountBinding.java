/*
 * Binds the close-account screen: a ConstraintLayout root with a next button, a RelativeLayout
 * bottom area and a nested image-title binding. The inflate overloads build the tree and pass it
 * to bind, which finds the three children in a fixed order. bind either returns a binding with
 * every field set or throws naming the first id it could not find.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityCloseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Nested binding for the included title layout; its own children are reached through it rather
   * than through this class.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivityCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull RelativeLayout layoutBottom,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBottom = layoutBottom;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params here; attaching is done below, so true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches below rootView only, and a view with this id that is not an
      // AppCompatButton throws ClassCastException.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.page_title;
      // The include is found as a plain View first, so a missing include reports page_title before
      // any nested lookup runs.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Wraps the found view in its own binding, which resolves the title layout's children.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ActivityCloseAccountBinding((ConstraintLayout) rootView, btnNext, layoutBottom,
          binding_pageTitle);
    }
    // Example: if btn_next and layout_bottom are both absent, btn_next is checked first, so the
    // message ends in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
