/*
 * Holds typed references to every view the router-detail layout needs, so callers avoid repeated
 * id lookups. Instances come only from the two inflate methods or from bind, because the
 * constructor is private. inflate builds R.layout.g0_activity_router_detail and hands the tree to
 * bind. bind looks up each required id under the root, wraps the header in its own
 * G0CustomToolbarLayoutBinding, and passes everything to the constructor. A missing id makes bind
 * throw instead of returning a partly filled object, so every field of a returned instance is set,
 * and the object holds no state beyond these final references.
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

public final class G0ActivityRouterDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to LinearLayout, so the top
   * element of the layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a view: views inside the toolbar are reached through its own
   * fields, not through this class.
   */
  @NonNull
  public final G0CustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivNameRight;

  /**
   * The fields numbered 1 to 4 form parallel sets (container, title, IP value and title, MAC value
   * and title). Code that handles one number has to take the field with that same number from each
   * set.
   */
  @NonNull
  public final LinearLayout llWan1;

  @NonNull
  public final LinearLayout llWan2;

  @NonNull
  public final LinearLayout llWan3;

  @NonNull
  public final LinearLayout llWan4;

  /**
   * These four numbered containers have no paired text fields in this class; anything shown inside
   * them is reached through these RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlChannelItem1;

  @NonNull
  public final RelativeLayout rlChannelItem2;

  @NonNull
  public final RelativeLayout rlChannelItem3;

  @NonNull
  public final RelativeLayout rlChannelItem4;

  @NonNull
  public final RelativeLayout rlNameItem;

  @NonNull
  public final TextView tvApDelete;

  @NonNull
  public final TextView tvApname;

  @NonNull
  public final TextView tvLanIp;

  @NonNull
  public final TextView tvLanMac;

  @NonNull
  public final TextView tvRouterType;

  @NonNull
  public final TextView tvRouterVersion;

  @NonNull
  public final TextView tvWan1Title;

  @NonNull
  public final TextView tvWan2Title;

  @NonNull
  public final TextView tvWan3Title;

  @NonNull
  public final TextView tvWan4Title;

  @NonNull
  public final TextView tvWanIp1;

  @NonNull
  public final TextView tvWanIp1Title;

  @NonNull
  public final TextView tvWanIp2;

  @NonNull
  public final TextView tvWanIp2Title;

  @NonNull
  public final TextView tvWanIp3;

  @NonNull
  public final TextView tvWanIp3Title;

  @NonNull
  public final TextView tvWanIp4;

  @NonNull
  public final TextView tvWanIp4Title;

  @NonNull
  public final TextView tvWanMac1;

  @NonNull
  public final TextView tvWanMac1Title;

  @NonNull
  public final TextView tvWanMac2;

  @NonNull
  public final TextView tvWanMac2Title;

  @NonNull
  public final TextView tvWanMac3;

  @NonNull
  public final TextView tvWanMac3Title;

  @NonNull
  public final TextView tvWanMac4;

  @NonNull
  public final TextView tvWanMac4Title;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Most parameters share the
   * type TextView, so a swapped argument here or in the call in bind would still compile; the
   * order must match the field list.
   */
  private G0ActivityRouterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull G0CustomToolbarLayoutBinding header, @NonNull ImageView ivNameRight,
      @NonNull LinearLayout llWan1, @NonNull LinearLayout llWan2, @NonNull LinearLayout llWan3,
      @NonNull LinearLayout llWan4, @NonNull RelativeLayout rlChannelItem1,
      @NonNull RelativeLayout rlChannelItem2, @NonNull RelativeLayout rlChannelItem3,
      @NonNull RelativeLayout rlChannelItem4, @NonNull RelativeLayout rlNameItem,
      @NonNull TextView tvApDelete, @NonNull TextView tvApname, @NonNull TextView tvLanIp,
      @NonNull TextView tvLanMac, @NonNull TextView tvRouterType, @NonNull TextView tvRouterVersion,
      @NonNull TextView tvWan1Title, @NonNull TextView tvWan2Title, @NonNull TextView tvWan3Title,
      @NonNull TextView tvWan4Title, @NonNull TextView tvWanIp1, @NonNull TextView tvWanIp1Title,
      @NonNull TextView tvWanIp2, @NonNull TextView tvWanIp2Title, @NonNull TextView tvWanIp3,
      @NonNull TextView tvWanIp3Title, @NonNull TextView tvWanIp4, @NonNull TextView tvWanIp4Title,
      @NonNull TextView tvWanMac1, @NonNull TextView tvWanMac1Title, @NonNull TextView tvWanMac2,
      @NonNull TextView tvWanMac2Title, @NonNull TextView tvWanMac3, @NonNull TextView tvWanMac3Title,
      @NonNull TextView tvWanMac4, @NonNull TextView tvWanMac4Title) {
    this.rootView = rootView;
    this.header = header;
    this.ivNameRight = ivNameRight;
    this.llWan1 = llWan1;
    this.llWan2 = llWan2;
    this.llWan3 = llWan3;
    this.llWan4 = llWan4;
    this.rlChannelItem1 = rlChannelItem1;
    this.rlChannelItem2 = rlChannelItem2;
    this.rlChannelItem3 = rlChannelItem3;
    this.rlChannelItem4 = rlChannelItem4;
    this.rlNameItem = rlNameItem;
    this.tvApDelete = tvApDelete;
    this.tvApname = tvApname;
    this.tvLanIp = tvLanIp;
    this.tvLanMac = tvLanMac;
    this.tvRouterType = tvRouterType;
    this.tvRouterVersion = tvRouterVersion;
    this.tvWan1Title = tvWan1Title;
    this.tvWan2Title = tvWan2Title;
    this.tvWan3Title = tvWan3Title;
    this.tvWan4Title = tvWan4Title;
    this.tvWanIp1 = tvWanIp1;
    this.tvWanIp1Title = tvWanIp1Title;
    this.tvWanIp2 = tvWanIp2;
    this.tvWanIp2Title = tvWanIp2Title;
    this.tvWanIp3 = tvWanIp3;
    this.tvWanIp3Title = tvWanIp3Title;
    this.tvWanIp4 = tvWanIp4;
    this.tvWanIp4Title = tvWanIp4Title;
    this.tvWanMac1 = tvWanMac1;
    this.tvWanMac1Title = tvWanMac1Title;
    this.tvWanMac2 = tvWanMac2;
    this.tvWanMac2Title = tvWanMac2Title;
    this.tvWanMac3 = tvWanMac3;
    this.tvWanMac3Title = tvWanMac3Title;
    this.tvWanMac4 = tvWanMac4;
    this.tvWanMac4Title = tvWanMac4Title;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout rather than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityRouterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityRouterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating against parent with attachToRoot false still lets the inflater build layout
    // parameters suited to parent, while this method keeps control of the adding.
    View root = inflater.inflate(R.layout.g0_activity_router_detail, parent, false);
    // With attachToRoot true, parent must be non-null, because addView is called on it directly.
    // The view is attached before bind runs.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityRouterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, which is why id names the failing view after a
    // break. The last statement inside the block returns, so the code after the block runs only on
    // a break.
    missingId: {
      id = R.id.header;
      // The header is fetched as a plain View and wrapped by G0CustomToolbarLayoutBinding.bind, so
      // the toolbar's children are resolved against the header subtree rather than this root.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        // Checking stops at the first gap; later ids are never looked up, so one failure names
        // only one missing view even when several are absent.
        break missingId;
      }
      G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_name_right;
      // findChildViewById is generic over its return type, so this assignment decides the cast. A
      // view with this id but of another class fails here with ClassCastException, not with the
      // missing-id message.
      ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor parameters, and that order decides
      // which id is reported when more than one is missing.
      id = R.id.ll_wan1;
      LinearLayout llWan1 = ViewBindings.findChildViewById(rootView, id);
      if (llWan1 == null) {
        break missingId;
      }

      id = R.id.ll_wan2;
      LinearLayout llWan2 = ViewBindings.findChildViewById(rootView, id);
      if (llWan2 == null) {
        break missingId;
      }

      id = R.id.ll_wan3;
      LinearLayout llWan3 = ViewBindings.findChildViewById(rootView, id);
      if (llWan3 == null) {
        break missingId;
      }

      id = R.id.ll_wan4;
      LinearLayout llWan4 = ViewBindings.findChildViewById(rootView, id);
      if (llWan4 == null) {
        break missingId;
      }

      id = R.id.rl_channel_item1;
      RelativeLayout rlChannelItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelItem1 == null) {
        break missingId;
      }

      id = R.id.rl_channel_item2;
      RelativeLayout rlChannelItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelItem2 == null) {
        break missingId;
      }

      id = R.id.rl_channel_item3;
      RelativeLayout rlChannelItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelItem3 == null) {
        break missingId;
      }

      id = R.id.rl_channel_item4;
      RelativeLayout rlChannelItem4 = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelItem4 == null) {
        break missingId;
      }

      id = R.id.rl_name_item;
      RelativeLayout rlNameItem = ViewBindings.findChildViewById(rootView, id);
      if (rlNameItem == null) {
        break missingId;
      }

      id = R.id.tv_ap_delete;
      TextView tvApDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvApDelete == null) {
        break missingId;
      }

      id = R.id.tv_apname;
      TextView tvApname = ViewBindings.findChildViewById(rootView, id);
      if (tvApname == null) {
        break missingId;
      }

      id = R.id.tv_lan_ip;
      TextView tvLanIp = ViewBindings.findChildViewById(rootView, id);
      if (tvLanIp == null) {
        break missingId;
      }

      id = R.id.tv_lan_mac;
      TextView tvLanMac = ViewBindings.findChildViewById(rootView, id);
      if (tvLanMac == null) {
        break missingId;
      }

      id = R.id.tv_router_type;
      TextView tvRouterType = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterType == null) {
        break missingId;
      }

      id = R.id.tv_router_version;
      TextView tvRouterVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterVersion == null) {
        break missingId;
      }

      id = R.id.tv_wan1_title;
      TextView tvWan1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWan1Title == null) {
        break missingId;
      }

      id = R.id.tv_wan2_title;
      TextView tvWan2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Title == null) {
        break missingId;
      }

      id = R.id.tv_wan3_title;
      TextView tvWan3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWan3Title == null) {
        break missingId;
      }

      id = R.id.tv_wan4_title;
      TextView tvWan4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWan4Title == null) {
        break missingId;
      }

      id = R.id.tv_wan_ip1;
      TextView tvWanIp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWanIp1 == null) {
        break missingId;
      }

      id = R.id.tv_wan_ip1_title;
      TextView tvWanIp1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWanIp1Title == null) {
        break missingId;
      }

      id = R.id.tv_wan_ip2;
      TextView tvWanIp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWanIp2 == null) {
        break missingId;
      }

      id = R.id.tv_wan_ip2_title;
      TextView tvWanIp2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWanIp2Title == null) {
        break missingId;
      }

      id = R.id.tv_wan_ip3;
      TextView tvWanIp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWanIp3 == null) {
        break missingId;
      }

      id = R.id.tv_wan_ip3_title;
      TextView tvWanIp3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWanIp3Title == null) {
        break missingId;
      }

      id = R.id.tv_wan_ip4;
      TextView tvWanIp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWanIp4 == null) {
        break missingId;
      }

      id = R.id.tv_wan_ip4_title;
      TextView tvWanIp4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWanIp4Title == null) {
        break missingId;
      }

      id = R.id.tv_wan_mac1;
      TextView tvWanMac1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWanMac1 == null) {
        break missingId;
      }

      id = R.id.tv_wan_mac1_title;
      TextView tvWanMac1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWanMac1Title == null) {
        break missingId;
      }

      id = R.id.tv_wan_mac2;
      TextView tvWanMac2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWanMac2 == null) {
        break missingId;
      }

      id = R.id.tv_wan_mac2_title;
      TextView tvWanMac2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWanMac2Title == null) {
        break missingId;
      }

      id = R.id.tv_wan_mac3;
      TextView tvWanMac3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWanMac3 == null) {
        break missingId;
      }

      id = R.id.tv_wan_mac3_title;
      TextView tvWanMac3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWanMac3Title == null) {
        break missingId;
      }

      id = R.id.tv_wan_mac4;
      TextView tvWanMac4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWanMac4 == null) {
        break missingId;
      }

      id = R.id.tv_wan_mac4_title;
      TextView tvWanMac4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWanMac4Title == null) {
        break missingId;
      }

      // Runs only after all 37 lookups have found a view. The cast to LinearLayout is checked only
      // here: a root of another type passes every lookup and then fails with ClassCastException.
      return new G0ActivityRouterDetailBinding((LinearLayout) rootView, binding_header, ivNameRight,
          llWan1, llWan2, llWan3, llWan4, rlChannelItem1, rlChannelItem2, rlChannelItem3,
          rlChannelItem4, rlNameItem, tvApDelete, tvApname, tvLanIp, tvLanMac, tvRouterType,
          tvRouterVersion, tvWan1Title, tvWan2Title, tvWan3Title, tvWan4Title, tvWanIp1,
          tvWanIp1Title, tvWanIp2, tvWanIp2Title, tvWanIp3, tvWanIp3Title, tvWanIp4, tvWanIp4Title,
          tvWanMac1, tvWanMac1Title, tvWanMac2, tvWanMac2Title, tvWanMac3, tvWanMac3Title,
          tvWanMac4, tvWanMac4Title);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, if
    // every view through tv_lan_mac is found but tv_router_type is not, id still holds
    // R.id.tv_router_type, and the message ends in id/tv_router_type after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that catches
    // a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
