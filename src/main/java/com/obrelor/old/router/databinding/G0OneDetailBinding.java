/*
 * Binds the g0_one_detail layout: a toolbar included under the id header, plus eight TextViews.
 * bind finds each view by id in declaration order and reports the first one absent. The header
 * view is wrapped in its own G0CustomToolbarLayoutBinding before the text views are looked up, so
 * the nested binding is built from that child view rather than from this root.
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

public final class G0OneDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its root is the header view found in bind.
   */
  @NonNull
  public final G0CustomToolbarLayoutBinding header;

  @NonNull
  public final TextView netDetailDns1;

  @NonNull
  public final TextView netDetailDns2;

  @NonNull
  public final TextView netDetailGateway;

  @NonNull
  public final TextView netDetailInterAccess;

  @NonNull
  public final TextView netDetailInterIp;

  @NonNull
  public final TextView netDetailMask;

  @NonNull
  public final TextView netWan1Status;

  @NonNull
  public final TextView tvDoubleWanStatus;

  private G0OneDetailBinding(@NonNull LinearLayout rootView,
      @NonNull G0CustomToolbarLayoutBinding header, @NonNull TextView netDetailDns1,
      @NonNull TextView netDetailDns2, @NonNull TextView netDetailGateway,
      @NonNull TextView netDetailInterAccess, @NonNull TextView netDetailInterIp,
      @NonNull TextView netDetailMask, @NonNull TextView netWan1Status,
      @NonNull TextView tvDoubleWanStatus) {
    this.rootView = rootView;
    this.header = header;
    this.netDetailDns1 = netDetailDns1;
    this.netDetailDns2 = netDetailDns2;
    this.netDetailGateway = netDetailGateway;
    this.netDetailInterAccess = netDetailInterAccess;
    this.netDetailInterIp = netDetailInterIp;
    this.netDetailMask = netDetailMask;
    this.netWan1Status = netWan1Status;
    this.tvDoubleWanStatus = tvDoubleWanStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0OneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0OneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if requested; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.g0_one_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0OneDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding's bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups and is not caught, so if this call throws, none of the
      // eight text views is looked up and that exception leaves bind unchanged.
      G0CustomToolbarLayoutBinding binding_header = G0CustomToolbarLayoutBinding.bind(header);

      id = R.id.net_detail_dns1;
      TextView netDetailDns1 = ViewBindings.findChildViewById(rootView, id);
      if (netDetailDns1 == null) {
        break missingId;
      }

      id = R.id.net_detail_dns2;
      TextView netDetailDns2 = ViewBindings.findChildViewById(rootView, id);
      if (netDetailDns2 == null) {
        break missingId;
      }

      id = R.id.net_detail_gateway;
      TextView netDetailGateway = ViewBindings.findChildViewById(rootView, id);
      if (netDetailGateway == null) {
        break missingId;
      }

      id = R.id.net_detail_inter_access;
      TextView netDetailInterAccess = ViewBindings.findChildViewById(rootView, id);
      if (netDetailInterAccess == null) {
        break missingId;
      }

      id = R.id.net_detail_inter_ip;
      TextView netDetailInterIp = ViewBindings.findChildViewById(rootView, id);
      if (netDetailInterIp == null) {
        break missingId;
      }

      id = R.id.net_detail_mask;
      TextView netDetailMask = ViewBindings.findChildViewById(rootView, id);
      if (netDetailMask == null) {
        break missingId;
      }

      id = R.id.net_wan1_status;
      TextView netWan1Status = ViewBindings.findChildViewById(rootView, id);
      if (netWan1Status == null) {
        break missingId;
      }

      id = R.id.tv_double_wan_status;
      TextView tvDoubleWanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleWanStatus == null) {
        break missingId;
      }

      // Requires a LinearLayout root; binding_header is stored as the header field.
      return new G0OneDetailBinding((LinearLayout) rootView, binding_header, netDetailDns1,
          netDetailDns2, netDetailGateway, netDetailInterAccess, netDetailInterIp, netDetailMask,
          netWan1Status, tvDoubleWanStatus);
    }
    // Names the first missing id, which is header itself when the include is absent, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
