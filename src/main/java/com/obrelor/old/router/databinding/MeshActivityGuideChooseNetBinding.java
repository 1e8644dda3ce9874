/*
 * Binds the mesh_activity_guide_choose_net layout into a holder for thirteen required children
 * plus the LinearLayout root. inflate produces the tree and passes its top view to bind, which
 * checks each id in a fixed order and returns only when all are present. The children are three
 * TextViews, the header wrapped as a nested MeshGuideLayoutHeaderBinding, three ImageViews and six
 * RelativeLayouts. Any absent id ends bind with a NullPointerException naming that id, so callers
 * never see a partial binding.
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

public final class MeshActivityGuideChooseNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dhcpSug;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final ImageView idChooseDhcp;

  @NonNull
  public final ImageView idChoosePppoe;

  @NonNull
  public final ImageView idChooseStatic;

  @NonNull
  public final RelativeLayout idDhcpItem;

  @NonNull
  public final RelativeLayout idPpoeItem;

  @NonNull
  public final RelativeLayout idStaticItem;

  @NonNull
  public final TextView pppoeSug;

  /**
   * The three russia_* containers are required like every other child, so a layout variant that
   * leaves any of them out cannot be bound here.
   */
  @NonNull
  public final RelativeLayout russiaL2tpLayout;

  @NonNull
  public final RelativeLayout russiaPppoeLayout;

  @NonNull
  public final RelativeLayout russiaPptpLayout;

  @NonNull
  public final TextView staticSug;

  /**
   * Private and called only from bind; root and the thirteen view arguments must arrive in this
   * exact order, since several share a type and a swap would still compile.
   */
  private MeshActivityGuideChooseNetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dhcpSug, @NonNull MeshGuideLayoutHeaderBinding header,
      @NonNull ImageView idChooseDhcp, @NonNull ImageView idChoosePppoe,
      @NonNull ImageView idChooseStatic, @NonNull RelativeLayout idDhcpItem,
      @NonNull RelativeLayout idPpoeItem, @NonNull RelativeLayout idStaticItem,
      @NonNull TextView pppoeSug, @NonNull RelativeLayout russiaL2tpLayout,
      @NonNull RelativeLayout russiaPppoeLayout, @NonNull RelativeLayout russiaPptpLayout,
      @NonNull TextView staticSug) {
    this.rootView = rootView;
    this.dhcpSug = dhcpSug;
    this.header = header;
    this.idChooseDhcp = idChooseDhcp;
    this.idChoosePppoe = idChoosePppoe;
    this.idChooseStatic = idChooseStatic;
    this.idDhcpItem = idDhcpItem;
    this.idPpoeItem = idPpoeItem;
    this.idStaticItem = idStaticItem;
    this.pppoeSug = pppoeSug;
    this.russiaL2tpLayout = russiaL2tpLayout;
    this.russiaPppoeLayout = russiaPppoeLayout;
    this.russiaPptpLayout = russiaPptpLayout;
    this.staticSug = staticSug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityGuideChooseNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityGuideChooseNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, which bind casts
    // to LinearLayout; getting parent back instead would break that cast.
    View root = inflater.inflate(R.layout.mesh_activity_guide_choose_net, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityGuideChooseNetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field-declaration order, which is alphabetical by id here and decides which
    // name is reported when several views are missing.
    missingId: {
      id = R.id.dhcp_sug;
      TextView dhcpSug = ViewBindings.findChildViewById(rootView, id);
      if (dhcpSug == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header child is turned into its own binding right after its null check, before
      // id_choose_dhcp is looked up.
      MeshGuideLayoutHeaderBinding headerBinding = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.id_choose_dhcp;
      ImageView idChooseDhcp = ViewBindings.findChildViewById(rootView, id);
      if (idChooseDhcp == null) {
        break missingId;
      }

      id = R.id.id_choose_pppoe;
      ImageView idChoosePppoe = ViewBindings.findChildViewById(rootView, id);
      if (idChoosePppoe == null) {
        break missingId;
      }

      id = R.id.id_choose_static;
      ImageView idChooseStatic = ViewBindings.findChildViewById(rootView, id);
      if (idChooseStatic == null) {
        break missingId;
      }

      id = R.id.id_dhcp_item;
      RelativeLayout idDhcpItem = ViewBindings.findChildViewById(rootView, id);
      if (idDhcpItem == null) {
        break missingId;
      }

      id = R.id.id_ppoe_item;
      RelativeLayout idPpoeItem = ViewBindings.findChildViewById(rootView, id);
      if (idPpoeItem == null) {
        break missingId;
      }

      id = R.id.id_static_item;
      RelativeLayout idStaticItem = ViewBindings.findChildViewById(rootView, id);
      if (idStaticItem == null) {
        break missingId;
      }

      id = R.id.pppoe_sug;
      TextView pppoeSug = ViewBindings.findChildViewById(rootView, id);
      if (pppoeSug == null) {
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

      id = R.id.static_sug;
      TextView staticSug = ViewBindings.findChildViewById(rootView, id);
      if (staticSug == null) {
        break missingId;
      }

      return new MeshActivityGuideChooseNetBinding((LinearLayout) rootView, dhcpSug, headerBinding,
          idChooseDhcp, idChoosePppoe, idChooseStatic, idDhcpItem, idPpoeItem, idStaticItem,
          pppoeSug, russiaL2tpLayout, russiaPppoeLayout, russiaPptpLayout, staticSug);
    }
    // Example: if id_ppoe_item and static_sug are both absent, the chain breaks at id_ppoe_item,
    // the seventh lookup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
