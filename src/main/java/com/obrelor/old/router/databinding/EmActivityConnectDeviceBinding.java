/*
 * Wraps the em_activity_connect_device layout, exposing 21 required views as typed final fields:
 * device lists, filter and delete controls, and a nested toolbar header with its own binding.
 * Callers inflate through either inflate overload, or bind an existing view, and always end in
 * bind. bind checks the views one at a time in alphabetical order of their IDs and throws on the
 * first missing one, so no instance ever holds a null field. The root is kept separately and
 * returned by getRoot.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityConnectDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a field, so callers reach the root only through the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelDevice;

  @NonNull
  public final LinearLayout connectDevNumLayout;

  /**
   * The refresh container and the RecyclerView below are separate fields, so code driving the
   * refresh indicator and code filling the list each hold a direct reference.
   */
  @NonNull
  public final SwipeRefreshLayout connectDeviceRefresh;

  @NonNull
  public final LinearLayout connectDeviceTypeLayout;

  @NonNull
  public final RelativeLayout delTypeLayout;

  @NonNull
  public final LinearLayout guestDevLayout;

  /**
   * The three divider fields are typed as plain View, so callers get only base View methods such
   * as visibility and layout changes.
   */
  @NonNull
  public final View guestDevLine;

  /**
   * This header uses a different nested binding type from the other screens' headers, so its child
   * views are those of the image toolbar layout.
   */
  @NonNull
  public final EmCustomToolbarImgLayoutBinding header;

  @NonNull
  public final ImageView ivDelAll;

  @NonNull
  public final LinearLayout masterDevLayout;

  @NonNull
  public final View masterDevLine;

  @NonNull
  public final LinearLayout offlineDevLayout;

  @NonNull
  public final View offlineDevLine;

  @NonNull
  public final RecyclerView rvConnectDevice;

  @NonNull
  public final HorizontalScrollView topTypeList;

  @NonNull
  public final TextView tvConnectDevNum;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvGuestDev;

  @NonNull
  public final TextView tvMasterNetDev;

  @NonNull
  public final TextView tvOfflineDev;

  /**
   * Private; the argument order must match the order in the return statement in bind, since many
   * parameters share a type and a swap would still compile.
   */
  private EmActivityConnectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelDevice, @NonNull LinearLayout connectDevNumLayout,
      @NonNull SwipeRefreshLayout connectDeviceRefresh,
      @NonNull LinearLayout connectDeviceTypeLayout, @NonNull RelativeLayout delTypeLayout,
      @NonNull LinearLayout guestDevLayout, @NonNull View guestDevLine,
      @NonNull EmCustomToolbarImgLayoutBinding header, @NonNull ImageView ivDelAll,
      @NonNull LinearLayout masterDevLayout, @NonNull View masterDevLine,
      @NonNull LinearLayout offlineDevLayout, @NonNull View offlineDevLine,
      @NonNull RecyclerView rvConnectDevice, @NonNull HorizontalScrollView topTypeList,
      @NonNull TextView tvConnectDevNum, @NonNull TextView tvDelete, @NonNull TextView tvFilter,
      @NonNull TextView tvGuestDev, @NonNull TextView tvMasterNetDev,
      @NonNull TextView tvOfflineDev) {
    this.rootView = rootView;
    this.btnDelDevice = btnDelDevice;
    this.connectDevNumLayout = connectDevNumLayout;
    this.connectDeviceRefresh = connectDeviceRefresh;
    this.connectDeviceTypeLayout = connectDeviceTypeLayout;
    this.delTypeLayout = delTypeLayout;
    this.guestDevLayout = guestDevLayout;
    this.guestDevLine = guestDevLine;
    this.header = header;
    this.ivDelAll = ivDelAll;
    this.masterDevLayout = masterDevLayout;
    this.masterDevLine = masterDevLine;
    this.offlineDevLayout = offlineDevLayout;
    this.offlineDevLine = offlineDevLine;
    this.rvConnectDevice = rvConnectDevice;
    this.topTypeList = topTypeList;
    this.tvConnectDevNum = tvConnectDevNum;
    this.tvDelete = tvDelete;
    this.tvFilter = tvFilter;
    this.tvGuestDev = tvGuestDev;
    this.tvMasterNetDev = tvMasterNetDev;
    this.tvOfflineDev = tvOfflineDev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use LinearLayout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static EmActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but passing parent lets parent decide the root's layout params
    // without adding it; attachToParent true requires a non-null parent, since parent.addView is
    // then called directly.
    View root = inflater.inflate(R.layout.em_activity_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityConnectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return and reaches the throw below with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.btn_del_device;
      // findChildViewById's result type comes from the variable it is assigned to, so a view with
      // this ID but of another class makes the assignment throw ClassCastException instead of
      // taking the missing-view path.
      Button btnDelDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDelDevice == null) {
        break missingId;
      }

      id = R.id.connect_dev_num_layout;
      LinearLayout connectDevNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectDevNumLayout == null) {
        break missingId;
      }

      id = R.id.connect_device_refresh;
      // Each lookup starts from rootView, so a view is found however deeply it is nested,
      // including inside another bound container such as this refresh layout.
      SwipeRefreshLayout connectDeviceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceRefresh == null) {
        break missingId;
      }

      id = R.id.connect_device_type_layout;
      LinearLayout connectDeviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.del_type_layout;
      RelativeLayout delTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (delTypeLayout == null) {
        break missingId;
      }

      id = R.id.guest_dev_layout;
      LinearLayout guestDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestDevLayout == null) {
        break missingId;
      }

      id = R.id.guest_dev_line;
      View guestDevLine = ViewBindings.findChildViewById(rootView, id);
      if (guestDevLine == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is first found as a plain View and then handed to its own binding, which checks
      // its own children and can throw before the remaining views here are checked.
      EmCustomToolbarImgLayoutBinding binding_header = EmCustomToolbarImgLayoutBinding.bind(header);

      id = R.id.iv_del_all;
      ImageView ivDelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDelAll == null) {
        break missingId;
      }

      id = R.id.master_dev_layout;
      LinearLayout masterDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterDevLayout == null) {
        break missingId;
      }

      id = R.id.master_dev_line;
      View masterDevLine = ViewBindings.findChildViewById(rootView, id);
      if (masterDevLine == null) {
        break missingId;
      }

      id = R.id.offline_dev_layout;
      LinearLayout offlineDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDevLayout == null) {
        break missingId;
      }

      id = R.id.offline_dev_line;
      View offlineDevLine = ViewBindings.findChildViewById(rootView, id);
      if (offlineDevLine == null) {
        break missingId;
      }

      id = R.id.rv_connect_device;
      RecyclerView rvConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectDevice == null) {
        break missingId;
      }

      id = R.id.top_type_list;
      HorizontalScrollView topTypeList = ViewBindings.findChildViewById(rootView, id);
      if (topTypeList == null) {
        break missingId;
      }

      id = R.id.tv_connect_dev_num;
      TextView tvConnectDevNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDevNum == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_guest_dev;
      TextView tvGuestDev = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestDev == null) {
        break missingId;
      }

      id = R.id.tv_master_net_dev;
      TextView tvMasterNetDev = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterNetDev == null) {
        break missingId;
      }

      id = R.id.tv_offline_dev;
      TextView tvOfflineDev = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineDev == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new EmActivityConnectDeviceBinding((LinearLayout) rootView, btnDelDevice,
          connectDevNumLayout, connectDeviceRefresh, connectDeviceTypeLayout, delTypeLayout,
          guestDevLayout, guestDevLine, binding_header, ivDelAll, masterDevLayout, masterDevLine,
          offlineDevLayout, offlineDevLine, rvConnectDevice, topTypeList, tvConnectDevNum,
          tvDelete, tvFilter, tvGuestDev, tvMasterNetDev, tvOfflineDev);
    }
    // Resolves the numeric ID to its resource name for the message; when several views are
    // missing, only the alphabetically first one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
