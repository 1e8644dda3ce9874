/*
 * Collects the views of the em_activity_more_info layout into final fields for callers to fill in.
 * The layout has a LinearLayout root holding a toolbar header, three LinearLayout rows and eight
 * TextViews. inflate builds the tree, and bind resolves each id in the order the fields are
 * declared, wrapping the header in its own binding. Lookup stops at the first absent id, and bind
 * then throws a NullPointerException naming that id, so a returned binding never has a null field.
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

public final class EmActivityMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  /**
   * This and the next two fields are typed as LinearLayout rather than TextView, so callers reach
   * the row containers themselves, apart from the TextViews inside them.
   */
  @NonNull
  public final LinearLayout ll6gMac;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llWanMac;

  @NonNull
  public final TextView tvNode24gMac;

  @NonNull
  public final TextView tvNode5gMac;

  @NonNull
  public final TextView tvNode6gMac;

  @NonNull
  public final TextView tvNodeIpv4;

  @NonNull
  public final TextView tvNodeLanMac;

  @NonNull
  public final TextView tvNodeSoftVer;

  @NonNull
  public final TextView tvNodeType;

  @NonNull
  public final TextView tvNodeWanMac;

  /**
   * Private; bind is the only caller, and every argument it passes has already passed its null
   * check.
   */
  private EmActivityMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull LinearLayout ll6gMac,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llWanMac, @NonNull TextView tvNode24gMac,
      @NonNull TextView tvNode5gMac, @NonNull TextView tvNode6gMac, @NonNull TextView tvNodeIpv4,
      @NonNull TextView tvNodeLanMac, @NonNull TextView tvNodeSoftVer, @NonNull TextView tvNodeType,
      @NonNull TextView tvNodeWanMac) {
    this.rootView = rootView;
    this.header = header;
    this.ll6gMac = ll6gMac;
    this.llModel = llModel;
    this.llWanMac = llWanMac;
    this.tvNode24gMac = tvNode24gMac;
    this.tvNode5gMac = tvNode5gMac;
    this.tvNode6gMac = tvNode6gMac;
    this.tvNodeIpv4 = tvNodeIpv4;
    this.tvNodeLanMac = tvNodeLanMac;
    this.tvNodeSoftVer = tvNodeSoftVer;
    this.tvNodeType = tvNodeType;
    this.tvNodeWanMac = tvNodeWanMac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent. That matters because bind searches below this root and casts it to LinearLayout.
    View root = inflater.inflate(R.layout.em_activity_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityMoreInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the last
    // id that was tried.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      // Every lookup follows one pattern: set id, search, then break on null. If id were set after
      // the search, a failure would report the view before the one that was actually missing.
      id = R.id.ll_6g_mac;
      LinearLayout ll6gMac = ViewBindings.findChildViewById(rootView, id);
      if (ll6gMac == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_wan_mac;
      LinearLayout llWanMac = ViewBindings.findChildViewById(rootView, id);
      if (llWanMac == null) {
        break missingId;
      }

      id = R.id.tv_node_24g_mac;
      TextView tvNode24gMac = ViewBindings.findChildViewById(rootView, id);
      if (tvNode24gMac == null) {
        break missingId;
      }

      id = R.id.tv_node_5g_mac;
      TextView tvNode5gMac = ViewBindings.findChildViewById(rootView, id);
      if (tvNode5gMac == null) {
        break missingId;
      }

      id = R.id.tv_node_6g_mac;
      TextView tvNode6gMac = ViewBindings.findChildViewById(rootView, id);
      if (tvNode6gMac == null) {
        break missingId;
      }

      id = R.id.tv_node_ipv4;
      TextView tvNodeIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeIpv4 == null) {
        break missingId;
      }

      id = R.id.tv_node_lan_mac;
      TextView tvNodeLanMac = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeLanMac == null) {
        break missingId;
      }

      id = R.id.tv_node_soft_ver;
      TextView tvNodeSoftVer = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeSoftVer == null) {
        break missingId;
      }

      id = R.id.tv_node_type;
      TextView tvNodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeType == null) {
        break missingId;
      }

      id = R.id.tv_node_wan_mac;
      TextView tvNodeWanMac = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeWanMac == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all twelve child lookups have succeeded.
      return new EmActivityMoreInfoBinding((LinearLayout) rootView, binding_header, ll6gMac,
          llModel, llWanMac, tvNode24gMac, tvNode5gMac, tvNode6gMac, tvNodeIpv4, tvNodeLanMac,
          tvNodeSoftVer, tvNodeType, tvNodeWanMac);
    }
    // getResourceName can itself throw if id is not a known resource. With ids from R that case
    // does not arise, and the message reads like package:id/tv_node_wan_mac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
