/*
 * Binds the ms_dialog_break_wifi_layout layout, rooted in a LinearLayout, to an object holding a
 * button, an image view, three text views and the two nested LinearLayouts wifiNameLayout and
 * wifiPassLayout. The inflate overloads create the hierarchy and delegate to bind. bind resolves
 * all seven ids in a fixed order. It returns a binding only when each one is found; otherwise it
 * throws with the name of the first id missing, so callers never see partially filled fields.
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

/**
 * Holds one reference per required view, all fixed at construction.
 */
public final class MsDialogBreakWifiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnectWifi;

  @NonNull
  public final ImageView ivDialogCancle;

  @NonNull
  public final TextView tvDialogCopy;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogPass;

  @NonNull
  public final LinearLayout wifiNameLayout;

  @NonNull
  public final LinearLayout wifiPassLayout;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private MsDialogBreakWifiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConnectWifi, @NonNull ImageView ivDialogCancle,
      @NonNull TextView tvDialogCopy, @NonNull TextView tvDialogName, @NonNull TextView tvDialogPass,
      @NonNull LinearLayout wifiNameLayout, @NonNull LinearLayout wifiPassLayout) {
    this.rootView = rootView;
    this.btnConnectWifi = btnConnectWifi;
    this.ivDialogCancle = ivDialogCancle;
    this.tvDialogCopy = tvDialogCopy;
    this.tvDialogName = tvDialogName;
    this.tvDialogPass = tvDialogPass;
    this.wifiNameLayout = wifiNameLayout;
    this.wifiPassLayout = wifiPassLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogBreakWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogBreakWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create params suited to it. Keeping attachToRoot false
    // makes the call return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ms_dialog_break_wifi_layout, parent, false);
    if (attachToParent) {
      // parent is used here, so a caller asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogBreakWifiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Seven lookups run in order, each assigning id first. If the first four succeed and
    // wifi_name_layout is absent, id is left at wifi_name_layout and the code after the block
    // reports that name.
    missingId: {
      id = R.id.btn_connect_wifi;
      // The match is sought among rootView's descendants; rootView itself is not considered.
      Button btnConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWifi == null) {
        break missingId;
      }

      id = R.id.iv_dialog_cancle;
      ImageView ivDialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_copy;
      TextView tvDialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCopy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_name;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pass;
      TextView tvDialogPass = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPass == null) {
        break missingId;
      }

      id = R.id.wifi_name_layout;
      LinearLayout wifiNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameLayout == null) {
        break missingId;
      }

      id = R.id.wifi_pass_layout;
      LinearLayout wifiPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiPassLayout == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MsDialogBreakWifiLayoutBinding((LinearLayout) rootView, btnConnectWifi,
          ivDialogCancle, tvDialogCopy, tvDialogName, tvDialogPass, wifiNameLayout, wifiPassLayout);
    }
    // getResourceName gives the id in package:type/entry form for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
