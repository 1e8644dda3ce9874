/*
 * Wraps the router selection layout, rooted in a scroll view, and exposes its router list and
 * unbind button as typed fields. Both inflate overloads end in bind, which resolves every required
 * child before the constructor runs, so an instance never holds a null view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutSelecteRouterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView idRoutersList;

  @NonNull
  public final Button idRoutersUnbindButton;

  private LayoutSelecteRouterBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView idRoutersList, @NonNull Button idRoutersUnbindButton) {
    this.rootView = rootView;
    this.idRoutersList = idRoutersList;
    this.idRoutersUnbindButton = idRoutersUnbindButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelecteRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelecteRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, so passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_selecte_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelecteRouterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order among the root's descendants. If both views are absent, the
      // error names this list, not the button.
      id = R.id.id_routers_list;
      RecyclerView idRoutersList = ViewBindings.findChildViewById(rootView, id);
      if (idRoutersList == null) {
        break missingId;
      }

      id = R.id.id_routers_unbind_button;
      Button idRoutersUnbindButton = ViewBindings.findChildViewById(rootView, id);
      if (idRoutersUnbindButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutSelecteRouterBinding((ScrollView) rootView, idRoutersList,
          idRoutersUnbindButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
