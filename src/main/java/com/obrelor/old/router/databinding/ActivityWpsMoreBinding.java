/*
 * Binds the activity_wps_more layout to typed fields: a nested header binding and two TextViews
 * under a LinearLayout root. Callers can inflate the layout here or pass an already inflated tree
 * to bind. bind looks up each required view by id and creates the instance only when all of them
 * are found. A missing view ends binding with an exception that names that view's resource, so a
 * returned instance never holds a null field.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityWpsMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final TextView tvDescripContext;

  @NonNull
  public final TextView tvDescripTitle;

  private ActivityWpsMoreBinding(@NonNull LinearLayout rootView,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull TextView tvDescripContext,
      @NonNull TextView tvDescripTitle) {
    this.rootView = rootView;
    this.header = header;
    this.tvDescripContext = tvDescripContext;
    this.tvDescripTitle = tvDescripTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWpsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWpsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind can then cast. A given parent still supplies layout params, and the view is attached
    // afterwards only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_wps_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWpsMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding class, so its child views are reached
      // through this field rather than through this class.
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.tv_descrip_context;
      TextView tvDescripContext = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripContext == null) {
        break missingId;
      }

      id = R.id.tv_descrip_title;
      TextView tvDescripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityWpsMoreBinding((LinearLayout) rootView, binding_header, tvDescripContext,
          tvDescripTitle);
    }
    // id still holds the lookup that failed. For example, if only tv_descrip_context is absent,
    // the header lookup has already passed and the message names tv_descrip_context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
