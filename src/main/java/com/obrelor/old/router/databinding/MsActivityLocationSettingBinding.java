/*
 * Binds the location settings screen: a save Button, an EditText and the toolbar include under a
 * LinearLayout root. inflate loads ms_activity_location_setting and defers to bind, which resolves
 * the three views in a fixed order and throws a NullPointerException naming the first absent id.
 * The constructor is private, so instances come only from bind and no public field is null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityLocationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLocationSave;

  @NonNull
  public final EditText etLocationSet;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  private MsActivityLocationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLocationSave, @NonNull EditText etLocationSet,
      @NonNull MsCustomToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.btnLocationSave = btnLocationSave;
    this.etLocationSet = etLocationSet;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and placing it in a hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, addView does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ms_activity_location_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityLocationSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run button, edit text, header; when several views are missing, the first in this
      // order is the one reported.
      id = R.id.btn_location_save;
      Button btnLocationSave = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationSave == null) {
        break missingId;
      }

      id = R.id.et_location_set;
      EditText etLocationSet = ViewBindings.findChildViewById(rootView, id);
      if (etLocationSet == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include's root is bound by MsCustomToolbarLayoutBinding, and the header field keeps
      // that nested binding, not the raw view.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      return new MsActivityLocationSettingBinding((LinearLayout) rootView, btnLocationSave,
          etLocationSet, binding_header);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
