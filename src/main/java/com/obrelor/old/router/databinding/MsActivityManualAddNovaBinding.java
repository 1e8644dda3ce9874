/*
 * Binds a screen whose only looked-up view is the toolbar-with-image-menu include: inflate loads
 * ms_activity_manual_add_nova, and bind finds the header by id, binds it through
 * MsCustomToolbarImgMenuBinding and wraps it together with the LinearLayout root.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityManualAddNovaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  private MsActivityManualAddNovaBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarImgMenuBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityManualAddNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityManualAddNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_activity_manual_add_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityManualAddNovaBinding bind(@NonNull View rootView) {
    // With a single lookup there is nothing to skip, so the missing-view error is thrown inline
    // instead of through a labeled block.
    int id = R.id.header;
    View header = ViewBindings.findChildViewById(rootView, id);
    if (header == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any exception from the nested bind passes unchanged out of this method.
    MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

    // Assumes the inflated root is a LinearLayout; any other root type throws ClassCastException.
    return new MsActivityManualAddNovaBinding((LinearLayout) rootView, binding_header);
  }
}
