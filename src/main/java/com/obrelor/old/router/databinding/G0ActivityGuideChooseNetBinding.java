/*
 * Holds the views of the g0_activity_guide_choose_net layout, whose root is a LinearLayout, so
 * callers can reach them as fields. Inflating always ends in bind, which finds eleven required
 * children in a fixed order, builds a MeshGuideLayoutHeaderBinding around the header child, and
 * only then calls the private constructor. The first missing child ends bind with a
 * NullPointerException naming it. Lookups match by id only, so a view with the right id but the
 * wrong class surfaces as a ClassCastException instead.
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

public final class G0ActivityGuideChooseNetBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dhcpSug;

  @NonNull
  public final TextView guideNowanDetail;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  /**
   * The three choose images share the ImageView type, as do the three item layouts and the
   * TextViews, so the compiler cannot catch two of them swapped in the constructor call.
   */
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

  @NonNull
  public final TextView staticSug;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored as given,
   * unchecked.
   */
  private G0ActivityGuideChooseNetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dhcpSug, @NonNull TextView guideNowanDetail,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull ImageView idChooseDhcp,
      @NonNull ImageView idChoosePppoe, @NonNull ImageView idChooseStatic,
      @NonNull RelativeLayout idDhcpItem, @NonNull RelativeLayout idPpoeItem,
      @NonNull RelativeLayout idStaticItem, @NonNull TextView pppoeSug, @NonNull TextView staticSug) {
    this.rootView = rootView;
    this.dhcpSug = dhcpSug;
    this.guideNowanDetail = guideNowanDetail;
    this.header = header;
    this.idChooseDhcp = idChooseDhcp;
    this.idChoosePppoe = idChoosePppoe;
    this.idChooseStatic = idChooseStatic;
    this.idDhcpItem = idDhcpItem;
    this.idPpoeItem = idPpoeItem;
    this.idStaticItem = idStaticItem;
    this.pppoeSug = pppoeSug;
    this.staticSug = staticSug;
  }

  /**
   * Returns the object bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ActivityGuideChooseNetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped and default params apply once
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ActivityGuideChooseNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies matching layout params here; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.g0_activity_guide_choose_net, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ActivityGuideChooseNetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if only id_ppoe_item is missing, the first seven lookups succeed, id becomes
      // R.id.id_ppoe_item, that lookup returns null, and the exception names it.
      id = R.id.dhcp_sug;
      TextView dhcpSug = ViewBindings.findChildViewById(rootView, id);
      if (dhcpSug == null) {
        break missingId;
      }

      id = R.id.guide_nowan_detail;
      TextView guideNowanDetail = ViewBindings.findChildViewById(rootView, id);
      if (guideNowanDetail == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built right after the header is found; anything MeshGuideLayoutHeaderBinding.bind throws
      // propagates before the later lookups run.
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

      id = R.id.static_sug;
      TextView staticSug = ViewBindings.findChildViewById(rootView, id);
      if (staticSug == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; argument order must follow the
      // constructor.
      return new G0ActivityGuideChooseNetBinding((LinearLayout) rootView, dhcpSug, guideNowanDetail,
          headerBinding, idChooseDhcp, idChoosePppoe, idChooseStatic, idDhcpItem, idPpoeItem,
          idStaticItem, pppoeSug, staticSug);
    }
    // Names the first missing id; getResourceName throws Resources.NotFoundException for an id
    // that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
