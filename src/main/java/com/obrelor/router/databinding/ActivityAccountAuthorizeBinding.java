/*
 * Ties the activity_account_authorize layout to typed references. inflate builds the view tree
 * from that layout and passes it to bind, which finds an add button, a content container, a
 * PageRefreshLayout, a RecyclerView and an included title, then hands them to the private
 * constructor. Every reference is final and set once, so a binding keeps pointing at the same
 * views for its whole life. bind stops with a NullPointerException naming the first id it cannot
 * find, rather than returning a partial binding.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityAccountAuthorizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final PageRefreshLayout layoutState;

  @NonNull
  public final RecyclerView listAccount;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAccountAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull LinearLayoutCompat layoutContent,
      @NonNull PageRefreshLayout layoutState, @NonNull RecyclerView listAccount,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutContent = layoutContent;
    this.layoutState = layoutState;
    this.listAccount = listAccount;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and then added by hand. parent still supplies
   * layout parameters, and the inflater returns the layout's own root instead of parent, which is
   * what bind needs. A true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityAccountAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAuthorizeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_state;
      PageRefreshLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.list_account;
      RecyclerView listAccount = ViewBindings.findChildViewById(rootView, id);
      if (listAccount == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The included title is wrapped in its own binding type, so callers reach it through
      // pageTitle instead of through a bare View.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      return new ActivityAccountAuthorizeBinding((ConstraintLayout) rootView, btnAdd, layoutContent,
          layoutState, listAccount, binding_pageTitle);
    }
    // Ids are checked in field order. If both layout_state and page_title are absent, only
    // layout_state is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
