/*
 * Gives typed access to the em_connect_device_filter_popup tree: five LinearLayout rows, five
 * ImageViews, a plain View and the LinearLayout root. inflate builds the tree and passes it to
 * bind. bind resolves ten child ids in a fixed order and stops at the first one absent, throwing
 * with that id's resource name. A complete tree yields a binding whose final fields never change.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmConnectDeviceFilterPopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout filter24gLayout;

  public final LinearLayout filter5gLayout;

  public final LinearLayout filter6gLayout;

  public final LinearLayout filterAllLayout;

  /**
   * Unlike the other rows, this is not a child view: bind stores the root LinearLayout here, so
   * filterLayout and getRoot return the same object.
   */
  public final LinearLayout filterLayout;

  public final LinearLayout filterWireLayout;

  public final ImageView ivFilter24g;

  public final ImageView ivFilter5g;

  public final ImageView ivFilter6g;

  public final ImageView ivFilterAll;

  public final ImageView ivFilterWire;

  /**
   * Declared as a plain View, so a view of any type under view_6g satisfies the lookup.
   */
  public final View view6g;

  /**
   * Arguments arrive in field order. bind passes the same root object for both rootView and
   * filterLayout.
   */
  private EmConnectDeviceFilterPopupBinding(LinearLayout rootView, LinearLayout filter24gLayout,
      LinearLayout filter5gLayout, LinearLayout filter6gLayout, LinearLayout filterAllLayout,
      LinearLayout filterLayout, LinearLayout filterWireLayout, ImageView ivFilter24g,
      ImageView ivFilter5g, ImageView ivFilter6g, ImageView ivFilterAll, ImageView ivFilterWire,
      View view6g) {
    this.rootView = rootView;
    this.filter24gLayout = filter24gLayout;
    this.filter5gLayout = filter5gLayout;
    this.filter6gLayout = filter6gLayout;
    this.filterAllLayout = filterAllLayout;
    this.filterLayout = filterLayout;
    this.filterWireLayout = filterWireLayout;
    this.ivFilter24g = ivFilter24g;
    this.ivFilter5g = ivFilter5g;
    this.ivFilter6g = ivFilter6g;
    this.ivFilterAll = ivFilterAll;
    this.ivFilterWire = ivFilterWire;
    this.view6g = view6g;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmConnectDeviceFilterPopupBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static EmConnectDeviceFilterPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root comes back, and parent is used only
    // for layout params. attachToParent true then adds it by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.em_connect_device_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmConnectDeviceFilterPopupBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends the block with id still set. For
      // example, if filter_6g_layout is absent, the 24g and 5g rows are found, the third lookup
      // fails with id equal to R.id.filter_6g_layout, and none of the seven later ids is searched.
      id = R.id.filter_24g_layout;
      LinearLayout filter24gLayout = ViewBindings.findChildViewById(rootView, id);
      if (filter24gLayout == null) {
        break missingId;
      }

      id = R.id.filter_5g_layout;
      LinearLayout filter5gLayout = ViewBindings.findChildViewById(rootView, id);
      if (filter5gLayout == null) {
        break missingId;
      }

      id = R.id.filter_6g_layout;
      LinearLayout filter6gLayout = ViewBindings.findChildViewById(rootView, id);
      if (filter6gLayout == null) {
        break missingId;
      }

      id = R.id.filter_all_layout;
      LinearLayout filterAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterAllLayout == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for among its children. This cast
      // runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even if later children are missing.
      LinearLayout filterLayout = (LinearLayout) rootView;

      id = R.id.filter_wire_layout;
      LinearLayout filterWireLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterWireLayout == null) {
        break missingId;
      }

      id = R.id.iv_filter_24g;
      // Each typed local adds a cast to the generic lookup result. A view of another type under
      // this id therefore throws ClassCastException instead of being reported as missing.
      ImageView ivFilter24g = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter24g == null) {
        break missingId;
      }

      id = R.id.iv_filter_5g;
      ImageView ivFilter5g = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter5g == null) {
        break missingId;
      }

      id = R.id.iv_filter_6g;
      ImageView ivFilter6g = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter6g == null) {
        break missingId;
      }

      id = R.id.iv_filter_all;
      ImageView ivFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterAll == null) {
        break missingId;
      }

      id = R.id.iv_filter_wire;
      ImageView ivFilterWire = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterWire == null) {
        break missingId;
      }

      id = R.id.view_6g;
      View view6g = ViewBindings.findChildViewById(rootView, id);
      if (view6g == null) {
        break missingId;
      }

      return new EmConnectDeviceFilterPopupBinding((LinearLayout) rootView, filter24gLayout,
          filter5gLayout, filter6gLayout, filterAllLayout, filterLayout, filterWireLayout,
          ivFilter24g, ivFilter5g, ivFilter6g, ivFilterAll, ivFilterWire, view6g);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, ending in id/filter_6g_layout in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
