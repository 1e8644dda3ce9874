/*
 * Binds the ms_activity_more_info layout: an included toolbar, wrapped in
 * MsCustomToolbarLayoutBinding, and nine TextViews, each exposed as a final field. Inflating goes
 * through inflate, which passes the new root to bind, or an existing root can be passed to bind
 * directly. bind resolves ids in a fixed order and either returns a complete instance or throws
 * with the name of the first missing id.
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

public final class MsActivityMoreInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the LinearLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The toolbar's own binding rather than a View, created from the subtree under R.id.header.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final TextView moreInfo2GWifi;

  @NonNull
  public final TextView moreInfo5GWifi;

  @NonNull
  public final TextView moreInfoIpAddress;

  @NonNull
  public final TextView moreInfoLanAddress;

  @NonNull
  public final TextView moreInfoMacAddress;

  @NonNull
  public final TextView moreInfoSoftwareVersion;

  @NonNull
  public final TextView moreInfoTitle;

  @NonNull
  public final TextView tvNovaLocation;

  @NonNull
  public final TextView tvSerialNum;

  /**
   * Private so that only bind, after checking every lookup, can create instances.
   */
  private MsActivityMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull TextView moreInfo2GWifi,
      @NonNull TextView moreInfo5GWifi, @NonNull TextView moreInfoIpAddress,
      @NonNull TextView moreInfoLanAddress, @NonNull TextView moreInfoMacAddress,
      @NonNull TextView moreInfoSoftwareVersion, @NonNull TextView moreInfoTitle,
      @NonNull TextView tvNovaLocation, @NonNull TextView tvSerialNum) {
    this.rootView = rootView;
    this.header = header;
    this.moreInfo2GWifi = moreInfo2GWifi;
    this.moreInfo5GWifi = moreInfo5GWifi;
    this.moreInfoIpAddress = moreInfoIpAddress;
    this.moreInfoLanAddress = moreInfoLanAddress;
    this.moreInfoMacAddress = moreInfoMacAddress;
    this.moreInfoSoftwareVersion = moreInfoSoftwareVersion;
    this.moreInfoTitle = moreInfoTitle;
    this.tvNovaLocation = tvNovaLocation;
    this.tvSerialNum = tvSerialNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.ms_activity_more_info, parent, false);
    // Requires a non-null parent when true; addView then runs before bind, so a failed bind leaves
    // the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityMoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return below and leaves id on the first lookup that failed.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Can throw for a missing toolbar child before any of this layout's TextViews are checked.
      MsCustomToolbarLayoutBinding headerBinding = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.more_info_2G_wifi;
      TextView moreInfo2GWifi = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo2GWifi == null) {
        break missingId;
      }

      id = R.id.more_info_5G_wifi;
      TextView moreInfo5GWifi = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo5GWifi == null) {
        break missingId;
      }

      id = R.id.more_info_ip_address;
      TextView moreInfoIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoIpAddress == null) {
        break missingId;
      }

      id = R.id.more_info_lan_address;
      TextView moreInfoLanAddress = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLanAddress == null) {
        break missingId;
      }

      id = R.id.more_info_mac_address;
      TextView moreInfoMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoMacAddress == null) {
        break missingId;
      }

      id = R.id.more_info_software_version;
      TextView moreInfoSoftwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.more_info_title;
      TextView moreInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_nova_location;
      TextView tvNovaLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNovaLocation == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, even though every
      // lookup succeeded.
      return new MsActivityMoreInfoBinding((LinearLayout) rootView, headerBinding, moreInfo2GWifi,
          moreInfo5GWifi, moreInfoIpAddress, moreInfoLanAddress, moreInfoMacAddress,
          moreInfoSoftwareVersion, moreInfoTitle, tvNovaLocation, tvSerialNum);
    }
    // If more_info_title is the first absent view, id still equals R.id.more_info_title and the
    // message names that resource; an unknown id would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
