/*
 * Binds the g0_topological_router layout to its name text view and icon image view under a
 * LinearLayout root. Both inflate overloads reduce to bind, which checks the two ids in turn and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0TopologicalRouterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView g0RouterName;

  @NonNull
  public final ImageView ivRouterIcon;

  private G0TopologicalRouterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView g0RouterName, @NonNull ImageView ivRouterIcon) {
    this.rootView = rootView;
    this.g0RouterName = g0RouterName;
    this.ivRouterIcon = ivRouterIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0TopologicalRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0TopologicalRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the flag is honoured by the addView call below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.g0_topological_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0TopologicalRouterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.g0_router_name;
      TextView g0RouterName = ViewBindings.findChildViewById(rootView, id);
      if (g0RouterName == null) {
        break missingId;
      }

      // Reached only when the name view exists; if both views are missing, the error reports
      // g0_router_name.
      id = R.id.iv_router_icon;
      ImageView ivRouterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterIcon == null) {
        break missingId;
      }

      return new G0TopologicalRouterBinding((LinearLayout) rootView, g0RouterName, ivRouterIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
