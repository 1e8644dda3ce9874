/*
 * Binds the item_router_action_unit layout: a LinearLayout root with a logo ImageView, a title
 * TextView and a RelativeLayout. Callers either inflate through this class or pass an existing
 * root to bind. Both paths converge on bind, which returns a binding only when all three children
 * exist under the root.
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

public final class ItemRouterActionUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idItemRouterActionLogo;

  @NonNull
  public final TextView idItemRouterActionTitle;

  @NonNull
  public final RelativeLayout idToolBoxUpdateState;

  private ItemRouterActionUnitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idItemRouterActionLogo, @NonNull TextView idItemRouterActionTitle,
      @NonNull RelativeLayout idToolBoxUpdateState) {
    this.rootView = rootView;
    this.idItemRouterActionLogo = idItemRouterActionLogo;
    this.idItemRouterActionTitle = idItemRouterActionTitle;
    this.idToolBoxUpdateState = idToolBoxUpdateState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouterActionUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouterActionUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching keeps the root's layout attributes applied relative to
    // parent. Attaching happens once, in addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_router_action_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouterActionUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups are sequential and short-circuit, so a missing logo is reported even if the title
      // and RelativeLayout are missing too.
      id = R.id.id_item_router_action_logo;
      ImageView idItemRouterActionLogo = ViewBindings.findChildViewById(rootView, id);
      if (idItemRouterActionLogo == null) {
        break missingId;
      }

      id = R.id.id_item_router_action_title;
      TextView idItemRouterActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (idItemRouterActionTitle == null) {
        break missingId;
      }

      // This child is typed as RelativeLayout, so the view carrying this id in the layout must be
      // one or a subclass of it. The generic return of findChildViewById is assigned without an
      // explicit cast.
      id = R.id.id_tool_box_update_state;
      RelativeLayout idToolBoxUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (idToolBoxUpdateState == null) {
        break missingId;
      }

      return new ItemRouterActionUnitBinding((LinearLayout) rootView, idItemRouterActionLogo,
          idItemRouterActionTitle, idToolBoxUpdateState);
    }
    // id still holds the last id tried, which is the one whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
