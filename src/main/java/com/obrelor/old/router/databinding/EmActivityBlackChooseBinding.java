/*
 * Binds the em_activity_black_choose layout, which has two LinearLayout sections, two ImageViews
 * and a toolbar header. inflate creates the views and forwards the root to bind, which checks each
 * child in turn and constructs the binding only when all five are present. The header is exposed
 * as an EmCustomToolbarLayoutBinding, so its inner views are reached through that object.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityBlackChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseDevLayout;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout inputMacLayout;

  /**
   * The two ImageViews are typed as ImageView, so bind fails with ClassCastException if the layout
   * gives either id to a view of another class.
   */
  @NonNull
  public final ImageView ivChooseDev;

  @NonNull
  public final ImageView ivInputMac;

  private EmActivityBlackChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseDevLayout, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull LinearLayout inputMacLayout, @NonNull ImageView ivChooseDev,
      @NonNull ImageView ivInputMac) {
    this.rootView = rootView;
    this.chooseDevLayout = chooseDevLayout;
    this.header = header;
    this.inputMacLayout = inputMacLayout;
    this.ivChooseDev = ivChooseDev;
    this.ivInputMac = ivInputMac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static EmActivityBlackChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityBlackChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that addView below is the only attach; parent is still used for
    // the root's layout parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_black_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityBlackChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only iv_choose_dev and iv_input_mac missing, the checks stop at iv_choose_dev, so that
    // one is reported.
    missingId: {
      id = R.id.choose_dev_layout;
      LinearLayout chooseDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseDevLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built before the remaining checks, so a later failure discards this toolbar binding.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.input_mac_layout;
      LinearLayout inputMacLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputMacLayout == null) {
        break missingId;
      }

      id = R.id.iv_choose_dev;
      ImageView ivChooseDev = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseDev == null) {
        break missingId;
      }

      id = R.id.iv_input_mac;
      ImageView ivInputMac = ViewBindings.findChildViewById(rootView, id);
      if (ivInputMac == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new EmActivityBlackChooseBinding((LinearLayout) rootView, chooseDevLayout,
          binding_header, inputMacLayout, ivChooseDev, ivInputMac);
    }
    // The resource name, e.g. "com.obrelor.old.router:id/iv_input_mac", makes the failure readable;
    // the exception type stays NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
