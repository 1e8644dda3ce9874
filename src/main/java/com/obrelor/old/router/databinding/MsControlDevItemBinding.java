/*
 * Binds the ms_control_dev_item layout, a LinearLayout row with an icon and two text views,
 * control_dev_name and dev_other_name. inflate produces the row, adds it to a parent if asked, and
 * passes it to bind. bind finds the three children in order and returns a binding only when every
 * one of them exists.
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

public final class MsControlDevItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView controlDevIcon;

  @NonNull
  public final TextView controlDevName;

  @NonNull
  public final TextView devOtherName;

  private MsControlDevItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView controlDevIcon, @NonNull TextView controlDevName,
      @NonNull TextView devOtherName) {
    this.rootView = rootView;
    this.controlDevIcon = controlDevIcon;
    this.controlDevName = controlDevName;
    this.devOtherName = devOtherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsControlDevItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsControlDevItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the root of this layout and not
    // the parent. The manual add below does the attaching.
    View root = inflater.inflate(R.layout.ms_control_dev_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsControlDevItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.control_dev_icon;
      ImageView controlDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (controlDevIcon == null) {
        break missingId;
      }

      id = R.id.control_dev_name;
      TextView controlDevName = ViewBindings.findChildViewById(rootView, id);
      if (controlDevName == null) {
        break missingId;
      }

      id = R.id.dev_other_name;
      // This is the last of the three lookups; reaching the constructor means none of them
      // returned null.
      TextView devOtherName = ViewBindings.findChildViewById(rootView, id);
      if (devOtherName == null) {
        break missingId;
      }

      return new MsControlDevItemBinding((LinearLayout) rootView, controlDevIcon, controlDevName,
          devOtherName);
    }
    // id is overwritten before each lookup, so the name reported is always the first missing child
    // in the order icon, name, other name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
