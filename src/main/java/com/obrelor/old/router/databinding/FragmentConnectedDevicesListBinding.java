/*
 * Binds the fragment_connected_devices_list layout, whose root is a CoordinatorLayout. Its fields
 * hold a SwipeRefreshLayout, a RecyclerView, two LinearLayouts, a FrameLayout and a TextView.
 * inflate creates the tree and hands it to bind, which looks up all six children and throws naming
 * the first ID not found. Otherwise bind passes the views to the private constructor, and getRoot
 * later returns the CoordinatorLayout that was passed to bind.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentConnectedDevicesListBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so bind's cast throws ClassCastException if the layout root is
   * ever another view type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flSnackBarTip;

  @NonNull
  public final LinearLayout idConnectDeivicesNodeviceTip;

  @NonNull
  public final RecyclerView idConnectHostList;

  @NonNull
  public final LinearLayout idConnectsListContain;

  @NonNull
  public final SwipeRefreshLayout idDevicesRefresh;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this, after all six lookups succeeded, so each stored reference is non-null.
   */
  private FragmentConnectedDevicesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flSnackBarTip, @NonNull LinearLayout idConnectDeivicesNodeviceTip,
      @NonNull RecyclerView idConnectHostList, @NonNull LinearLayout idConnectsListContain,
      @NonNull SwipeRefreshLayout idDevicesRefresh, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.flSnackBarTip = flSnackBarTip;
    this.idConnectDeivicesNodeviceTip = idConnectDeivicesNodeviceTip;
    this.idConnectHostList = idConnectHostList;
    this.idConnectsListContain = idConnectsListContain;
    this.idDevicesRefresh = idDevicesRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent LayoutParams; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach false so that bind receives the layout's own root rather than
   * parent. If attachToParent is true, addView then needs a non-null parent.
   */
  @NonNull
  public static FragmentConnectedDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connected_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedDevicesListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out and is reported by ID.
    int id;
    // Checks follow the order of the fields. With fl_snack_bar_tip and tv_empty both missing,
    // fl_snack_bar_tip is the one named.
    missingId: {
      id = R.id.fl_snack_bar_tip;
      FrameLayout flSnackBarTip = ViewBindings.findChildViewById(rootView, id);
      if (flSnackBarTip == null) {
        break missingId;
      }

      id = R.id.id_connect_deivices_nodevice_tip;
      LinearLayout idConnectDeivicesNodeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (idConnectDeivicesNodeviceTip == null) {
        break missingId;
      }

      id = R.id.id_connect_host_list;
      RecyclerView idConnectHostList = ViewBindings.findChildViewById(rootView, id);
      if (idConnectHostList == null) {
        break missingId;
      }

      id = R.id.id_connects_list_contain;
      LinearLayout idConnectsListContain = ViewBindings.findChildViewById(rootView, id);
      if (idConnectsListContain == null) {
        break missingId;
      }

      id = R.id.id_devices_refresh;
      SwipeRefreshLayout idDevicesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idDevicesRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All six views were found, so every constructor argument meets its non-null annotation.
      return new FragmentConnectedDevicesListBinding((CoordinatorLayout) rootView, flSnackBarTip,
          idConnectDeivicesNodeviceTip, idConnectHostList, idConnectsListContain,
          idDevicesRefresh, tvEmpty);
    }
    // Only reached via break. The resource name of the failed ID is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
