/*
 * Binds the location list selection screen. inflate loads ms_activity_location_list_select and
 * passes its root to bind, which finds the toolbar include and a ListView by id. If either is
 * missing, bind throws a NullPointerException naming the first missing id, so an instance is built
 * only with both views present.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityLocationListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final ListView lvLocationList;

  private MsActivityLocationListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull ListView lvLocationList) {
    this.rootView = rootView;
    this.header = header;
    this.lvLocationList = lvLocationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityLocationListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityLocationListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding the root to it happens below when asked, and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.ms_activity_location_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityLocationListSelectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include is bound through its own binding class before the list lookup, so a failure
      // there surfaces even if the list is also missing.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.lv_location_list;
      ListView lvLocationList = ViewBindings.findChildViewById(rootView, id);
      if (lvLocationList == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new MsActivityLocationListSelectBinding((LinearLayout) rootView, binding_header,
          lvLocationList);
    }
    // getResourceName turns the saved int id into a readable name, such as
    // package:id/lv_location_list, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
