/*
 * Wraps the em_item_family_schedule_add_layout view tree, exposing its LinearLayout root twice, as
 * the root and as addLayout, plus one nested LinearLayout found by id. bind is the single place
 * where instances are made, either called directly or through inflate. It throws a
 * NullPointerException naming add_click_layout when that view is absent.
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

public final class EmItemFamilyScheduleAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only field bind must find by id, so it is the only id that can appear in the
   * missing-view message.
   */
  @NonNull
  public final LinearLayout addClickLayout;

  @NonNull
  public final LinearLayout addLayout;

  private EmItemFamilyScheduleAddLayoutBinding(@NonNull LinearLayout rootView,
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
  public static EmItemFamilyScheduleAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemFamilyScheduleAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_item_family_schedule_add_layout, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true; a null parent then fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemFamilyScheduleAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_click_layout;
      LinearLayout addClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (addClickLayout == null) {
        break missingId;
      }

      // addLayout reuses the root view itself, so it is always the same object that getRoot
      // returns.
      LinearLayout addLayout = (LinearLayout) rootView;

      return new EmItemFamilyScheduleAddLayoutBinding((LinearLayout) rootView, addClickLayout,
          addLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
