/*
 * Gives typed access to the ms_activity_select_device layout: an included toolbar, two
 * LinearLayout containers, a RecyclerView and a TextView. Instances come only from bind, reached
 * directly or through an inflate overload, and bind confirms that every required child is present
 * before building one. The header is resolved first, so a failure inside it surfaces before any
 * other child is checked.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field wraps the toolbar's root view in its own binding; the toolbar's children are read
   * through it, not through this class.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  /**
   * Both container layouts are required fields, so bind rejects a layout tree that lacks either
   * ID, even if a view with that ID is hidden.
   */
  @NonNull
  public final LinearLayout selectDevLayout;

  @NonNull
  public final RecyclerView selectDevList;

  @NonNull
  public final LinearLayout selectNoDevLayout;

  @NonNull
  public final TextView selectOnlineNum;

  /**
   * The constructor is private; bind is the only caller and has already checked that none of these
   * arguments is null.
   */
  private MsActivitySelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull LinearLayout selectDevLayout,
      @NonNull RecyclerView selectDevList, @NonNull LinearLayout selectNoDevLayout,
      @NonNull TextView selectOnlineNum) {
    this.rootView = rootView;
    this.header = header;
    this.selectDevLayout = selectDevLayout;
    this.selectDevList = selectDevList;
    this.selectNoDevLayout = selectNoDevLayout;
    this.selectOnlineNum = selectOnlineNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's root instead of the parent, which bind
    // needs; when attachToParent is true the root is added afterwards, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ms_activity_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivitySelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving this block through break always
    // carries the ID of the view that was absent.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught, so they reach the caller in place of this
      // method's missing-view error.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.select_dev_layout;
      LinearLayout selectDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDevLayout == null) {
        break missingId;
      }

      id = R.id.select_dev_list;
      RecyclerView selectDevList = ViewBindings.findChildViewById(rootView, id);
      if (selectDevList == null) {
        break missingId;
      }

      id = R.id.select_no_dev_layout;
      LinearLayout selectNoDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoDevLayout == null) {
        break missingId;
      }

      id = R.id.select_online_num;
      TextView selectOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (selectOnlineNum == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new MsActivitySelectDeviceBinding((LinearLayout) rootView, binding_header,
          selectDevLayout, selectDevList, selectNoDevLayout, selectOnlineNum);
    }
    // Example: if select_online_num is the only missing view, the earlier checks pass, id stays
    // R.id.select_online_num, and the message ends in package:id/select_online_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
