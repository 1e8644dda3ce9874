/*
 * Binds the online store layout, which holds a RecyclerView and an included page title. inflate
 * creates the tree from R.layout.activity_online_store and hands its root to bind. bind checks
 * both children exist, binds the title layout, and builds an object whose fields are all non-null.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityOnlineStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listOnlineStore;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivityOnlineStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listOnlineStore, @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.listOnlineStore = listOnlineStore;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. If attachToParent is true, parent
    // must not be null, since it receives addView directly.
    View root = inflater.inflate(R.layout.activity_online_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is stored before each search. For example, if list_online_store is found but
    // page_title is not, id still holds R.id.page_title when the break fires, and the message
    // names page_title.
    missingId: {
      id = R.id.list_online_store;
      RecyclerView listOnlineStore = ViewBindings.findChildViewById(rootView, id);
      if (listOnlineStore == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The included title gets its own binding. That call can throw separately if the title
      // layout lacks one of its children.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // The root is cast to ConstraintLayout, so the layout must use that class as its root
      // element.
      return new ActivityOnlineStoreBinding((ConstraintLayout) rootView, listOnlineStore,
          binding_pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
