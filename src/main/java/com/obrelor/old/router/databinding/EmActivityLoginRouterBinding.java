/*
 * Binds the em_activity_login_router layout to typed fields for its button, password field, router
 * image, three text views and toolbar header. inflate builds the view tree and bind maps it,
 * checking the seven children in a fixed order. The binding is constructed only when every check
 * passes; the first null lookup ends the block and is reported by resource name.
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
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class EmActivityLoginRouterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnManager;

  /**
   * Declared as the custom DisplayPasswordEditText, so the view with ID et_login_pwd must be of
   * that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DisplayPasswordEditText etLoginPwd;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivRouter;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRouterName;

  /**
   * Takes the already-resolved views; code outside this class cannot build one, so every instance
   * has passed bind's checks.
   */
  private EmActivityLoginRouterBinding(@NonNull LinearLayout rootView, @NonNull Button btnManager,
      @NonNull DisplayPasswordEditText etLoginPwd, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull ImageView ivRouter, @NonNull TextView tvErrorTip, @NonNull TextView tvForget,
      @NonNull TextView tvRouterName) {
    this.rootView = rootView;
    this.btnManager = btnManager;
    this.etLoginPwd = etLoginPwd;
    this.header = header;
    this.ivRouter = ivRouter;
    this.tvErrorTip = tvErrorTip;
    this.tvForget = tvForget;
    this.tvRouterName = tvRouterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityLoginRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityLoginRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false yields the layout root itself, with
    // layout parameters taken from the parent when one is given.
    View root = inflater.inflate(R.layout.em_activity_login_router, parent, false);
    // If attachToParent is true the parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityLoginRouterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_manager;
      Button btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      DisplayPasswordEditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The toolbar binding is built before the later lookups run, so it is created even when a
      // later view such as tv_router_name turns out to be missing and the method throws.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_router;
      ImageView ivRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivRouter == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_router_name;
      TextView tvRouterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterName == null) {
        break missingId;
      }

      return new EmActivityLoginRouterBinding((LinearLayout) rootView, btnManager, etLoginPwd,
          binding_header, ivRouter, tvErrorTip, tvForget, tvRouterName);
    }
    // Reached only after a break; id still holds the last ID assigned, the one whose lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
