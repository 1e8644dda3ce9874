/*
 * Binds the country-code picker screen: a search field, a list of codes, the included title bar
 * and the root layout itself. Inflation builds the view tree, and bind exposes the root as
 * container, looks up the other three views in order, and throws with the resource name of the
 * first one missing.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;
import com.obrelor.base.widget.ClearEditText;

public final class ActivitySelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ClearEditText etSearchCountryCode;

  @NonNull
  public final RecyclerView listCountryCode;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivitySelectCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ClearEditText etSearchCountryCode,
      @NonNull RecyclerView listCountryCode, @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.container = container;
    this.etSearchCountryCode = etSearchCountryCode;
    this.listCountryCode = listCountryCode;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Any missing child breaks out to the shared throw; the container step cannot fail since it is
    // not a lookup.
    missingId: {
      // container is the root view itself, not a looked-up child, so it and getRoot return the
      // same ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_search_country_code;
      ClearEditText etSearchCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountryCode == null) {
        break missingId;
      }

      id = R.id.list_country_code;
      // The RecyclerView is only found here; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView listCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (listCountryCode == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The included title gets its own binding so its inner views are reachable through
      // pageTitle.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // The root is cast twice, once for rootView and once as container, and both casts need it to
      // be a ConstraintLayout.
      return new ActivitySelectCountryCodeBinding((ConstraintLayout) rootView, container,
          etSearchCountryCode, listCountryCode, binding_pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
