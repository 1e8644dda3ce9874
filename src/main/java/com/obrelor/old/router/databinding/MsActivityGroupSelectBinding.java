/*
 * Binds the ms_activity_group_select layout: an add button, a toolbar header with image menu, two
 * LinearLayouts for the no-group and select-group areas, and a ListView. Inflation always funnels
 * into bind, which checks the five ids in the order btn_group_add, header, no_group_layout,
 * select_group_layout, select_group_list and builds the binding only once all are present. The
 * first id that cannot be found becomes the exception message, and the ids after it are never
 * checked.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityGroupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGroupAdd;

  /**
   * Holds a sub-binding for the included toolbar; the toolbar's inner views are reached through
   * it.
   */
  @NonNull
  public final MsCustomToolbarImgMenuBinding header;

  @NonNull
  public final LinearLayout noGroupLayout;

  @NonNull
  public final LinearLayout selectGroupLayout;

  @NonNull
  public final ListView selectGroupList;

  /**
   * Only bind calls this, passing views already checked for null, which is what backs the NonNull
   * annotations on the fields.
   */
  private MsActivityGroupSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGroupAdd, @NonNull MsCustomToolbarImgMenuBinding header,
      @NonNull LinearLayout noGroupLayout, @NonNull LinearLayout selectGroupLayout,
      @NonNull ListView selectGroupList) {
    this.rootView = rootView;
    this.btnGroupAdd = btnGroupAdd;
    this.header = header;
    this.noGroupLayout = noGroupLayout;
    this.selectGroupLayout = selectGroupLayout;
    this.selectGroupList = selectGroupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the LinearLayout root itself, which bind then casts;
    // the parent only provides layout params.
    View root = inflater.inflate(R.layout.ms_activity_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityGroupSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_group_add;
      Button btnGroupAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupAdd == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before no_group_layout and the rest are looked up, so an error inside the header
      // surfaces first.
      MsCustomToolbarImgMenuBinding binding_header = MsCustomToolbarImgMenuBinding.bind(header);

      id = R.id.no_group_layout;
      LinearLayout noGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (noGroupLayout == null) {
        break missingId;
      }

      id = R.id.select_group_layout;
      LinearLayout selectGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupLayout == null) {
        break missingId;
      }

      id = R.id.select_group_list;
      ListView selectGroupList = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupList == null) {
        break missingId;
      }

      return new MsActivityGroupSelectBinding((LinearLayout) rootView, btnGroupAdd, binding_header,
          noGroupLayout, selectGroupLayout, selectGroupList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
