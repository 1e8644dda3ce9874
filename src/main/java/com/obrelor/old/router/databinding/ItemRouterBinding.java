/*
 * Binds the item_router layout, which differs from the LinearLayout-rooted bindings in having a
 * RelativeLayout root. It exposes a logo, a selection CheckBox, an SSID TextView, a nested
 * RelativeLayout and a selected-state ImageView. inflate creates and optionally attaches the tree.
 * bind then collects each child by id and builds the binding, throwing if any one is absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ItemRouterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root; getRoot returns this same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idItemRouterLogo;

  @NonNull
  public final CheckBox idItemRouterSelectCheckbox;

  @NonNull
  public final TextView idItemRouterSsid;

  @NonNull
  public final RelativeLayout idRightRela;

  @NonNull
  public final ImageView idRouterSelectedState;

  private ItemRouterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idItemRouterLogo,
      @NonNull CheckBox idItemRouterSelectCheckbox, @NonNull TextView idItemRouterSsid,
      @NonNull RelativeLayout idRightRela, @NonNull ImageView idRouterSelectedState) {
    this.rootView = rootView;
    this.idItemRouterLogo = idItemRouterLogo;
    this.idItemRouterSelectCheckbox = idItemRouterSelectCheckbox;
    this.idItemRouterSsid = idItemRouterSsid;
    this.idRightRela = idRightRela;
    this.idRouterSelectedState = idRouterSelectedState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root, but attachment is left to addView. parent
    // must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Five lookups follow in a fixed order. The first one to return null ends the block with id
      // still set to that view's id, and later views are not searched.
      id = R.id.id_item_router_logo;
      ImageView idItemRouterLogo = ViewBindings.findChildViewById(rootView, id);
      if (idItemRouterLogo == null) {
        break missingId;
      }

      id = R.id.id_item_router_select_checkbox;
      CheckBox idItemRouterSelectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idItemRouterSelectCheckbox == null) {
        break missingId;
      }

      id = R.id.id_item_router_ssid;
      TextView idItemRouterSsid = ViewBindings.findChildViewById(rootView, id);
      if (idItemRouterSsid == null) {
        break missingId;
      }

      id = R.id.id_right_rela;
      RelativeLayout idRightRela = ViewBindings.findChildViewById(rootView, id);
      if (idRightRela == null) {
        break missingId;
      }

      id = R.id.id_router_selected_state;
      ImageView idRouterSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (idRouterSelectedState == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException even when every child is present.
      return new ItemRouterBinding((RelativeLayout) rootView, idItemRouterLogo,
          idItemRouterSelectCheckbox, idItemRouterSsid, idRightRela, idRouterSelectedState);
    }
    // Builds the message from the resource name of the absent view rather than from its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
