/*
 * Binds the g0_activity_user_list layout: a CoordinatorLayout root holding an image view, a list,
 * a swipe-refresh container and an included toolbar. Inflation always ends in bind, which looks
 * each child up by id in a fixed order and builds the object only when all four are found.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ActivityUserListBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView devBlackName;

  @NonNull
  public final RecyclerView devConnectList;

  @NonNull
  public final SwipeRefreshLayout devRefresh;

  @NonNull
  public final G0CustomToolbarLayoutBinding header;

  private G0ActivityUserListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView devBlackName, @NonNull RecyclerView devConnectList,
      @NonNull SwipeRefreshLayout devRefresh, @NonNull G0CustomToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.devBlackName = devBlackName;
    this.devConnectList = devConnectList;
    this.devRefresh = devRefresh;
    this.header = header;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here rather than by the inflater. Passing true for attachToParent with a
   * null parent would fail at addView.
   */
  @NonNull
  public static G0ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g0_activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable always names the lookup in progress, so a break reports the right view. If
    // dev_refresh is absent, the two lookups before it still run, and the message names
    // dev_refresh.
    missingId: {
      id = R.id.dev_black_name;
      // The lookup's result is inferred from the declared variable type. A view with this id but
      // of another class throws ClassCastException here instead of yielding null.
      ImageView devBlackName = ViewBindings.findChildViewById(rootView, id);
      if (devBlackName == null) {
        break missingId;
      }

      id = R.id.dev_connect_list;
      RecyclerView devConnectList = ViewBindings.findChildViewById(rootView, id);
      if (devConnectList == null) {
        break missingId;
      }

      id = R.id.dev_refresh;
      SwipeRefreshLayout devRefresh = ViewBindings.findChildViewById(rootView, id);
      if (devRefresh == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View, then wrapped by G0CustomToolbarLayoutBinding.bind before
      // construction.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

      return new G0ActivityUserListBinding((CoordinatorLayout) rootView, devBlackName, devConnectList,
          devRefresh, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
