/*
 * Binds the activity_unbind_old layout, whose root is a ConstraintLayout, to three typed
 * references: an image view, a LinearLayoutCompat container and the included text-title binding.
 * inflate builds the tree and passes it to bind. bind resolves the three IDs in order and either
 * returns a complete instance or throws naming the first missing ID.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.home.R;

public final class ActivityUnbindOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageOffline;

  @NonNull
  public final LinearLayoutCompat layoutStateOffline;

  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  private ActivityUnbindOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageOffline,
      @NonNull LinearLayoutCompat layoutStateOffline,
      @NonNull LayoutNormalTextTitleBinding pageTitle) {
    this.rootView = rootView;
    this.imageOffline = imageOffline;
    this.layoutStateOffline = layoutStateOffline;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then calls addView itself, so bind receives the layout root and
   * not the parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityUnbindOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unbind_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindOldBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the lookup that failed, skipping
    // construction.
    missingId: {
      id = R.id.image_offline;
      AppCompatImageView imageOffline = ViewBindings.findChildViewById(rootView, id);
      if (imageOffline == null) {
        break missingId;
      }

      id = R.id.layout_state_offline;
      LinearLayoutCompat layoutStateOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateOffline == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The include is wrapped with the text-title binding type, not the image-title one, so its
      // fields differ from the third-bind screen's pageTitle.
      LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityUnbindOldBinding((ConstraintLayout) rootView, imageOffline,
          layoutStateOffline, binding_pageTitle);
    }
    // Converts the failed numeric ID to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
