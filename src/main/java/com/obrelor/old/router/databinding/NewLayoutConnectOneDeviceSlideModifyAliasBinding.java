/*
 * Binds the alias modification layout: two images, two PickerView instances and a name TextView,
 * all under a LinearLayout root. Both inflate forms lead to bind, which looks up the five children
 * by resource id in a fixed order. It creates the binding only when all are found. The result
 * exposes each view as a non-null final field, and getRoot gives the container for placement.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.pickerview.picker.PickerView;

public final class NewLayoutConnectOneDeviceSlideModifyAliasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idDialogplusHandModifyNameImage;

  @NonNull
  public final PickerView idDialogplusModifyAliasSlideDevice;

  @NonNull
  public final PickerView idDialogplusModifyAliasSlideName;

  @NonNull
  public final TextView idDialogplusName;

  @NonNull
  public final ImageView ivTag;

  /**
   * Private; bind is the only caller, so no field can be null once an instance exists.
   */
  private NewLayoutConnectOneDeviceSlideModifyAliasBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idDialogplusHandModifyNameImage,
      @NonNull PickerView idDialogplusModifyAliasSlideDevice,
      @NonNull PickerView idDialogplusModifyAliasSlideName, @NonNull TextView idDialogplusName,
      @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.idDialogplusHandModifyNameImage = idDialogplusHandModifyNameImage;
    this.idDialogplusModifyAliasSlideDevice = idDialogplusModifyAliasSlideDevice;
    this.idDialogplusModifyAliasSlideName = idDialogplusModifyAliasSlideName;
    this.idDialogplusName = idDialogplusName;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutConnectOneDeviceSlideModifyAliasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutConnectOneDeviceSlideModifyAliasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_layout_connect_one_device_slide_modify_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutConnectOneDeviceSlideModifyAliasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the view that was missing.
    // Checks run in field order. A layout lacking both PickerView children reports only
    // id_dialogplus_modify_alias_slide_device, since the device picker is checked before the name
    // picker.
    missingId: {
      id = R.id.id_dialogplus_hand_modify_name_image;
      ImageView idDialogplusHandModifyNameImage = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusHandModifyNameImage == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_modify_alias_slide_device;
      PickerView idDialogplusModifyAliasSlideDevice = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusModifyAliasSlideDevice == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_modify_alias_slide_name;
      PickerView idDialogplusModifyAliasSlideName = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusModifyAliasSlideName == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_name;
      TextView idDialogplusName = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusName == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NewLayoutConnectOneDeviceSlideModifyAliasBinding((LinearLayout) rootView,
          idDialogplusHandModifyNameImage, idDialogplusModifyAliasSlideDevice,
          idDialogplusModifyAliasSlideName, idDialogplusName, ivTag);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
