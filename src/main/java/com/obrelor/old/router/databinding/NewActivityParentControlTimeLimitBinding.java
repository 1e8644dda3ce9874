/*
 * Turns the new_activity_parent_control_time_limit tree, a LinearLayout root, into a binding that
 * exposes one FrameLayout container. inflate builds the tree and passes it to bind. bind throws
 * NullPointerException naming the container's id if the container is absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewActivityParentControlTimeLimitBinding implements ViewBinding {
  /**
   * The root returned by getRoot, taken by casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding checks; any other views in the layout are reached through the
   * root.
   */
  @NonNull
  public final FrameLayout idParentControlTimeLimitContain;

  private NewActivityParentControlTimeLimitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout idParentControlTimeLimitContain) {
    this.rootView = rootView;
    this.idParentControlTimeLimitContain = idParentControlTimeLimitContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityParentControlTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityParentControlTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, and only when
    // asked.
    View root = inflater.inflate(R.layout.new_activity_parent_control_time_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityParentControlTimeLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, id is always R.id.id_parent_control_time_limit_contain whenever the
    // block is left by break.
    missingId: {
      id = R.id.id_parent_control_time_limit_contain;
      // A view under this id that is not a FrameLayout fails the assignment cast with
      // ClassCastException, not the null check.
      FrameLayout idParentControlTimeLimitContain = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlTimeLimitContain == null) {
        break missingId;
      }

      // The root is cast only after the container is found, so a missing container is reported
      // even when the root is also the wrong type.
      return new NewActivityParentControlTimeLimitBinding((LinearLayout) rootView,
          idParentControlTimeLimitContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
