/*
 * Wraps the view tree of R.layout.item_add_list in a ViewBinding with a connect text view, a
 * device image, two name text views and the root itself under a second name. bind finds the
 * children by id in declaration order and throws with the name of the first one missing.
 * layoutNodeItem is not looked up; it is taken from the root.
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

public final class ItemAddListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, not a button class, so only text view methods apply without a
   * cast.
   */
  @NonNull
  public final AppCompatTextView btnConnect;

  @NonNull
  public final AppCompatImageView imageDevice;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutNodeItem;

  @NonNull
  public final AppCompatTextView textDeviceName;

  @NonNull
  public final AppCompatTextView textNodeSn;

  private ItemAddListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConnect, @NonNull AppCompatImageView imageDevice,
      @NonNull ConstraintLayout layoutNodeItem, @NonNull AppCompatTextView textDeviceName,
      @NonNull AppCompatTextView textNodeSn) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.imageDevice = imageDevice;
    this.layoutNodeItem = layoutNodeItem;
    this.textDeviceName = textDeviceName;
    this.textNodeSn = textNodeSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent is only used for layout params; passing attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_connect;
      AppCompatTextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.image_device;
      AppCompatImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken directly. This cast
      // throws ClassCastException if the root is not a ConstraintLayout, before the later lookups
      // run.
      ConstraintLayout layoutNodeItem = (ConstraintLayout) rootView;

      id = R.id.text_device_name;
      AppCompatTextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_node_sn;
      AppCompatTextView textNodeSn = ViewBindings.findChildViewById(rootView, id);
      if (textNodeSn == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the root and layoutNodeItem.
      return new ItemAddListBinding((ConstraintLayout) rootView, btnConnect, imageDevice,
          layoutNodeItem, textDeviceName, textNodeSn);
    }
    // id holds the id of the failed lookup; the root cast above never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
