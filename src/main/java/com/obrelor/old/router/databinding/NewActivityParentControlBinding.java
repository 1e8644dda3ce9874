/*
 * Turns the new_activity_parent_control view tree, whose root is a LinearLayout, into eight typed
 * references: two images, a toggle switch, two row layouts with their texts, and a frame
 * container. The inflate methods build the tree and hand it to bind. bind looks up each view in a
 * fixed order and stops at the first absent one, throwing NullPointerException with that view's
 * resource name. Every field is final and is set once by the private constructor, so a binding
 * never holds a null view.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewActivityParentControlBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind obtains it by casting the view it is given, so it is that
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImageRight;

  @NonNull
  public final ImageView idImageRight1;

  @NonNull
  public final ToggleButton idParentControlSwitch;

  @NonNull
  public final RelativeLayout idParentControlTimeItem;

  @NonNull
  public final TextView idParentControlTimeText;

  @NonNull
  public final FrameLayout idParentControlUpContain;

  @NonNull
  public final RelativeLayout idParentControlUrlLimitItem;

  @NonNull
  public final TextView idParentControlUrlLimitText;

  /**
   * Private so that instances come only from bind, after each argument has been checked as
   * non-null.
   */
  private NewActivityParentControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idImageRight, @NonNull ImageView idImageRight1,
      @NonNull ToggleButton idParentControlSwitch,
      @NonNull RelativeLayout idParentControlTimeItem, @NonNull TextView idParentControlTimeText,
      @NonNull FrameLayout idParentControlUpContain,
      @NonNull RelativeLayout idParentControlUrlLimitItem,
      @NonNull TextView idParentControlUrlLimitText) {
    this.rootView = rootView;
    this.idImageRight = idImageRight;
    this.idImageRight1 = idImageRight1;
    this.idParentControlSwitch = idParentControlSwitch;
    this.idParentControlTimeItem = idParentControlTimeItem;
    this.idParentControlTimeText = idParentControlTimeText;
    this.idParentControlUpContain = idParentControlUpContain;
    this.idParentControlUrlLimitItem = idParentControlUrlLimitItem;
    this.idParentControlUrlLimitText = idParentControlUrlLimitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the caller attaches getRoot() wherever it is needed.
   */
  @NonNull
  public static NewActivityParentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityParentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; adding the root to it happens
    // separately and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_activity_parent_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityParentControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Suppose id_image_right and id_image_right_1 exist but id_parent_control_switch does not. The
    // break then leaves id as R.id.id_parent_control_switch, and the five later lookups are never
    // tried.
    missingId: {
      id = R.id.id_image_right;
      ImageView idImageRight = ViewBindings.findChildViewById(rootView, id);
      if (idImageRight == null) {
        break missingId;
      }

      id = R.id.id_image_right_1;
      ImageView idImageRight1 = ViewBindings.findChildViewById(rootView, id);
      if (idImageRight1 == null) {
        break missingId;
      }

      id = R.id.id_parent_control_switch;
      // The found view is cast to ToggleButton on assignment, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      ToggleButton idParentControlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlSwitch == null) {
        break missingId;
      }

      id = R.id.id_parent_control_time_item;
      RelativeLayout idParentControlTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlTimeItem == null) {
        break missingId;
      }

      id = R.id.id_parent_control_time_text;
      TextView idParentControlTimeText = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlTimeText == null) {
        break missingId;
      }

      id = R.id.id_parent_control_up_contain;
      FrameLayout idParentControlUpContain = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlUpContain == null) {
        break missingId;
      }

      id = R.id.id_parent_control_url_limit_item;
      RelativeLayout idParentControlUrlLimitItem = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlUrlLimitItem == null) {
        break missingId;
      }

      id = R.id.id_parent_control_url_limit_text;
      TextView idParentControlUrlLimitText = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlUrlLimitText == null) {
        break missingId;
      }

      // The cast of the root runs only after all eight lookups succeed. It throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new NewActivityParentControlBinding((LinearLayout) rootView, idImageRight, idImageRight1,
          idParentControlSwitch, idParentControlTimeItem, idParentControlTimeText,
          idParentControlUpContain, idParentControlUrlLimitItem, idParentControlUrlLimitText);
    }
    // getResourceName turns the integer id into its full name, with package, type and entry, for
    // the message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
