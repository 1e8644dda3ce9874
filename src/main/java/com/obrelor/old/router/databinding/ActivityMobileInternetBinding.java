/*
 * Binds the views of the mobile internet screen layout to typed final fields, along the same
 * inflate-then-bind path as ActivityMobileDataBinding. inflate builds
 * R.layout.activity_mobile_internet detached and passes the root to bind. bind searches for the
 * fourteen required ids in order, throws naming the first absent one, and otherwise builds the
 * instance through the private constructor, with the header wrapped in a nested
 * LayoutHeaderSaveBinding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.TouchLayout;

/**
 * Created only through bind, since the constructor is private, so no field is ever null on a live
 * instance.
 */
public final class ActivityMobileInternetBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bandLayout;

  @NonNull
  public final Button btnInternetStatus;

  /**
   * Shares the ToggleButton type with mobileDataSwitch, so the two must not be swapped in the
   * constructor call, which would compile without complaint.
   */
  @NonNull
  public final ToggleButton dataRoamingSwitch;

  @NonNull
  public final LayoutHeaderSaveBinding header;

  /**
   * Assigned from the generic lookup, so a layout element of another class under this id fails
   * with a ClassCastException.
   */
  @NonNull
  public final TouchLayout internetSettingLayout;

  @NonNull
  public final LinearLayout internetStatusLayout;

  @NonNull
  public final FrameLayout mobileDataFailoverLayout;

  @NonNull
  public final LinearLayout mobileDataOptionLayout;

  @NonNull
  public final LinearLayout mobileDataProfileNameLayout;

  @NonNull
  public final ToggleButton mobileDataSwitch;

  @NonNull
  public final TextView tvBandInfo;

  @NonNull
  public final TextView tvInternetStatus;

  @NonNull
  public final TextView tvMobileDataOption;

  @NonNull
  public final TextView tvMobileDataProfile;

  /**
   * Stores the views as bind found them; its parameter order must match the one call in bind.
   */
  private ActivityMobileInternetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bandLayout, @NonNull Button btnInternetStatus,
      @NonNull ToggleButton dataRoamingSwitch, @NonNull LayoutHeaderSaveBinding header,
      @NonNull TouchLayout internetSettingLayout, @NonNull LinearLayout internetStatusLayout,
      @NonNull FrameLayout mobileDataFailoverLayout, @NonNull LinearLayout mobileDataOptionLayout,
      @NonNull LinearLayout mobileDataProfileNameLayout, @NonNull ToggleButton mobileDataSwitch,
      @NonNull TextView tvBandInfo, @NonNull TextView tvInternetStatus,
      @NonNull TextView tvMobileDataOption, @NonNull TextView tvMobileDataProfile) {
    this.rootView = rootView;
    this.bandLayout = bandLayout;
    this.btnInternetStatus = btnInternetStatus;
    this.dataRoamingSwitch = dataRoamingSwitch;
    this.header = header;
    this.internetSettingLayout = internetSettingLayout;
    this.internetStatusLayout = internetStatusLayout;
    this.mobileDataFailoverLayout = mobileDataFailoverLayout;
    this.mobileDataOptionLayout = mobileDataOptionLayout;
    this.mobileDataProfileNameLayout = mobileDataProfileNameLayout;
    this.mobileDataSwitch = mobileDataSwitch;
    this.tvBandInfo = tvBandInfo;
    this.tvInternetStatus = tvInternetStatus;
    this.tvMobileDataOption = tvMobileDataOption;
    this.tvMobileDataProfile = tvMobileDataProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root, not the parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mobile_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileInternetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labeled block routes every failed lookup to the shared error path, with id holding the
    // id that was not found.
    missingId: {
      id = R.id.band_layout;
      LinearLayout bandLayout = ViewBindings.findChildViewById(rootView, id);
      if (bandLayout == null) {
        break missingId;
      }

      id = R.id.btn_internet_status;
      Button btnInternetStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnInternetStatus == null) {
        break missingId;
      }

      id = R.id.data_roaming_switch;
      ToggleButton dataRoamingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dataRoamingSwitch == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the fields, so the header comes fourth: if it
      // alone is absent, the error names header and the ten later ids are never checked.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so they pass straight to the caller.
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.internet_setting_layout;
      TouchLayout internetSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetSettingLayout == null) {
        break missingId;
      }

      id = R.id.internet_status_layout;
      LinearLayout internetStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetStatusLayout == null) {
        break missingId;
      }

      id = R.id.mobile_data_failover_layout;
      FrameLayout mobileDataFailoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataFailoverLayout == null) {
        break missingId;
      }

      id = R.id.mobile_data_option_layout;
      LinearLayout mobileDataOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataOptionLayout == null) {
        break missingId;
      }

      id = R.id.mobile_data_profile_name_layout;
      LinearLayout mobileDataProfileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataProfileNameLayout == null) {
        break missingId;
      }

      // The mobile data screen's binding looks up the same id, but each search runs only under its
      // own rootView, so the two screens' switches are never mixed.
      id = R.id.mobile_data_switch;
      ToggleButton mobileDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataSwitch == null) {
        break missingId;
      }

      id = R.id.tv_band_info;
      TextView tvBandInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBandInfo == null) {
        break missingId;
      }

      id = R.id.tv_internet_status;
      TextView tvInternetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetStatus == null) {
        break missingId;
      }

      id = R.id.tv_mobile_data_option;
      TextView tvMobileDataOption = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileDataOption == null) {
        break missingId;
      }

      id = R.id.tv_mobile_data_profile;
      TextView tvMobileDataProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileDataProfile == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast still fails if the given root is
      // not a LinearLayout.
      return new ActivityMobileInternetBinding((LinearLayout) rootView, bandLayout, btnInternetStatus,
          dataRoamingSwitch, binding_header, internetSettingLayout, internetStatusLayout,
          mobileDataFailoverLayout, mobileDataOptionLayout, mobileDataProfileNameLayout,
          mobileDataSwitch, tvBandInfo, tvInternetStatus, tvMobileDataOption, tvMobileDataProfile);
    }
    // Produces the full resource name of the failing id, such as one ending in id/tv_band_info
    // when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
