/*
 * Binds the screen for adding a new group: a LinearLayout root with a save button, a group name
 * edit text and an included toolbar. bind resolves the button and edit text directly, then finds
 * the included header by id and hands it to MsCustomToolbarLayoutBinding.bind, so the header's
 * views are reached through a nested binding. The result exposes that nested binding, not the raw
 * header view.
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

public final class MsActivityAddNewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveNewGroup;

  @NonNull
  public final EditText etSetGroupName;

  /**
   * Nested binding for the toolbar include, built from the view found under R.id.header.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  private MsActivityAddNewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveNewGroup, @NonNull EditText etSetGroupName,
      @NonNull MsCustomToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.btnSaveNewGroup = btnSaveNewGroup;
    this.etSetGroupName = etSetGroupName;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityAddNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityAddNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.ms_activity_add_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityAddNewGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_save_new_group;
      Button btnSaveNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNewGroup == null) {
        break missingId;
      }

      id = R.id.et_set_group_name;
      EditText etSetGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etSetGroupName == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only the nested binding needs its type; a null here
      // still reports header as the missing id.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The null check above must come first, since this call receives the header view directly
      // and its parameter is marked non-null.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      return new MsActivityAddNewGroupBinding((LinearLayout) rootView, btnSaveNewGroup,
          etSetGroupName, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
