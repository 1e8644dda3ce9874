/*
 * Binds the ms_activity_family_new_group layout, exposing the CleanableEditText for the group name
 * and the toolbar header binding. inflate creates the root detached and delegates to bind. bind
 * finds the edit text, then the header, and throws with the first absent id instead of returning a
 * partly filled object.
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
import com.obrelor.old.router.view.CleanableEditText;

public final class MsActivityFamilyNewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditText etNewGroupName;

  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  /**
   * Fields are assigned once here and are final, so a binding keeps pointing at the same views for
   * its lifetime.
   */
  private MsActivityFamilyNewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etNewGroupName, @NonNull MsCustomToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.etNewGroupName = etNewGroupName;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityFamilyNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityFamilyNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_activity_family_new_group, parent, false);
    // The root is added only after inflation with attachToRoot false, so the value passed to bind
    // is the inflated LinearLayout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityFamilyNewGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.et_new_group_name;
      CleanableEditText etNewGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etNewGroupName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      // Reached only when both lookups returned views; the root must be a LinearLayout for the
      // cast to succeed.
      return new MsActivityFamilyNewGroupBinding((LinearLayout) rootView, etNewGroupName,
          binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
