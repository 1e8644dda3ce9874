/*
 * Binds the timezone search screen layout, whose root is a RelativeLayout, to typed fields for its
 * search field, timezone list, title bar, cancel text and a plain view. bind checks the five ids
 * in a fixed order and stops at the first one not found, throwing with that id's resource name;
 * only when all are present does it construct the binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class MeshActivityTimezoneSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CleanableEditText etSearch;

  @NonNull
  public final RecyclerView rvTimezone;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Held as a plain View; bind applies no narrower type to it.
   */
  @NonNull
  public final View view;

  private MeshActivityTimezoneSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CleanableEditText etSearch, @NonNull RecyclerView rvTimezone,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvCancel, @NonNull View view) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvTimezone = rvTimezone;
    this.titleLayout = titleLayout;
    this.tvCancel = tvCancel;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityTimezoneSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityTimezoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mesh_activity_timezone_search, parent, false);
    // The root is attached by hand after inflation; with attachToParent true and parent null, this
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityTimezoneSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Because id is set before each lookup, the break always leaves it naming the view just
      // searched for, e.g. R.id.et_search if the search field is the first gap.
      id = R.id.et_search;
      CleanableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_timezone;
      RecyclerView rvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (rvTimezone == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast assumes the layout's root
      // is a RelativeLayout.
      return new MeshActivityTimezoneSearchBinding((RelativeLayout) rootView, etSearch, rvTimezone,
          titleLayout, tvCancel, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
