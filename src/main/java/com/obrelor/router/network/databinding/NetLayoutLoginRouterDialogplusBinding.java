/*
 * Binds net_layout_login_router_dialogplus: a LinearLayout root with a text view, an image view
 * and a DisplayPasswordEditText. bind resolves the three children in that order and throws on the
 * first one absent, and inflate creates the tree and delegates to bind.
 */
package com.obrelor.router.network.databinding;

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

import com.obrelor.router.network.R;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class NetLayoutLoginRouterDialogplusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idBindRouterSsid;

  @NonNull
  public final ImageView idDialogplusCancel;

  /**
   * Typed as DisplayPasswordEditText, so the view with this ID must be that class or a subclass,
   * or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final DisplayPasswordEditText idNetDialogplusLoginEdittext;

  private NetLayoutLoginRouterDialogplusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idBindRouterSsid, @NonNull ImageView idDialogplusCancel,
      @NonNull DisplayPasswordEditText idNetDialogplusLoginEdittext) {
    this.rootView = rootView;
    this.idBindRouterSsid = idBindRouterSsid;
    this.idDialogplusCancel = idDialogplusCancel;
    this.idNetDialogplusLoginEdittext = idNetDialogplusLoginEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetLayoutLoginRouterDialogplusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetLayoutLoginRouterDialogplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never attaches during inflation; attaching, if asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.net_layout_login_router_dialogplus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetLayoutLoginRouterDialogplusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run id_bind_router_ssid, id_dialogplus_cancel, then the edit text. id holds the
    // current ID, so a break reports exactly the view that came back null.
    missingId: {
      id = R.id.id_bind_router_ssid;
      TextView idBindRouterSsid = ViewBindings.findChildViewById(rootView, id);
      if (idBindRouterSsid == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_cancel;
      ImageView idDialogplusCancel = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusCancel == null) {
        break missingId;
      }

      id = R.id.id_net_dialogplus_login_edittext;
      DisplayPasswordEditText idNetDialogplusLoginEdittext = ViewBindings.findChildViewById(rootView, id);
      if (idNetDialogplusLoginEdittext == null) {
        break missingId;
      }

      return new NetLayoutLoginRouterDialogplusBinding((LinearLayout) rootView, idBindRouterSsid,
          idDialogplusCancel, idNetDialogplusLoginEdittext);
    }
    // Turns the absent view's ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
