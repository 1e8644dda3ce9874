/*
 * Binds the ISP-type selection screen to typed references: seven checkboxes, seven RelativeLayout
 * rows and a toolbar header included from another layout. inflate builds the tree from
 * mesh_activity_isp_type_choose and hands the root to bind. bind looks up all fifteen children in
 * a fixed order, wraps the header in its own binding class, and returns only when every one is
 * present. A missing view stops the search and throws an exception naming that view's resource,
 * and the object keeps no state beyond its final references.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshActivityIspTypeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkbox fields and the layout fields share name stems (celcom, custom, digi, maxis,
   * special, unifi, universal), but nothing in this class links them, so any pairing between a box
   * and a row is left to the caller.
   */
  @NonNull
  public final CheckBox cbCelcom;

  @NonNull
  public final CheckBox cbCustom;

  @NonNull
  public final CheckBox cbDigi;

  @NonNull
  public final CheckBox cbMaxis;

  @NonNull
  public final CheckBox cbSpecial;

  @NonNull
  public final CheckBox cbUnifi;

  @NonNull
  public final CheckBox cbUniversal;

  @NonNull
  public final RelativeLayout celcomLayout;

  @NonNull
  public final RelativeLayout customLayout;

  @NonNull
  public final RelativeLayout digiLayout;

  /**
   * Bound through MsCustomToolbarLayoutBinding rather than the guide header binding used by the
   * other screens in this package, even though the lookup id R.id.header is the same.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final RelativeLayout maxisLayout;

  @NonNull
  public final RelativeLayout specialLayout;

  @NonNull
  public final RelativeLayout unifiLayout;

  @NonNull
  public final RelativeLayout universalLayout;

  /**
   * Parameters follow the lookup order in bind. Because many of them share a type, swapping two
   * checkboxes or two layouts in a call would still compile and would store the wrong view in a
   * field.
   */
  private MeshActivityIspTypeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCelcom, @NonNull CheckBox cbCustom, @NonNull CheckBox cbDigi,
      @NonNull CheckBox cbMaxis, @NonNull CheckBox cbSpecial, @NonNull CheckBox cbUnifi,
      @NonNull CheckBox cbUniversal, @NonNull RelativeLayout celcomLayout,
      @NonNull RelativeLayout customLayout, @NonNull RelativeLayout digiLayout,
      @NonNull MsCustomToolbarLayoutBinding header, @NonNull RelativeLayout maxisLayout,
      @NonNull RelativeLayout specialLayout, @NonNull RelativeLayout unifiLayout,
      @NonNull RelativeLayout universalLayout) {
    // Each assignment copies a reference only; the views stay owned by the inflated tree under
    // rootView.
    this.rootView = rootView;
    this.cbCelcom = cbCelcom;
    this.cbCustom = cbCustom;
    this.cbDigi = cbDigi;
    this.cbMaxis = cbMaxis;
    this.cbSpecial = cbSpecial;
    this.cbUnifi = cbUnifi;
    this.cbUniversal = cbUniversal;
    this.celcomLayout = celcomLayout;
    this.customLayout = customLayout;
    this.digiLayout = digiLayout;
    this.header = header;
    this.maxisLayout = maxisLayout;
    this.specialLayout = specialLayout;
    this.unifiLayout = unifiLayout;
    this.universalLayout = universalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshActivityIspTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshActivityIspTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives the root the parent's layout parameters
    // without adding it; the explicit addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mesh_activity_isp_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshActivityIspTypeChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all fifteen null checks one exit, and id keeps the last id tried.
    // For example, with cb_special absent, the four earlier checkboxes are found, id stays
    // R.id.cb_special, and the message names cb_special even if later views are missing too.
    missingId: {
      id = R.id.cb_celcom;
      CheckBox cbCelcom = ViewBindings.findChildViewById(rootView, id);
      if (cbCelcom == null) {
        break missingId;
      }

      id = R.id.cb_custom;
      CheckBox cbCustom = ViewBindings.findChildViewById(rootView, id);
      if (cbCustom == null) {
        break missingId;
      }

      id = R.id.cb_digi;
      CheckBox cbDigi = ViewBindings.findChildViewById(rootView, id);
      if (cbDigi == null) {
        break missingId;
      }

      id = R.id.cb_maxis;
      CheckBox cbMaxis = ViewBindings.findChildViewById(rootView, id);
      if (cbMaxis == null) {
        break missingId;
      }

      id = R.id.cb_special;
      CheckBox cbSpecial = ViewBindings.findChildViewById(rootView, id);
      if (cbSpecial == null) {
        break missingId;
      }

      id = R.id.cb_unifi;
      CheckBox cbUnifi = ViewBindings.findChildViewById(rootView, id);
      if (cbUnifi == null) {
        break missingId;
      }

      id = R.id.cb_universal;
      CheckBox cbUniversal = ViewBindings.findChildViewById(rootView, id);
      if (cbUniversal == null) {
        break missingId;
      }

      // The row layouts are checked only after all seven checkboxes are found, so a missing
      // checkbox hides any missing row from the error message.
      id = R.id.celcom_layout;
      RelativeLayout celcomLayout = ViewBindings.findChildViewById(rootView, id);
      if (celcomLayout == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      RelativeLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.digi_layout;
      RelativeLayout digiLayout = ViewBindings.findChildViewById(rootView, id);
      if (digiLayout == null) {
        break missingId;
      }

      // The header sits between digi_layout and maxis_layout in the lookup order. Its binding's
      // bind runs at once and can throw for the header's own children before the remaining four
      // rows are checked.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MsCustomToolbarLayoutBinding headerBinding = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.maxis_layout;
      RelativeLayout maxisLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxisLayout == null) {
        break missingId;
      }

      id = R.id.special_layout;
      RelativeLayout specialLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialLayout == null) {
        break missingId;
      }

      id = R.id.unifi_layout;
      RelativeLayout unifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (unifiLayout == null) {
        break missingId;
      }

      id = R.id.universal_layout;
      RelativeLayout universalLayout = ViewBindings.findChildViewById(rootView, id);
      if (universalLayout == null) {
        break missingId;
      }

      // Every lookup passed; the root must still be a LinearLayout, or this cast throws
      // ClassCastException.
      return new MeshActivityIspTypeChooseBinding((LinearLayout) rootView, cbCelcom, cbCustom,
          cbDigi, cbMaxis, cbSpecial, cbUnifi, cbUniversal, celcomLayout, customLayout, digiLayout,
          headerBinding, maxisLayout, specialLayout, unifiLayout, universalLayout);
    }
    // getResourceName gives the package-qualified name of the failed id. The error is raised as a
    // NullPointerException carrying that text, so a caller that catches by type must catch
    // NullPointerException to handle a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
