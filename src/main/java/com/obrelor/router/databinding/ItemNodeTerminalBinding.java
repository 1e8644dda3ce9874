/*
 * Maps the item_node_terminal layout to typed fields: an inner dev_layout container, a device
 * image, a rate row and seven text views under a ConstraintLayout root. inflate builds the view
 * tree and bind resolves the children. bind is the only caller of the private constructor, so
 * every binding has all eleven views present. Ten are found by ID lookup in the order the fields
 * are declared, while itemTerminalRoot is the root itself. A missing ID ends bind with a
 * NullPointerException naming that ID.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemNodeTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID lookup under R.id.dev_layout, unlike itemTerminalRoot, which is the root.
   */
  @NonNull
  public final ConstraintLayout devLayout;

  @NonNull
  public final AppCompatImageView imageDevice;

  /**
   * Same object as rootView and getRoot's result; filled by a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout itemTerminalRoot;

  /**
   * Found by R.id.layout_rate and typed as LinearLayoutCompat, so the view under that ID must be
   * of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutRate;

  @NonNull
  public final AppCompatTextView textAccessLabel;

  @NonNull
  public final AppCompatTextView textClient;

  @NonNull
  public final AppCompatTextView textDeviceName;

  @NonNull
  public final AppCompatTextView textLabelPrimary;

  @NonNull
  public final AppCompatTextView textNetDown;

  @NonNull
  public final AppCompatTextView textNetUp;

  @NonNull
  public final AppCompatTextView textRunTime;

  private ItemNodeTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout devLayout, @NonNull AppCompatImageView imageDevice,
      @NonNull ConstraintLayout itemTerminalRoot, @NonNull LinearLayoutCompat layoutRate,
      @NonNull AppCompatTextView textAccessLabel, @NonNull AppCompatTextView textClient,
      @NonNull AppCompatTextView textDeviceName, @NonNull AppCompatTextView textLabelPrimary,
      @NonNull AppCompatTextView textNetDown, @NonNull AppCompatTextView textNetUp,
      @NonNull AppCompatTextView textRunTime) {
    this.rootView = rootView;
    this.devLayout = devLayout;
    this.imageDevice = imageDevice;
    this.itemTerminalRoot = itemTerminalRoot;
    this.layoutRate = layoutRate;
    this.textAccessLabel = textAccessLabel;
    this.textClient = textClient;
    this.textDeviceName = textDeviceName;
    this.textLabelPrimary = textLabelPrimary;
    this.textNetDown = textNetDown;
    this.textNetUp = textNetUp;
    this.textRunTime = textRunTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; when attachToParent is true the root is
    // added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.item_node_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeTerminalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it names the view that was not
    // found; e.g. with text_net_up absent, the eight lookups before it succeed and id ends as
    // R.id.text_net_up.
    missingId: {
      id = R.id.dev_layout;
      ConstraintLayout devLayout = ViewBindings.findChildViewById(rootView, id);
      if (devLayout == null) {
        break missingId;
      }

      id = R.id.image_device;
      AppCompatImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      // The root cast runs between the image_device and layout_rate lookups, so a root of another
      // type throws ClassCastException before the remaining eight IDs are checked.
      ConstraintLayout itemTerminalRoot = (ConstraintLayout) rootView;

      id = R.id.layout_rate;
      LinearLayoutCompat layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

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

      id = R.id.text_net_down;
      AppCompatTextView textNetDown = ViewBindings.findChildViewById(rootView, id);
      if (textNetDown == null) {
        break missingId;
      }

      id = R.id.text_net_up;
      AppCompatTextView textNetUp = ViewBindings.findChildViewById(rootView, id);
      if (textNetUp == null) {
        break missingId;
      }

      id = R.id.text_run_time;
      AppCompatTextView textRunTime = ViewBindings.findChildViewById(rootView, id);
      if (textRunTime == null) {
        break missingId;
      }

      return new ItemNodeTerminalBinding((ConstraintLayout) rootView, devLayout, imageDevice,
          itemTerminalRoot, layoutRate, textAccessLabel, textClient, textDeviceName, textLabelPrimary,
          textNetDown, textNetUp, textRunTime);
    }
    // getResourceName gives the package:id/entry form of the stored ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
