/*
 * Binds the ms_activity_family_access layout: an add-group button, an empty-state LinearLayout, a
 * RecyclerView and a toolbar header with an image menu. Both inflate overloads route into bind,
 * which resolves ids in field order and either returns a fully populated binding or throws naming
 * the first id it could not find. The object only holds references, and nothing here changes the
 * visibility of the list or the empty layout.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityFamilyAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFamilyAddGroup;

  @NonNull
  public final LinearLayout familyAccessEmptyLayout;

  @NonNull
  public final RecyclerView familyAccessList;

  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  private MsActivityFamilyAccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFamilyAddGroup, @NonNull LinearLayout familyAccessEmptyLayout,
      @NonNull RecyclerView familyAccessList, @NonNull MsCustomToolbarImgMenuBinding header) {
    this.rootView = rootView;
    this.btnFamilyAddGroup = btnFamilyAddGroup;
    this.familyAccessEmptyLayout = familyAccessEmptyLayout;
    this.familyAccessList = familyAccessList;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityFamilyAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityFamilyAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_activity_family_access, parent, false);
    // With attachToParent true a null parent makes this throw; the one-argument overload avoids
    // that by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityFamilyAccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_family_add_group;
      Button btnFamilyAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyAddGroup == null) {
        break missingId;
      }

      id = R.id.family_access_empty_layout;
      LinearLayout familyAccessEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyAccessEmptyLayout == null) {
        break missingId;
      }

      id = R.id.family_access_list;
      RecyclerView familyAccessList = ViewBindings.findChildViewById(rootView, id);
      if (familyAccessList == null) {
        break missingId;
      }

      // The header is checked last here, so a missing header is reported only when the button,
      // empty layout and list were all found.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header may itself throw for a view missing inside the included toolbar layout.
      MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

      return new MsActivityFamilyAccessBinding((LinearLayout) rootView, btnFamilyAddGroup,
          familyAccessEmptyLayout, familyAccessList, binding_header);
    }
    // getResourceName yields the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
