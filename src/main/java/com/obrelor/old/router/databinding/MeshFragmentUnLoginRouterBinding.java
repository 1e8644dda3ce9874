/*
 * Binds the un-login router fragment layout to four typed child views: two text views, a button
 * and an image. bind searches for each id in turn, returns a new binding only when all four exist,
 * and otherwise throws NullPointerException with the first missing id's resource name.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshFragmentUnLoginRouterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idBindRouterSsid;

  @NonNull
  public final Button idDialogplusOk;

  @NonNull
  public final ImageView ivRouterIcon;

  @NonNull
  public final TextView tvTitle;

  private MeshFragmentUnLoginRouterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idBindRouterSsid, @NonNull Button idDialogplusOk,
      @NonNull ImageView ivRouterIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idBindRouterSsid = idBindRouterSsid;
    this.idDialogplusOk = idDialogplusOk;
    this.ivRouterIcon = ivRouterIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshFragmentUnLoginRouterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshFragmentUnLoginRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mesh_fragment_un_login_router, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added by hand rather
    // than by inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshFragmentUnLoginRouterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so with several views absent the first one here,
      // R.id.id_bind_router_ssid, is the one reported.
      id = R.id.id_bind_router_ssid;
      TextView idBindRouterSsid = ViewBindings.findChildViewById(rootView, id);
      if (idBindRouterSsid == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_ok;
      Button idDialogplusOk = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusOk == null) {
        break missingId;
      }

      id = R.id.iv_router_icon;
      ImageView ivRouterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable after all four null checks pass; the root is cast, so it must be a
      // LinearLayout.
      return new MeshFragmentUnLoginRouterBinding((LinearLayout) rootView, idBindRouterSsid,
          idDialogplusOk, ivRouterIcon, tvTitle);
    }
    // getResourceName gives the package-qualified name for the id left by the failed lookup, e.g.
    // R.id.tv_title when the title is the only gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
