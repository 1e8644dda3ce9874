/*
 * Holds typed references to the views of the em_activity_modify_device layout so callers skip
 * repeated id lookups. Either inflate method builds the layout and passes its root to bind. bind
 * finds each required child by id in a fixed order, wraps the header view in its own toolbar
 * binding, and stores everything in final fields. A returned binding therefore has no null field;
 * if any view is absent, bind throws instead of returning a partial object.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityModifyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvTypeTips;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private EmActivityModifyDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvDelAll, @NonNull TextView tvTypeTips) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.rvSelect = rvSelect;
    this.tvDelAll = tvDelAll;
    this.tvTypeTips = tvTypeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityModifyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityModifyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so one path serves both choices of attachToParent.
    View root = inflater.inflate(R.layout.em_activity_modify_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityModifyDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id still
    // holds the id of the view that was not found.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_del_all;
      TextView tvDelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAll == null) {
        break missingId;
      }

      id = R.id.tv_type_tips;
      TextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new EmActivityModifyDeviceBinding((LinearLayout) rootView, emptyLayout, binding_header,
          rvSelect, tvDelAll, tvTypeTips);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // missing view, for example ending in id/rv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
