/*
 * Exposes the views of the item_offline_terminal layout as typed final fields: a ConstraintLayout
 * root holding a check box, a terminal image and four text views. inflate creates the tree and
 * passes its root to bind. bind resolves six children by ID, stops at the first one absent and
 * throws NullPointerException with its resource name. Otherwise it builds the binding through the
 * private constructor. layoutOfflineRoot and getRoot both refer to the root.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemOfflineTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatCheckBox; bind's lookup under R.id.box_check fails with ClassCastException if
   * that view is of another class.
   */
  @NonNull
  public final AppCompatCheckBox boxCheck;

  @NonNull
  public final AppCompatImageView imageTerminal;

  /**
   * Same object as rootView, set by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutOfflineRoot;

  @NonNull
  public final AppCompatTextView textEndLabel;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textOfflineLabel;

  @NonNull
  public final AppCompatTextView textOfflineTime;

  private ItemOfflineTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox boxCheck, @NonNull AppCompatImageView imageTerminal,
      @NonNull ConstraintLayout layoutOfflineRoot, @NonNull AppCompatTextView textEndLabel,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textOfflineLabel,
      @NonNull AppCompatTextView textOfflineTime) {
    this.rootView = rootView;
    this.boxCheck = boxCheck;
    this.imageTerminal = imageTerminal;
    this.layoutOfflineRoot = layoutOfflineRoot;
    this.textEndLabel = textEndLabel;
    this.textName = textName;
    this.textOfflineLabel = textOfflineLabel;
    this.textOfflineTime = textOfflineTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attaching, if requested,
    // happens through parent.addView and needs parent non-null.
    View root = inflater.inflate(R.layout.item_offline_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineTerminalBinding bind(@NonNull View rootView) {
    int id;
    // Checks run box_check, image_terminal, then four texts; if both text_name and
    // text_offline_time are missing, only text_name is reported, since the block exits at the
    // first failure.
    missingId: {
      id = R.id.box_check;
      AppCompatCheckBox boxCheck = ViewBindings.findChildViewById(rootView, id);
      if (boxCheck == null) {
        break missingId;
      }

      id = R.id.image_terminal;
      AppCompatImageView imageTerminal = ViewBindings.findChildViewById(rootView, id);
      if (imageTerminal == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before the four
      // text lookups.
      ConstraintLayout layoutOfflineRoot = (ConstraintLayout) rootView;

      id = R.id.text_end_label;
      AppCompatTextView textEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (textEndLabel == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_offline_label;
      AppCompatTextView textOfflineLabel = ViewBindings.findChildViewById(rootView, id);
      if (textOfflineLabel == null) {
        break missingId;
      }

      id = R.id.text_offline_time;
      AppCompatTextView textOfflineTime = ViewBindings.findChildViewById(rootView, id);
      if (textOfflineTime == null) {
        break missingId;
      }

      return new ItemOfflineTerminalBinding((ConstraintLayout) rootView, boxCheck, imageTerminal,
          layoutOfflineRoot, textEndLabel, textName, textOfflineLabel, textOfflineTime);
    }
    // Reached only by a break; getResourceName yields package:id/entry for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
