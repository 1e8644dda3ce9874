/*
 * Binds the activity_third_party_login layout, exposing the Buttons idQqLogin and idWeiboLogin on
 * a LinearLayout root. bind looks them up in that order and returns a binding only if both exist.
 * Otherwise it throws an exception naming the missing one.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityThirdPartyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idQqLogin;

  @NonNull
  public final Button idWeiboLogin;

  private ActivityThirdPartyLoginBinding(@NonNull LinearLayout rootView, @NonNull Button idQqLogin,
      @NonNull Button idWeiboLogin) {
    this.rootView = rootView;
    this.idQqLogin = idQqLogin;
    this.idWeiboLogin = idWeiboLogin;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_third_party_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If id_qq_login is missing, the break occurs with id still set to it and id_weibo_login is
    // never searched. If only id_weibo_login is missing, the message names that id instead.
    missingId: {
      id = R.id.id_qq_login;
      Button idQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (idQqLogin == null) {
        break missingId;
      }

      id = R.id.id_weibo_login;
      Button idWeiboLogin = ViewBindings.findChildViewById(rootView, id);
      if (idWeiboLogin == null) {
        break missingId;
      }

      return new ActivityThirdPartyLoginBinding((LinearLayout) rootView, idQqLogin, idWeiboLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
