/*
 * Binds the ms_activity_equipment_details layout: a toolbar header plus six text views, each
 * looked up by id inside rootView and held in a public final field. inflate creates the tree
 * without attaching it, optionally adds it to the parent, and always finishes through bind, so
 * both entry points apply the same checks. bind fills the fields in a fixed order and builds the
 * object only when every view was found; otherwise it throws with the name of the first absent id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityEquipmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the header child in its own binding, so its inner views are reached through header
   * rather than through this class.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final TextView tvEquipmentConnect;

  @NonNull
  public final TextView tvEquipmentIp;

  @NonNull
  public final TextView tvEquipmentIsOnline;

  @NonNull
  public final TextView tvEquipmentMac;

  @NonNull
  public final TextView tvEquipmentTime;

  @NonNull
  public final TextView tvEquipmentType;

  /**
   * Private so instances come only from bind, after every argument has been checked against null.
   */
  private MsActivityEquipmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull TextView tvEquipmentConnect,
      @NonNull TextView tvEquipmentIp, @NonNull TextView tvEquipmentIsOnline,
      @NonNull TextView tvEquipmentMac, @NonNull TextView tvEquipmentTime,
      @NonNull TextView tvEquipmentType) {
    this.rootView = rootView;
    this.header = header;
    this.tvEquipmentConnect = tvEquipmentConnect;
    this.tvEquipmentIp = tvEquipmentIp;
    this.tvEquipmentIsOnline = tvEquipmentIsOnline;
    this.tvEquipmentMac = tvEquipmentMac;
    this.tvEquipmentTime = tvEquipmentTime;
    this.tvEquipmentType = tvEquipmentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.ms_activity_equipment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityEquipmentDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every lookup assigns id first, so after a break id still names the view that was not found;
    // with both tv_equipment_ip and tv_equipment_mac missing, the reported id is tv_equipment_ip
    // because it is checked earlier.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This nested bind runs before the text views are checked, so a view missing inside the
      // header throws from there first.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.tv_equipment_connect;
      TextView tvEquipmentConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentConnect == null) {
        break missingId;
      }

      id = R.id.tv_equipment_ip;
      TextView tvEquipmentIp = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentIp == null) {
        break missingId;
      }

      id = R.id.tv_equipment_is_online;
      TextView tvEquipmentIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_equipment_mac;
      TextView tvEquipmentMac = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentMac == null) {
        break missingId;
      }

      id = R.id.tv_equipment_time;
      TextView tvEquipmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentTime == null) {
        break missingId;
      }

      id = R.id.tv_equipment_type;
      TextView tvEquipmentType = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MsActivityEquipmentDetailsBinding((LinearLayout) rootView, binding_header,
          tvEquipmentConnect, tvEquipmentIp, tvEquipmentIsOnline, tvEquipmentMac, tvEquipmentTime,
          tvEquipmentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
