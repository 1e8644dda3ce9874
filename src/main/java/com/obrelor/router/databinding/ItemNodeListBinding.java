/*
 * Holds typed references to the views of the item_node_list layout: a device image and five text
 * views inside a ConstraintLayout root. The flow is inflate, then bind, then the private
 * constructor. bind checks six IDs in a fixed order and, at the first one absent, converts that ID
 * to its resource name and throws NullPointerException, so a returned binding never carries a null
 * view. layoutNodeItem and getRoot both yield the root.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemNodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageDevice;

  /**
   * Same object as rootView; bind casts the root instead of looking up a child for it.
   */
  @NonNull
  public final ConstraintLayout layoutNodeItem;

  @NonNull
  public final AppCompatTextView textAccessLabel;

  @NonNull
  public final AppCompatTextView textClient;

  @NonNull
  public final AppCompatTextView textDeviceName;

  @NonNull
  public final AppCompatTextView textLabelPrimary;

  @NonNull
  public final AppCompatTextView textRunTime;

  private ItemNodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageDevice, @NonNull ConstraintLayout layoutNodeItem,
      @NonNull AppCompatTextView textAccessLabel, @NonNull AppCompatTextView textClient,
      @NonNull AppCompatTextView textDeviceName, @NonNull AppCompatTextView textLabelPrimary,
      @NonNull AppCompatTextView textRunTime) {
    this.rootView = rootView;
    this.imageDevice = imageDevice;
    this.layoutNodeItem = layoutNodeItem;
    this.textAccessLabel = textAccessLabel;
    this.textClient = textClient;
    this.textDeviceName = textDeviceName;
    this.textLabelPrimary = textLabelPrimary;
    this.textRunTime = textRunTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself; with true it would return parent, and
    // bind's cast would then apply to the wrong view.
    View root = inflater.inflate(R.layout.item_node_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeListBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks below decides which ID is reported when several views are absent:
    // with both text_client and text_run_time missing, the block exits at text_client and only
    // that name appears in the message.
    missingId: {
      id = R.id.image_device;
      AppCompatImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException before the five text
      // lookups run.
      ConstraintLayout layoutNodeItem = (ConstraintLayout) rootView;

      id = R.id.text_access_label;
      AppCompatTextView textAccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAccessLabel == null) {
        break missingId;
      }

      id = R.id.text_client;
      AppCompatTextView textClient = ViewBindings.findChildViewById(rootView, id);
      if (textClient == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      AppCompatTextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_label_primary;
      AppCompatTextView textLabelPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPrimary == null) {
        break missingId;
      }

      id = R.id.text_run_time;
      AppCompatTextView textRunTime = ViewBindings.findChildViewById(rootView, id);
      if (textRunTime == null) {
        break missingId;
      }

      return new ItemNodeListBinding((ConstraintLayout) rootView, imageDevice, layoutNodeItem,
          textAccessLabel, textClient, textDeviceName, textLabelPrimary, textRunTime);
    }
    // Runs only after a break; getResourceName yields package:id/entry for the stored ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
