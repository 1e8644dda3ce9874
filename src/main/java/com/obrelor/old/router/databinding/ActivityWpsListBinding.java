/*
 * Binds the activity_wps_list layout: a nested MeshGuideLayoutHeaderBinding for the header and a
 * RecyclerView. bind checks the header first, then the list, and builds the binding only if both
 * exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityWpsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeshGuideLayoutHeaderBinding header;

  @NonNull
  public final RecyclerView wpsRv;

  private ActivityWpsListBinding(@NonNull LinearLayout rootView,
      @NonNull MeshGuideLayoutHeaderBinding header, @NonNull RecyclerView wpsRv) {
    this.rootView = rootView;
    this.header = header;
    this.wpsRv = wpsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching; the three-argument form needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityWpsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWpsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWpsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header check passes; if wps_rv is then absent, this nested binding is
      // discarded and the message names wps_rv.
      MeshGuideLayoutHeaderBinding binding_header = MeshGuideLayoutHeaderBinding.bind(header);

      id = R.id.wps_rv;
      RecyclerView wpsRv = ViewBindings.findChildViewById(rootView, id);
      if (wpsRv == null) {
        break missingId;
      }

      return new ActivityWpsListBinding((LinearLayout) rootView, binding_header, wpsRv);
    }
    // Reached only by a break, with id holding header or wps_rv, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
