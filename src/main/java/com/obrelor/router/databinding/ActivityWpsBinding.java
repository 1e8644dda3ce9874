/*
 * Holds typed references to the views of the activity_wps layout: the included page title, a text
 * view and a RecyclerView under a LinearLayoutCompat root. inflate creates the layout and
 * delegates to bind. bind resolves the three ids in order and throws, naming the first absent id,
 * before any instance is built.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityWpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textWps;

  @NonNull
  public final RecyclerView wpsList;

  private ActivityWpsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textWps,
      @NonNull RecyclerView wpsList) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.textWps = textWps;
    this.wpsList = wpsList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root gets parent-typed LayoutParams.
    // addView below then attaches it only on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWpsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before text_wps is checked, so the field
      // holds that wrapper.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_wps;
      AppCompatTextView textWps = ViewBindings.findChildViewById(rootView, id);
      if (textWps == null) {
        break missingId;
      }

      id = R.id.wps_list;
      // The RecyclerView is only found here, never configured. Setting its adapter and layout
      // manager is left to whoever holds the binding.
      RecyclerView wpsList = ViewBindings.findChildViewById(rootView, id);
      if (wpsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new ActivityWpsBinding((LinearLayoutCompat) rootView, binding_pageTitle, textWps,
          wpsList);
    }
    // id still holds the first id whose lookup returned null, for example R.id.wps_list when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
