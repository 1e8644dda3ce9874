/*
 * Turns the new_activity_safe_check tree, a LinearLayout root, into a binding with two FrameLayout
 * containers. The root is also exposed as idBaseContain. The inflate methods build the tree and
 * delegate to bind. bind looks up the bottom container, then the up container, and throws
 * NullPointerException naming the first one that is absent.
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

public final class NewActivitySafeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind assigns it from the cast root instead of searching, so
   * getRoot() and idBaseContain are interchangeable.
   */
  @NonNull
  public final LinearLayout idBaseContain;

  @NonNull
  public final FrameLayout safeCheckBottomContain;

  @NonNull
  public final FrameLayout safeCheckUpContain;

  private NewActivitySafeCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idBaseContain, @NonNull FrameLayout safeCheckBottomContain,
      @NonNull FrameLayout safeCheckUpContain) {
    this.rootView = rootView;
    this.idBaseContain = idBaseContain;
    this.safeCheckBottomContain = safeCheckBottomContain;
    this.safeCheckUpContain = safeCheckUpContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivitySafeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivitySafeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the root is added to it below when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.new_activity_safe_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivitySafeCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException even if both containers exist.
      LinearLayout idBaseContain = (LinearLayout) rootView;

      // If both containers are missing, the break happens here, so the message names
      // safe_check_bottom_contain and the up container is never checked.
      id = R.id.safe_check_bottom_contain;
      FrameLayout safeCheckBottomContain = ViewBindings.findChildViewById(rootView, id);
      if (safeCheckBottomContain == null) {
        break missingId;
      }

      id = R.id.safe_check_up_contain;
      FrameLayout safeCheckUpContain = ViewBindings.findChildViewById(rootView, id);
      if (safeCheckUpContain == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root field and idBaseContain
      // hold the same reference.
      return new NewActivitySafeCheckBinding((LinearLayout) rootView, idBaseContain,
          safeCheckBottomContain, safeCheckUpContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
