/*
 * Binds the em_activity_black_add layout: it inflates the tree and collects two buttons, two
 * CleanableEditText inputs, a RecyclerView, two LinearLayout sections, two DividerLineTips and a
 * toolbar header into final fields. inflate builds the views and hands the root to bind. bind
 * finds each child by id in a fixed order and stops at the first one absent. Only a complete set
 * reaches the private constructor, so any instance has every field filled.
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
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmActivityBlackAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSelectAdd;

  @NonNull
  public final CleanableEditText etInputMac;

  @NonNull
  public final CleanableEditText etInputName;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout inputMacLayout;

  /**
   * Only the view is looked up here; its adapter and layout manager are not set, so callers must
   * attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvChooseDev;

  @NonNull
  public final LinearLayout selectMacLayout;

  @NonNull
  public final DividerLineTips tipsMac;

  @NonNull
  public final DividerLineTips tipsName;

  /**
   * Argument order must match the call in bind, where several neighbours share a type; swapping
   * etInputMac and etInputName, or tipsMac and tipsName, would still compile but bind the wrong
   * views.
   */
  private EmActivityBlackAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnSelectAdd, @NonNull CleanableEditText etInputMac,
      @NonNull CleanableEditText etInputName, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull LinearLayout inputMacLayout, @NonNull RecyclerView rvChooseDev,
      @NonNull LinearLayout selectMacLayout, @NonNull DividerLineTips tipsMac,
      @NonNull DividerLineTips tipsName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSelectAdd = btnSelectAdd;
    this.etInputMac = etInputMac;
    this.etInputName = etInputName;
    this.header = header;
    this.inputMacLayout = inputMacLayout;
    this.rvChooseDev = rvChooseDev;
    this.selectMacLayout = selectMacLayout;
    this.tipsMac = tipsMac;
    this.tipsName = tipsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityBlackAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityBlackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters from parent without
    // adding it; addView below does the attaching, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_black_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityBlackAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both et_input_name and tips_mac are missing, the loop of checks breaks at et_input_name,
    // since it comes first, and that is the name reported.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_select_add;
      Button btnSelectAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAdd == null) {
        break missingId;
      }

      id = R.id.et_input_mac;
      CleanableEditText etInputMac = ViewBindings.findChildViewById(rootView, id);
      if (etInputMac == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      CleanableEditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its view is found, before the remaining lookups.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.input_mac_layout;
      LinearLayout inputMacLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputMacLayout == null) {
        break missingId;
      }

      id = R.id.rv_choose_dev;
      RecyclerView rvChooseDev = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseDev == null) {
        break missingId;
      }

      id = R.id.select_mac_layout;
      LinearLayout selectMacLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMacLayout == null) {
        break missingId;
      }

      id = R.id.tips_mac;
      DividerLineTips tipsMac = ViewBindings.findChildViewById(rootView, id);
      if (tipsMac == null) {
        break missingId;
      }

      id = R.id.tips_name;
      DividerLineTips tipsName = ViewBindings.findChildViewById(rootView, id);
      if (tipsName == null) {
        break missingId;
      }

      // The cast is safe only if the layout's top view is a LinearLayout; otherwise it throws
      // ClassCastException here, after all child checks passed.
      return new EmActivityBlackAddBinding((LinearLayout) rootView, btnAdd, btnSelectAdd, etInputMac,
          etInputName, binding_header, inputMacLayout, rvChooseDev, selectMacLayout, tipsMac,
          tipsName);
    }
    // Reached only through a break; id still holds the failing view's id, because each step
    // assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
