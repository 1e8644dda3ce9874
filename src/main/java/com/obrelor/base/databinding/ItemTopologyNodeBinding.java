/*
 * Gives typed access to the views of the item_topology_node layout: an icon, a background frame
 * and three text views under a ConstraintLayout root. Both inflate overloads inflate the layout
 * and hand the root to bind, which can also be called on a view inflated elsewhere. bind checks
 * each child in a fixed order and throws a NullPointerException naming the first absent id. As a
 * result, every public field of a returned instance is non-null and fixed for its lifetime.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

public final class ItemTopologyNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageNodeIcon;

  @NonNull
  public final FrameLayout layoutNodeBg;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textNodeName;

  @NonNull
  public final AppCompatTextView textNum;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private ItemTopologyNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageNodeIcon, @NonNull FrameLayout layoutNodeBg,
      @NonNull AppCompatTextView textLabel, @NonNull AppCompatTextView textNodeName,
      @NonNull AppCompatTextView textNum) {
    this.rootView = rootView;
    this.imageNodeIcon = imageNodeIcon;
    this.layoutNodeBg = layoutNodeBg;
    this.textLabel = textLabel;
    this.textNodeName = textNodeName;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopologyNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopologyNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if any, only supplies layout params for
    // the root. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_topology_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopologyNodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw. id holds the id tried last, so the
    // message names the first missing view. Example: with text_label absent, the break leaves id
    // equal to R.id.text_label and the message ends with its resource name, such as
    // package:id/text_label.
    missingId: {
      id = R.id.image_node_icon;
      AppCompatImageView imageNodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageNodeIcon == null) {
        break missingId;
      }

      id = R.id.layout_node_bg;
      FrameLayout layoutNodeBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodeBg == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_node_name;
      AppCompatTextView textNodeName = ViewBindings.findChildViewById(rootView, id);
      if (textNodeName == null) {
        break missingId;
      }

      id = R.id.text_num;
      AppCompatTextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // Reaching here means all five views were found; the root must be a ConstraintLayout or this
      // cast throws a ClassCastException.
      return new ItemTopologyNodeBinding((ConstraintLayout) rootView, imageNodeIcon, layoutNodeBg,
          textLabel, textNodeName, textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
