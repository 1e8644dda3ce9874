/*
 * Wraps the fragment_un_login_router layout, which has a RelativeLayout root, a TextView and a
 * Button. The inflate overloads and bind work as in the other bindings: inflate builds the tree,
 * and bind finds the two children by id or throws, naming the first one that is missing.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentUnLoginRouterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idBindRouterSsid;

  @NonNull
  public final Button idDialogplusOk;

  private FragmentUnLoginRouterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idBindRouterSsid, @NonNull Button idDialogplusOk) {
    this.rootView = rootView;
    this.idBindRouterSsid = idBindRouterSsid;
    this.idDialogplusOk = idDialogplusOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnLoginRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnLoginRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. It must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_un_login_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnLoginRouterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The text view is looked up first, so if both views are missing, the error names
    // id_bind_router_ssid.
    missingId: {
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

      // Succeeds only if the root of the layout is a RelativeLayout, because getRoot is declared
      // to return that type.
      return new FragmentUnLoginRouterBinding((RelativeLayout) rootView, idBindRouterSsid,
          idDialogplusOk);
    }
    // Turns the numeric id that failed into its resource name, so the exception names the missing
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
