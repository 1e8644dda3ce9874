/*
 * Gives typed, non-null access to the views of the em_activity_family_select_device layout.
 * inflate builds the view tree and passes its root to bind, which looks up each required child by
 * id, wraps the header view in its own toolbar binding, and either returns a new instance or
 * throws, naming the first absent view.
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

public final class EmActivityFamilySelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvTypeTips;

  private EmActivityFamilySelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvTypeTips) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.rvSelect = rvSelect;
    this.tvTypeTips = tvTypeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityFamilySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so parent only supplies layout parameters;
   * attaching happens afterwards through addView, which requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static EmActivityFamilySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_family_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityFamilySelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its lookup, so a break leaves id holding the first view not
    // found in this order; if rv_select and tv_type_tips were both absent, the message would name
    // rv_select.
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
      // The header child is found as a plain View and then handed to the toolbar binding's own
      // bind, so this binding exposes the nested object rather than the view.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_type_tips;
      TextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      return new EmActivityFamilySelectDeviceBinding((LinearLayout) rootView, emptyLayout,
          binding_header, rvSelect, tvTypeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
