/*
 * Wraps one inflated g0_static_router_item row, exposing a divider view, text views named for ip,
 * mask, gateway and inter, and relative layouts for edit, remove, menu and the inter row. bind
 * resolves the nine child ids in a fixed order and stops at the first missing one. Only a complete
 * set reaches the private constructor, and a failed lookup ends in a NullPointerException whose
 * message carries that id's resource name.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0StaticRouterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so no widget cast is applied to whatever the layout puts under
   * R.id.center_line.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final RelativeLayout itemRuleEdit;

  @NonNull
  public final TextView itemRuleGateway;

  @NonNull
  public final TextView itemRuleInter;

  @NonNull
  public final RelativeLayout itemRuleInterLayout;

  @NonNull
  public final TextView itemRuleIp;

  @NonNull
  public final TextView itemRuleMask;

  @NonNull
  public final RelativeLayout itemRuleMenu;

  @NonNull
  public final RelativeLayout itemRuleRemove;

  /**
   * Takes nine child references plus the root; callers cannot reach this directly and get
   * instances from bind or inflate.
   */
  private G0StaticRouterItemBinding(@NonNull LinearLayout rootView, @NonNull View centerLine,
      @NonNull RelativeLayout itemRuleEdit, @NonNull TextView itemRuleGateway,
      @NonNull TextView itemRuleInter, @NonNull RelativeLayout itemRuleInterLayout,
      @NonNull TextView itemRuleIp, @NonNull TextView itemRuleMask,
      @NonNull RelativeLayout itemRuleMenu, @NonNull RelativeLayout itemRuleRemove) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.itemRuleEdit = itemRuleEdit;
    this.itemRuleGateway = itemRuleGateway;
    this.itemRuleInter = itemRuleInter;
    this.itemRuleInterLayout = itemRuleInterLayout;
    this.itemRuleIp = itemRuleIp;
    this.itemRuleMask = itemRuleMask;
    this.itemRuleMenu = itemRuleMenu;
    this.itemRuleRemove = itemRuleRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0StaticRouterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0StaticRouterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container as parent with attachToParent false gives the row the container's
    // layout parameters without adding it. With true, the row is added here via addView.
    View root = inflater.inflate(R.layout.g0_static_router_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0StaticRouterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Worked case: if center_line through item_rule_inter_layout are found but item_rule_ip is
    // absent, id still holds R.id.item_rule_ip when the break fires. The message then names that
    // entry, and item_rule_mask, item_rule_menu and item_rule_remove are never searched.
    missingId: {
      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.item_rule_edit;
      RelativeLayout itemRuleEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleEdit == null) {
        break missingId;
      }

      id = R.id.item_rule_gateway;
      TextView itemRuleGateway = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleGateway == null) {
        break missingId;
      }

      id = R.id.item_rule_inter;
      TextView itemRuleInter = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleInter == null) {
        break missingId;
      }

      id = R.id.item_rule_inter_layout;
      RelativeLayout itemRuleInterLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleInterLayout == null) {
        break missingId;
      }

      id = R.id.item_rule_ip;
      TextView itemRuleIp = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleIp == null) {
        break missingId;
      }

      id = R.id.item_rule_mask;
      TextView itemRuleMask = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleMask == null) {
        break missingId;
      }

      id = R.id.item_rule_menu;
      RelativeLayout itemRuleMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleMenu == null) {
        break missingId;
      }

      id = R.id.item_rule_remove;
      RelativeLayout itemRuleRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleRemove == null) {
        break missingId;
      }

      return new G0StaticRouterItemBinding((LinearLayout) rootView, centerLine, itemRuleEdit,
          itemRuleGateway, itemRuleInter, itemRuleInterLayout, itemRuleIp, itemRuleMask,
          itemRuleMenu, itemRuleRemove);
    }
    // getResourceName turns the stored integer id into its package:type/entry name for the
    // message; it runs only after a break, never on the success path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
