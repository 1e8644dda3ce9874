/*
 * Wraps the em_activity_device_alias layout, giving typed fields for the save button, alias text
 * field, tips view, two picker views, a mark-choosing container with its tip text, and a nested
 * toolbar header. Both inflate overloads pass through bind. bind checks each required view in a
 * fixed order, binds the header through its own class, and throws naming the first missing ID.
 * Because the constructor is private, every instance comes from bind with all eight views present.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.DividerLineTips;
import com.obrelor.old.router.view.pickerview.picker.PickerView;

public final class EmActivityDeviceAliasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDeviceAlias;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  @NonNull
  public final FrameLayout layoutChooseMark;

  /**
   * The two PickerView fields are separate instances bound to picker_prefix and picker_suffix, so
   * each can be configured independently.
   */
  @NonNull
  public final PickerView pickerPrefix;

  @NonNull
  public final PickerView pickerSuffix;

  @NonNull
  public final DividerLineTips tipsDeviceAlias;

  @NonNull
  public final TextView tvChooseMarkTip;

  /**
   * Private, so only bind creates instances; the argument order must match the order in bind's
   * return statement, since the two pickers share a type and a swap would still compile.
   */
  private EmActivityDeviceAliasBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etDeviceAlias, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull FrameLayout layoutChooseMark, @NonNull PickerView pickerPrefix,
      @NonNull PickerView pickerSuffix, @NonNull DividerLineTips tipsDeviceAlias,
      @NonNull TextView tvChooseMarkTip) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDeviceAlias = etDeviceAlias;
    this.header = header;
    this.layoutChooseMark = layoutChooseMark;
    this.pickerPrefix = pickerPrefix;
    this.pickerSuffix = pickerSuffix;
    this.tipsDeviceAlias = tipsDeviceAlias;
    this.tvChooseMarkTip = tvChooseMarkTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityDeviceAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityDeviceAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attach is always false; if attachToParent
    // is true, parent must be non-null, since it is then used directly to add the view.
    View root = inflater.inflate(R.layout.em_activity_device_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityDeviceAliasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so breaking out leaves it at the failing ID: for example,
    // if btn_save and et_device_alias are found but header is not, the error names header.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_device_alias;
      EditText etDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceAlias == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested toolbar binding validates its own children and can throw before picker_prefix
      // and the later views are checked.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.layout_choose_mark;
      FrameLayout layoutChooseMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseMark == null) {
        break missingId;
      }

      id = R.id.picker_prefix;
      // The assigned type fixes what findChildViewById must return, so a picker_prefix view of
      // another class throws ClassCastException instead of reporting a missing ID.
      PickerView pickerPrefix = ViewBindings.findChildViewById(rootView, id);
      if (pickerPrefix == null) {
        break missingId;
      }

      id = R.id.picker_suffix;
      PickerView pickerSuffix = ViewBindings.findChildViewById(rootView, id);
      if (pickerSuffix == null) {
        break missingId;
      }

      id = R.id.tips_device_alias;
      DividerLineTips tipsDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (tipsDeviceAlias == null) {
        break missingId;
      }

      id = R.id.tv_choose_mark_tip;
      TextView tvChooseMarkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMarkTip == null) {
        break missingId;
      }

      return new EmActivityDeviceAliasBinding((LinearLayout) rootView, btnSave, etDeviceAlias,
          binding_header, layoutChooseMark, pickerPrefix, pickerSuffix, tipsDeviceAlias,
          tvChooseMarkTip);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the view
    // that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
