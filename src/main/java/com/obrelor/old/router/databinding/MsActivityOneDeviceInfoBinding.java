/*
 * Binds the ms_activity_one_device_info layout, whose root is a RelativeLayout rather than a
 * LinearLayout. inflate builds the tree and calls bind, which resolves fifteen required children
 * by id and stores them in final fields through the private constructor. The header child is
 * wrapped in an MsOneDeviceHeaderBinding, a different nested binding type from the toolbar used
 * elsewhere. If any child is absent, bind throws a NullPointerException naming the first missing
 * id, and no binding object is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityOneDeviceInfoBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout, so a layout whose root is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupLayout;

  /**
   * Holds the nested MsOneDeviceHeaderBinding built from the header child, not the raw view.
   */
  @NonNull
  public final MsOneDeviceHeaderBinding header;

  @NonNull
  public final RelativeLayout idConnectOneDeviceQosItem;

  @NonNull
  public final TextView idDeviceOneLimitRateDisplay;

  @NonNull
  public final ImageView idRightArrow;

  /**
   * The field name follows the layout id linearLayout directly, so renaming that id in the layout
   * also changes this field.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout remarksLayout;

  @NonNull
  public final TextView speedLimitState;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvOneDevBlack;

  @NonNull
  public final TextView tvOneDevDetail;

  @NonNull
  public final TextView tvOneDevGroup;

  @NonNull
  public final TextView tvOneDevRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * Invoked only by bind once every child lookup has returned non-null.
   */
  private MsActivityOneDeviceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupLayout, @NonNull MsOneDeviceHeaderBinding header,
      @NonNull RelativeLayout idConnectOneDeviceQosItem,
      @NonNull TextView idDeviceOneLimitRateDisplay, @NonNull ImageView idRightArrow,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout remarksLayout,
      @NonNull TextView speedLimitState, @NonNull TextView speedTitle,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvOneDevBlack,
      @NonNull TextView tvOneDevDetail, @NonNull TextView tvOneDevGroup,
      @NonNull TextView tvOneDevRemark, @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.header = header;
    this.idConnectOneDeviceQosItem = idConnectOneDeviceQosItem;
    this.idDeviceOneLimitRateDisplay = idDeviceOneLimitRateDisplay;
    this.idRightArrow = idRightArrow;
    this.linearLayout = linearLayout;
    this.remarksLayout = remarksLayout;
    this.speedLimitState = speedLimitState;
    this.speedTitle = speedTitle;
    this.tvGroupTitle = tvGroupTitle;
    this.tvOneDevBlack = tvOneDevBlack;
    this.tvOneDevDetail = tvOneDevDetail;
    this.tvOneDevGroup = tvOneDevGroup;
    this.tvOneDevRemark = tvOneDevRemark;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityOneDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityOneDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned root is the layout's own
    // RelativeLayout, never the parent.
    View root = inflater.inflate(R.layout.ms_activity_one_device_info, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityOneDeviceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before the lookup so the failure path can report it. Example: if
    // group_layout and header are found but id_connect_one_device_Qos_item is not, id holds that
    // resource at the break and the message names it.
    missingId: {
      id = R.id.group_layout;
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested header bind runs right after its view is found, before the remaining thirteen
      // children are checked; any exception it throws propagates from here.
      MsOneDeviceHeaderBinding binding_header = MsOneDeviceHeaderBinding.bind(header);

      // The resource name keeps its upper-case Qos segment, so this reference must match that
      // exact spelling in the layout.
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.remarks_layout;
      RelativeLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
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

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_dev_black;
      TextView tvOneDevBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDevBlack == null) {
        break missingId;
      }

      id = R.id.tv_one_dev_detail;
      TextView tvOneDevDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDevDetail == null) {
        break missingId;
      }

      id = R.id.tv_one_dev_group;
      TextView tvOneDevGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDevGroup == null) {
        break missingId;
      }

      id = R.id.tv_one_dev_remark;
      TextView tvOneDevRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDevRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded; the RelativeLayout cast is not covered by
      // the missing-id checks.
      return new MsActivityOneDeviceInfoBinding((RelativeLayout) rootView, groupLayout,
          binding_header, idConnectOneDeviceQosItem, idDeviceOneLimitRateDisplay, idRightArrow,
          linearLayout, remarksLayout, speedLimitState, speedTitle, tvGroupTitle, tvOneDevBlack,
          tvOneDevDetail, tvOneDevGroup, tvOneDevRemark, tvRemarkTitle);
    }
    // Reached only through a break, turning the stored numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
