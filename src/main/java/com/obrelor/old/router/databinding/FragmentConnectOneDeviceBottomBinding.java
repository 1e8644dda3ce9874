/*
 * Binds the views of the fragment_connect_one_device_bottom layout to typed final fields, so
 * callers reach them without doing their own lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds fifteen required children under a LinearLayout root and
 * throws if any is absent; otherwise it hands them all to the private constructor. The object
 * keeps no state beyond these view references, and getRoot returns the same LinearLayout that was
 * bound.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentConnectOneDeviceBottomBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind fills it by
   * casting the view it was given, so it is the very object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idConnectOneDeviceAddBlackListItem;

  @NonNull
  public final RelativeLayout idConnectOneDeviceInternetInfoItem;

  @NonNull
  public final RelativeLayout idConnectOneDeviceModifyAliasItem;

  @NonNull
  public final RelativeLayout idConnectOneDeviceOnlineTipItem;

  @NonNull
  public final ToggleButton idConnectOneDeviceOnlineTipsSwtich;

  @NonNull
  public final RelativeLayout idConnectOneDeviceParentItem;

  @NonNull
  public final RelativeLayout idConnectOneDeviceQosItem;

  @NonNull
  public final TextView idDeviceOneLimitRateDisplay;

  /**
   * This and idRightArrow1 are two distinct ImageViews, found under the separate IDs
   * id_right_arrow and id_right_arrow_1, not one view referenced twice.
   */
  @NonNull
  public final ImageView idRightArrow;

  @NonNull
  public final ImageView idRightArrow1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView parentControlState;

  @NonNull
  public final TextView pcTitle;

  @NonNull
  public final TextView speedLimitState;

  @NonNull
  public final TextView speedTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found in the tree. The constructor itself does no checks and just stores each
   * reference.
   */
  private FragmentConnectOneDeviceBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idConnectOneDeviceAddBlackListItem,
      @NonNull RelativeLayout idConnectOneDeviceInternetInfoItem,
      @NonNull RelativeLayout idConnectOneDeviceModifyAliasItem,
      @NonNull RelativeLayout idConnectOneDeviceOnlineTipItem,
      @NonNull ToggleButton idConnectOneDeviceOnlineTipsSwtich,
      @NonNull RelativeLayout idConnectOneDeviceParentItem,
      @NonNull RelativeLayout idConnectOneDeviceQosItem,
      @NonNull TextView idDeviceOneLimitRateDisplay, @NonNull ImageView idRightArrow,
      @NonNull ImageView idRightArrow1, @NonNull LinearLayout linearLayout,
      @NonNull TextView parentControlState, @NonNull TextView pcTitle,
      @NonNull TextView speedLimitState, @NonNull TextView speedTitle) {
    this.rootView = rootView;
    this.idConnectOneDeviceAddBlackListItem = idConnectOneDeviceAddBlackListItem;
    this.idConnectOneDeviceInternetInfoItem = idConnectOneDeviceInternetInfoItem;
    this.idConnectOneDeviceModifyAliasItem = idConnectOneDeviceModifyAliasItem;
    this.idConnectOneDeviceOnlineTipItem = idConnectOneDeviceOnlineTipItem;
    this.idConnectOneDeviceOnlineTipsSwtich = idConnectOneDeviceOnlineTipsSwtich;
    this.idConnectOneDeviceParentItem = idConnectOneDeviceParentItem;
    this.idConnectOneDeviceQosItem = idConnectOneDeviceQosItem;
    this.idDeviceOneLimitRateDisplay = idDeviceOneLimitRateDisplay;
    this.idRightArrow = idRightArrow;
    this.idRightArrow1 = idRightArrow1;
    this.linearLayout = linearLayout;
    this.parentControlState = parentControlState;
    this.pcTitle = pcTitle;
    this.speedLimitState = speedLimitState;
    this.speedTitle = speedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false. The
   * root gets no LayoutParams from a parent, and the caller must add it to a container.
   */
  @NonNull
  public static FragmentConnectOneDeviceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView and a null parent fails there.
   */
  @NonNull
  public static FragmentConnectOneDeviceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachment is requested. With attach true the
    // inflater would return parent instead of the layout root, and bind needs the root. Passing
    // parent still lets the root's layout attributes become matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_connect_one_device_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root whether or not it was added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast before construction throws ClassCastException.
   * Every listed ID must also exist beneath it, or a NullPointerException names the missing one.
   */
  @NonNull
  public static FragmentConnectOneDeviceBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out and is reported by ID.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the ID that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. If both pc_title and speed_title were absent, the exception would name pc_title.
      id = R.id.id_connect_one_device_add_black_list_item;
      RelativeLayout idConnectOneDeviceAddBlackListItem = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceAddBlackListItem == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_internet_info_item;
      RelativeLayout idConnectOneDeviceInternetInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceInternetInfoItem == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_modify_alias_item;
      RelativeLayout idConnectOneDeviceModifyAliasItem = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceModifyAliasItem == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_online_tip_item;
      RelativeLayout idConnectOneDeviceOnlineTipItem = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceOnlineTipItem == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_online_tips_swtich;
      ToggleButton idConnectOneDeviceOnlineTipsSwtich = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceOnlineTipsSwtich == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_parent_item;
      RelativeLayout idConnectOneDeviceParentItem = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceParentItem == null) {
        break missingId;
      }

      id = R.id.id_connect_one_device_Qos_item;
      RelativeLayout idConnectOneDeviceQosItem = ViewBindings.findChildViewById(rootView, id);
      if (idConnectOneDeviceQosItem == null) {
        break missingId;
      }

      id = R.id.id_device_one_limit_rate_display;
      TextView idDeviceOneLimitRateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (idDeviceOneLimitRateDisplay == null) {
        break missingId;
      }

      id = R.id.id_right_arrow;
      ImageView idRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (idRightArrow == null) {
        break missingId;
      }

      id = R.id.id_right_arrow_1;
      ImageView idRightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (idRightArrow1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.parent_control_state;
      TextView parentControlState = ViewBindings.findChildViewById(rootView, id);
      if (parentControlState == null) {
        break missingId;
      }

      id = R.id.pc_title;
      TextView pcTitle = ViewBindings.findChildViewById(rootView, id);
      if (pcTitle == null) {
        break missingId;
      }

      id = R.id.speed_limit_state;
      TextView speedLimitState = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitState == null) {
        break missingId;
      }

      id = R.id.speed_title;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast rather than looked up
      // because it is the bound layout itself.
      return new FragmentConnectOneDeviceBottomBinding((LinearLayout) rootView,
          idConnectOneDeviceAddBlackListItem, idConnectOneDeviceInternetInfoItem,
          idConnectOneDeviceModifyAliasItem, idConnectOneDeviceOnlineTipItem,
          idConnectOneDeviceOnlineTipsSwtich, idConnectOneDeviceParentItem,
          idConnectOneDeviceQosItem, idDeviceOneLimitRateDisplay, idRightArrow, idRightArrow1,
          linearLayout, parentControlState, pcTitle, speedLimitState, speedTitle);
    }
    // Runs only after a break. getResourceName turns the int ID into its resource name, so the
    // message shows a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed message prefix, and the failure surfaces as a
    // NullPointerException to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
