/*
 * Holds direct references to the views of the g0_item_user layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind resolves twelve child views by id in a fixed order and then calls the private constructor.
 * bind can also be called on a tree inflated elsewhere. Every reference is final and set once, so
 * a binding always reflects the single tree it was built from.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ItemUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ImageView ivSelf;

  @NonNull
  public final LinearLayout llApName;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final TextView msDevConnectItemDevicesAlias;

  @NonNull
  public final ImageView msDevConnectItemLog;

  @NonNull
  public final LinearLayout rightWidgt;

  @NonNull
  public final TextView tvDownrate;

  @NonNull
  public final TextView tvEquipType;

  @NonNull
  public final TextView tvUprate;

  @NonNull
  public final TextView tvUserType;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private G0ItemUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout clIcon, @NonNull ImageView ivSelf, @NonNull LinearLayout llApName,
      @NonNull LinearLayout llRate, @NonNull TextView msDevConnectItemDevicesAlias,
      @NonNull ImageView msDevConnectItemLog, @NonNull LinearLayout rightWidgt,
      @NonNull TextView tvDownrate, @NonNull TextView tvEquipType, @NonNull TextView tvUprate,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.clIcon = clIcon;
    this.ivSelf = ivSelf;
    this.llApName = llApName;
    this.llRate = llRate;
    this.msDevConnectItemDevicesAlias = msDevConnectItemDevicesAlias;
    this.msDevConnectItemLog = msDevConnectItemLog;
    this.rightWidgt = rightWidgt;
    this.tvDownrate = tvDownrate;
    this.tvEquipType = tvEquipType;
    this.tvUprate = tvUprate;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root is left detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so bind receives this
    // layout's own root rather than the parent; passing parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.g0_item_user, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ItemUserBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Each break leaves this block and skips the return; ids are checked in declaration order, so
    // if both tv_uprate and tv_user_type are absent the error names tv_uprate.
    missingId: {
      id = R.id.arrow_icon;
      // Searches the root's descendants; if a view with this id exists but is not an ImageView,
      // the assignment throws ClassCastException rather than taking the missing-view path.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.cl_icon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.iv_self;
      ImageView ivSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.ll_ap_name;
      LinearLayout llApName = ViewBindings.findChildViewById(rootView, id);
      if (llApName == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ms_dev_connect_item_devices_alias;
      TextView msDevConnectItemDevicesAlias = ViewBindings.findChildViewById(rootView, id);
      if (msDevConnectItemDevicesAlias == null) {
        break missingId;
      }

      id = R.id.ms_dev_connect_item_log;
      ImageView msDevConnectItemLog = ViewBindings.findChildViewById(rootView, id);
      if (msDevConnectItemLog == null) {
        break missingId;
      }

      id = R.id.right_widgt;
      LinearLayout rightWidgt = ViewBindings.findChildViewById(rootView, id);
      if (rightWidgt == null) {
        break missingId;
      }

      id = R.id.tv_downrate;
      TextView tvDownrate = ViewBindings.findChildViewById(rootView, id);
      if (tvDownrate == null) {
        break missingId;
      }

      id = R.id.tv_equip_type;
      TextView tvEquipType = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipType == null) {
        break missingId;
      }

      id = R.id.tv_uprate;
      TextView tvUprate = ViewBindings.findChildViewById(rootView, id);
      if (tvUprate == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new G0ItemUserBinding((RelativeLayout) rootView, arrowIcon, clIcon, ivSelf, llApName,
          llRate, msDevConnectItemDevicesAlias, msDevConnectItemLog, rightWidgt, tvDownrate,
          tvEquipType, tvUprate, tvUserType);
    }
    // Turns the numeric id into its package:type/entry resource name, for example one ending in
    // id/arrow_icon, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
