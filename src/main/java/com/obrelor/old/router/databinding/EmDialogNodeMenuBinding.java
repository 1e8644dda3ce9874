/*
 * Provides typed references to the em_dialog_node_menu layout: a nested bottom layout and three
 * text views labelled reboot, remove and restore. inflate creates the layout, and bind resolves
 * the four children by id under the root. A missing child makes bind throw a NullPointerException
 * carrying the resource name.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmDialogNodeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root; it is a separate view from rootView, though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRestore;

  private EmDialogNodeMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView tvReboot, @NonNull TextView tvRemove,
      @NonNull TextView tvRestore) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.tvReboot = tvReboot;
    this.tvRemove = tvRemove;
    this.tvRestore = tvRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmDialogNodeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmDialogNodeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, since the root is then added
    // with addView.
    View root = inflater.inflate(R.layout.em_dialog_node_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmDialogNodeMenuBinding bind(@NonNull View rootView) {
    int id;
    // id records the latest lookup, so after a break it identifies the missing child. If tv_remove
    // is absent but the first two were found, the message names tv_remove.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_reboot;
      TextView tvReboot = ViewBindings.findChildViewById(rootView, id);
      if (tvReboot == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element has that type; another root
      // type raises ClassCastException here.
      return new EmDialogNodeMenuBinding((LinearLayout) rootView, bottomLayout, tvReboot, tvRemove,
          tvRestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
