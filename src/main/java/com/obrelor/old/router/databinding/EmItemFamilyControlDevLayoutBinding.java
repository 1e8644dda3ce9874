/*
 * Wraps the em_item_family_control_dev_layout view tree: a LinearLayout root holding one ImageView
 * and two TextViews, each required. bind looks them up by id in the order icon, name, other name,
 * and throws a NullPointerException naming the first one that is missing. inflate builds the tree,
 * optionally adds it to a parent, and delegates to bind.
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

public final class EmItemFamilyControlDevLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView controlDevIcon;

  @NonNull
  public final TextView controlDevName;

  @NonNull
  public final TextView devOtherName;

  private EmItemFamilyControlDevLayoutBinding(@NonNull LinearLayout rootView,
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
  public static EmItemFamilyControlDevLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemFamilyControlDevLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout parameters without adding
    // the view twice. The addView call below then attaches the view once when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.em_item_family_control_dev_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemFamilyControlDevLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the id that failed.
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
      TextView devOtherName = ViewBindings.findChildViewById(rootView, id);
      if (devOtherName == null) {
        break missingId;
      }

      return new EmItemFamilyControlDevLayoutBinding((LinearLayout) rootView, controlDevIcon,
          controlDevName, devOtherName);
    }
    // For example, if dev_other_name is absent, the first two lookups succeed, the third breaks
    // out, and the message names the resource for dev_other_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
