/*
 * Gives typed access to the views of the wireless add screen layout, following the inflate, bind
 * and getRoot flow: inflate produces the root and calls bind, which looks up each required id,
 * wraps the included toolbar in its own binding and builds the object. A missing id ends bind with
 * an exception naming that id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityWirelessAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * A binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivAddNode4;

  @NonNull
  public final TextView tvAddNode4;

  @NonNull
  public final TextView tvErrorTipIptv;

  private EmActivityWirelessAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull ImageView ivAddNode4,
      @NonNull TextView tvAddNode4, @NonNull TextView tvErrorTipIptv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.ivAddNode4 = ivAddNode4;
    this.tvAddNode4 = tvAddNode4;
    this.tvErrorTipIptv = tvErrorTipIptv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityWirelessAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityWirelessAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root instead of the parent; the
    // parent, if any, only supplies LayoutParams before addView below.
    View root = inflater.inflate(R.layout.em_activity_wireless_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_back, header, iv_add_node4, tv_add_node4 and tv_error_tip_iptv in that order, so if
   * header and tv_add_node4 are both missing, the error names header.
   */
  @NonNull
  public static EmActivityWirelessAddBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names the first one not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding bindingHeader = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_add_node4;
      ImageView ivAddNode4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNode4 == null) {
        break missingId;
      }

      id = R.id.tv_add_node4;
      TextView tvAddNode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNode4 == null) {
        break missingId;
      }

      id = R.id.tv_error_tip_iptv;
      TextView tvErrorTipIptv = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTipIptv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast here throws before a binding is returned.
      return new EmActivityWirelessAddBinding((LinearLayout) rootView, btnBack, bindingHeader,
          ivAddNode4, tvAddNode4, tvErrorTipIptv);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
