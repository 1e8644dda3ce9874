/*
 * Binds the USB file browser screen, a relative layout combining a save header, a bottom bar, a
 * no-device panel, a horizontally scrolling path area, a file name label, a refreshable list and
 * an empty-list panel. Three of its children are included layouts. For each of them, bind finds
 * the include's root view and passes it to that layout's own bind, storing the resulting child
 * binding instead of the raw view. Lookups run strictly in field order and stop at the first
 * failure, and the instance is built only after all twelve children resolve.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.EmptyRecyclerView.EmptyRecyclerView;

public final class LayoutUsbAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final NewLayoutUsbAllBottomBinding newLayoutUsbBottom;

  @NonNull
  public final RelativeLayout noUsbDeviceLayout;

  @NonNull
  public final ImageView noUsbImageview;

  @NonNull
  public final HorizontalScrollView pathScrollview;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final RelativeLayout usbAllBottomLayout;

  @NonNull
  public final TextView usbAllFileNameTx;

  @NonNull
  public final LinearLayout usbAllHeaderLayout;

  @NonNull
  public final EmptyRecyclerView usbAllLv;

  @NonNull
  public final SwipeRefreshLayout usbAllSwipeRefreshLayout;

  @NonNull
  public final LayoutUsbEmptyViewBinding usbEmptyView;

  private LayoutUsbAllBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderSaveBinding header,
      @NonNull NewLayoutUsbAllBottomBinding newLayoutUsbBottom,
      @NonNull RelativeLayout noUsbDeviceLayout, @NonNull ImageView noUsbImageview,
      @NonNull HorizontalScrollView pathScrollview, @NonNull LinearLayout scrollLayout,
      @NonNull RelativeLayout usbAllBottomLayout, @NonNull TextView usbAllFileNameTx,
      @NonNull LinearLayout usbAllHeaderLayout, @NonNull EmptyRecyclerView usbAllLv,
      @NonNull SwipeRefreshLayout usbAllSwipeRefreshLayout,
      @NonNull LayoutUsbEmptyViewBinding usbEmptyView) {
    this.rootView = rootView;
    this.header = header;
    this.newLayoutUsbBottom = newLayoutUsbBottom;
    this.noUsbDeviceLayout = noUsbDeviceLayout;
    this.noUsbImageview = noUsbImageview;
    this.pathScrollview = pathScrollview;
    this.scrollLayout = scrollLayout;
    this.usbAllBottomLayout = usbAllBottomLayout;
    this.usbAllFileNameTx = usbAllFileNameTx;
    this.usbAllHeaderLayout = usbAllHeaderLayout;
    this.usbAllLv = usbAllLv;
    this.usbAllSwipeRefreshLayout = usbAllSwipeRefreshLayout;
    this.usbEmptyView = usbEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsbAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params, which the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsbAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. A true attachToParent attaches through addView below
    // and fails there if parent is null.
    View root = inflater.inflate(R.layout.layout_usb_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsbAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own bind runs before the next lookup. A view absent inside the header
      // therefore throws from that bind, naming the header layout's id, before any later child of
      // this layout is checked.
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.new_layout_usb_bottom;
      View newLayoutUsbBottom = ViewBindings.findChildViewById(rootView, id);
      if (newLayoutUsbBottom == null) {
        break missingId;
      }
      NewLayoutUsbAllBottomBinding binding_newLayoutUsbBottom = NewLayoutUsbAllBottomBinding.bind(newLayoutUsbBottom);

      id = R.id.no_usb_device_layout;
      RelativeLayout noUsbDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noUsbDeviceLayout == null) {
        break missingId;
      }

      id = R.id.no_usb_imageview;
      ImageView noUsbImageview = ViewBindings.findChildViewById(rootView, id);
      if (noUsbImageview == null) {
        break missingId;
      }

      id = R.id.path_scrollview;
      HorizontalScrollView pathScrollview = ViewBindings.findChildViewById(rootView, id);
      if (pathScrollview == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.usb_all_bottom_layout;
      RelativeLayout usbAllBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (usbAllBottomLayout == null) {
        break missingId;
      }

      id = R.id.usb_all_file_name_tx;
      TextView usbAllFileNameTx = ViewBindings.findChildViewById(rootView, id);
      if (usbAllFileNameTx == null) {
        break missingId;
      }

      id = R.id.usb_all_header_layout;
      LinearLayout usbAllHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (usbAllHeaderLayout == null) {
        break missingId;
      }

      id = R.id.usb_all_lv;
      // The returned view is cast to EmptyRecyclerView at this assignment. A view of another type
      // under this id throws ClassCastException rather than the missing-view error.
      EmptyRecyclerView usbAllLv = ViewBindings.findChildViewById(rootView, id);
      if (usbAllLv == null) {
        break missingId;
      }

      id = R.id.usb_all_swipe_refresh_layout;
      SwipeRefreshLayout usbAllSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (usbAllSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.usb_empty_view;
      View usbEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (usbEmptyView == null) {
        break missingId;
      }
      // LayoutUsbEmptyViewBinding.bind casts this view to RelativeLayout and needs empty_tv and
      // empty_view among its descendants. Otherwise it throws with its own message.
      LayoutUsbEmptyViewBinding binding_usbEmptyView = LayoutUsbEmptyViewBinding.bind(usbEmptyView);

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new LayoutUsbAllBinding((RelativeLayout) rootView, binding_header,
          binding_newLayoutUsbBottom, noUsbDeviceLayout, noUsbImageview, pathScrollview,
          scrollLayout, usbAllBottomLayout, usbAllFileNameTx, usbAllHeaderLayout, usbAllLv,
          usbAllSwipeRefreshLayout, binding_usbEmptyView);
    }
    // Reached only by a break, with id still holding the failed lookup's id. For example, if only
    // usb_all_lv were absent, the nine lookups before it succeed and the break leaves id at
    // R.id.usb_all_lv. The swipe refresh layout and empty view are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
