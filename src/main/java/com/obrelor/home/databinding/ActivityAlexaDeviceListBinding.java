/*
 * Binds the Alexa device list screen to typed fields: a state layout, an included text title, a
 * list and a tips line. Inflation always ends in bind, which looks each id up in declaration order
 * and wraps the included title in its own binding. bind then either builds the instance through
 * the private constructor or throws with the first missing id. After that, the instance only
 * exposes the found views and the root.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.home.R;

public final class ActivityAlexaDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as StateLayout, so the view found under layout_state must be that class or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final StateLayout layoutState;

  /**
   * The binding of the included title layout, not a view; the title's own children are fields of
   * this object.
   */
  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final AppCompatTextView tvAlexaDeviceTips;

  private ActivityAlexaDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout layoutState, @NonNull LayoutNormalTextTitleBinding pageTitle,
      @NonNull RecyclerView rlContent, @NonNull AppCompatTextView tvAlexaDeviceTips) {
    this.rootView = rootView;
    this.layoutState = layoutState;
    this.pageTitle = pageTitle;
    this.rlContent = rlContent;
    this.tvAlexaDeviceTips = tvAlexaDeviceTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlexaDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is required only when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityAlexaDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. Passing parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_alexa_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlexaDeviceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run top to bottom and stop at the first null, so later views are never checked once
    // an earlier one is missing.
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
      // Bound only after page_title is confirmed present, so the nested bind receives a real view.
      LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

      id = R.id.rl_content;
      RecyclerView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_alexa_device_tips;
      AppCompatTextView tvAlexaDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAlexaDeviceTips == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; the constructor then
      // stores the four checked references.
      return new ActivityAlexaDeviceListBinding((ConstraintLayout) rootView, layoutState,
          binding_pageTitle, rlContent, tvAlexaDeviceTips);
    }
    // id holds the first failed lookup, e.g. "com.obrelor.home:id/rl_content" when the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
