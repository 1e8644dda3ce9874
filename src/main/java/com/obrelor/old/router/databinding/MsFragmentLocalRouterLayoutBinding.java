/*
 * Binds the local router layout, whose root is a LinearLayout holding one RecyclerView under id
 * rlv_routers. inflate creates the tree and bind either returns both references or throws, naming
 * the missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsFragmentLocalRouterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvRouters;

  /**
   * Stores only the root and the single list view; both stay fixed for the instance's life.
   */
  private MsFragmentLocalRouterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvRouters) {
    this.rootView = rootView;
    this.rlvRouters = rlvRouters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsFragmentLocalRouterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsFragmentLocalRouterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachment is left to the addView step below.
    View root = inflater.inflate(R.layout.ms_fragment_local_router_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsFragmentLocalRouterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = R.id.rlv_routers;
      RecyclerView rlvRouters = ViewBindings.findChildViewById(rootView, id);
      if (rlvRouters == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MsFragmentLocalRouterLayoutBinding((LinearLayout) rootView, rlvRouters);
    }
    // Example: with rlv_routers absent, id still holds R.id.rlv_routers and the message ends with
    // id/rlv_routers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
