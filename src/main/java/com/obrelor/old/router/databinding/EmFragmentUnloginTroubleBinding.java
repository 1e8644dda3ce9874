/*
 * Holds typed references to the views of the em_fragment_unlogin_trouble layout: a Button, an
 * ImageView and two TextViews under a LinearLayout root. Callers get an instance either from
 * inflate, which builds the layout and passes its root to bind, or from bind on a view that
 * already exists. bind looks up each child by id and fails at once if any child is absent.
 * Instances are immutable and return the root through getRoot.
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

public final class EmFragmentUnloginTroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnManager;

  @NonNull
  public final ImageView ivRouterIcon;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvTitle;

  private EmFragmentUnloginTroubleBinding(@NonNull LinearLayout rootView, @NonNull Button btnManager,
      @NonNull ImageView ivRouterIcon, @NonNull TextView tvDevice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnManager = btnManager;
    this.ivRouterIcon = ivRouterIcon;
    this.tvDevice = tvDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentUnloginTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentUnloginTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // parameters and attaching happens separately below. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.em_fragment_unlogin_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentUnloginTroubleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.btn_manager;
      Button btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.iv_router_icon;
      ImageView ivRouterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterIcon == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EmFragmentUnloginTroubleBinding((LinearLayout) rootView, btnManager, ivRouterIcon,
          tvDevice, tvTitle);
    }
    // For example, if iv_router_icon is absent, the block is left after the second lookup with id
    // equal to R.id.iv_router_icon, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
