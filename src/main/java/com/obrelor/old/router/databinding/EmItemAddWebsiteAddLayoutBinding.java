/*
 * Wraps the em_item_add_website_add_layout view tree, giving typed access to its LinearLayout root
 * and to one nested LinearLayout found by id. The constructor is private, so bind is the only way
 * to get an instance, either called directly or through inflate. bind throws if the nested view is
 * absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmItemAddWebsiteAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addClickLayout;

  /**
   * This is the same object as the root view, because bind fills it from rootView rather than by
   * looking up an id.
   */
  @NonNull
  public final LinearLayout addLayout;

  private EmItemAddWebsiteAddLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addClickLayout, @NonNull LinearLayout addLayout) {
    this.rootView = rootView;
    this.addClickLayout = addClickLayout;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmItemAddWebsiteAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemAddWebsiteAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_item_add_website_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemAddWebsiteAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_click_layout;
      LinearLayout addClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (addClickLayout == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot lead to the missing-view error. A root that is
      // not a LinearLayout fails with ClassCastException instead.
      LinearLayout addLayout = (LinearLayout) rootView;

      return new EmItemAddWebsiteAddLayoutBinding((LinearLayout) rootView, addClickLayout,
          addLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
