/*
 * Binds the ms_activity_guide_internet_type layout: a toolbar header with image menu and six
 * RelativeLayouts named for dhcp, pppoe, static and three russia-prefixed variants. Both inflate
 * overloads produce a detached root unless asked to attach, then pass it to bind. bind resolves
 * the ids in the order dhcp_layout, header, pppoe_layout, russia_l2tp_layout, russia_pppoe_layout,
 * russia_pptp_layout, static_layout. It either returns a binding with all seven references set or
 * throws naming the first absent id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityGuideInternetTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dhcpLayout;

  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final RelativeLayout pppoeLayout;

  @NonNull
  public final RelativeLayout russiaL2tpLayout;

  @NonNull
  public final RelativeLayout russiaPppoeLayout;

  @NonNull
  public final RelativeLayout russiaPptpLayout;

  /**
   * Like the other five layouts, this view must be a RelativeLayout in the layout file or the
   * typed lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout staticLayout;

  /**
   * Arguments arrive in the same order bind looks them up, which is alphabetical by id with header
   * between dhcp_layout and pppoe_layout.
   */
  private MsActivityGuideInternetTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dhcpLayout, @NonNull MsCustomToolbarImgMenuBinding header,
      @NonNull RelativeLayout pppoeLayout, @NonNull RelativeLayout russiaL2tpLayout,
      @NonNull RelativeLayout russiaPppoeLayout, @NonNull RelativeLayout russiaPptpLayout,
      @NonNull RelativeLayout staticLayout) {
    this.rootView = rootView;
    this.dhcpLayout = dhcpLayout;
    this.header = header;
    this.pppoeLayout = pppoeLayout;
    this.russiaL2tpLayout = russiaL2tpLayout;
    this.russiaPppoeLayout = russiaPppoeLayout;
    this.russiaPptpLayout = russiaPptpLayout;
    this.staticLayout = staticLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityGuideInternetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityGuideInternetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_activity_guide_internet_type, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true; otherwise the root is added as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityGuideInternetTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Example: if russia_pppoe_layout and static_layout are both missing, the block exits at
    // russia_pppoe_layout with id set to it, and static_layout is never searched.
    missingId: {
      id = R.id.dhcp_layout;
      RelativeLayout dhcpLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhcpLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.pppoe_layout;
      RelativeLayout pppoeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pppoeLayout == null) {
        break missingId;
      }

      id = R.id.russia_l2tp_layout;
      RelativeLayout russiaL2tpLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaL2tpLayout == null) {
        break missingId;
      }

      id = R.id.russia_pppoe_layout;
      RelativeLayout russiaPppoeLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaPppoeLayout == null) {
        break missingId;
      }

      id = R.id.russia_pptp_layout;
      RelativeLayout russiaPptpLayout = ViewBindings.findChildViewById(rootView, id);
      if (russiaPptpLayout == null) {
        break missingId;
      }

      id = R.id.static_layout;
      RelativeLayout staticLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticLayout == null) {
        break missingId;
      }

      // Only reachable after all seven lookups succeed; the root itself must be a LinearLayout.
      return new MsActivityGuideInternetTypeBinding((LinearLayout) rootView, dhcpLayout,
          binding_header, pppoeLayout, russiaL2tpLayout, russiaPppoeLayout, russiaPptpLayout,
          staticLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
