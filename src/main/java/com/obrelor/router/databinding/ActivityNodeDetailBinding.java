/*
 * Holds typed references to the views of the activity_node_detail layout so calling code can reach
 * them without doing its own lookups. Both inflate methods turn the layout into a view tree and
 * pass it to bind. bind finds each required child by ID in a fixed order and wraps the page_title
 * child in its own LayoutNormalImageTitleBinding. Only after that does it call the private
 * constructor, so a binding exists only when every view was found. All fields are final and are
 * set once in that constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityNodeDetailBinding implements ViewBinding {
  /**
   * Top of the view tree. It is kept private and exposed through getRoot, typed as the
   * ConstraintLayout that the cast in bind requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatImageView imageLed;

  @NonNull
  public final ConstraintLayout layoutDeviceStatus;

  @NonNull
  public final LinearLayoutCompat layoutLed;

  @NonNull
  public final LinearLayoutCompat layoutNodeRemove;

  @NonNull
  public final LinearLayoutCompat layoutOperate;

  @NonNull
  public final LinearLayoutCompat layoutReboot;

  @NonNull
  public final LinearLayoutCompat layoutState;

  @NonNull
  public final StateLayout listState;

  @NonNull
  public final RecyclerView listTerminal;

  /**
   * A nested binding built from the page_title child rather than a view, so the title's inner
   * views are reached through this object and not as fields of this class.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textDeviceStatus;

  @NonNull
  public final AppCompatTextView textLed;

  @NonNull
  public final AppCompatTextView textNetError;

  @NonNull
  public final AppCompatTextView textPrimaryLabel;

  @NonNull
  public final AppCompatTextView textTerminalNum;

  private ActivityNodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull AppCompatImageView imageLed,
      @NonNull ConstraintLayout layoutDeviceStatus, @NonNull LinearLayoutCompat layoutLed,
      @NonNull LinearLayoutCompat layoutNodeRemove, @NonNull LinearLayoutCompat layoutOperate,
      @NonNull LinearLayoutCompat layoutReboot, @NonNull LinearLayoutCompat layoutState,
      @NonNull StateLayout listState, @NonNull RecyclerView listTerminal,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textDeviceStatus,
      @NonNull AppCompatTextView textLed, @NonNull AppCompatTextView textNetError,
      @NonNull AppCompatTextView textPrimaryLabel, @NonNull AppCompatTextView textTerminalNum) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imageLed = imageLed;
    this.layoutDeviceStatus = layoutDeviceStatus;
    this.layoutLed = layoutLed;
    this.layoutNodeRemove = layoutNodeRemove;
    this.layoutOperate = layoutOperate;
    this.layoutReboot = layoutReboot;
    this.layoutState = layoutState;
    this.listState = listState;
    this.listTerminal = listTerminal;
    this.pageTitle = pageTitle;
    this.textDeviceStatus = textDeviceStatus;
    this.textLed = textLed;
    this.textNetError = textNetError;
    this.textPrimaryLabel = textPrimaryLabel;
    this.textTerminalNum = textTerminalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching. The root gets no layout params from a parent and
   * is left for the caller to place.
   */
  @NonNull
  public static ActivityNodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent's layout params are still
    // applied, but the returned view is the layout root instead of the parent. Attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.activity_node_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain views with all sixteen IDs below and must itself be a ConstraintLayout,
   * or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityNodeDetailBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a break leaves the block it still holds the ID
    // that was not found.
    int id;
    // Labeled block that serves as a single exit for every failed lookup. A break skips the return
    // inside it and falls through to the throw below.
    missingId: {
      id = R.id.image_icon;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when no view has the ID.
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_led;
      AppCompatImageView imageLed = ViewBindings.findChildViewById(rootView, id);
      if (imageLed == null) {
        break missingId;
      }

      id = R.id.layout_device_status;
      ConstraintLayout layoutDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceStatus == null) {
        break missingId;
      }

      id = R.id.layout_led;
      LinearLayoutCompat layoutLed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLed == null) {
        break missingId;
      }

      id = R.id.layout_node_remove;
      LinearLayoutCompat layoutNodeRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodeRemove == null) {
        break missingId;
      }

      id = R.id.layout_operate;
      LinearLayoutCompat layoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperate == null) {
        break missingId;
      }

      id = R.id.layout_reboot;
      LinearLayoutCompat layoutReboot = ViewBindings.findChildViewById(rootView, id);
      if (layoutReboot == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayoutCompat layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.list_state;
      StateLayout listState = ViewBindings.findChildViewById(rootView, id);
      if (listState == null) {
        break missingId;
      }

      id = R.id.list_terminal;
      RecyclerView listTerminal = ViewBindings.findChildViewById(rootView, id);
      if (listTerminal == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The included title is bound only after its view has been found, so
      // LayoutNormalImageTitleBinding.bind never receives null here.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_device_status;
      AppCompatTextView textDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceStatus == null) {
        break missingId;
      }

      id = R.id.text_led;
      AppCompatTextView textLed = ViewBindings.findChildViewById(rootView, id);
      if (textLed == null) {
        break missingId;
      }

      id = R.id.text_net_error;
      AppCompatTextView textNetError = ViewBindings.findChildViewById(rootView, id);
      if (textNetError == null) {
        break missingId;
      }

      id = R.id.text_primary_label;
      AppCompatTextView textPrimaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPrimaryLabel == null) {
        break missingId;
      }

      id = R.id.text_terminal_num;
      AppCompatTextView textTerminalNum = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalNum == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityNodeDetailBinding((ConstraintLayout) rootView, imageIcon, imageLed,
          layoutDeviceStatus, layoutLed, layoutNodeRemove, layoutOperate, layoutReboot, layoutState,
          listState, listTerminal, binding_pageTitle, textDeviceStatus, textLed, textNetError,
          textPrimaryLabel, textTerminalNum);
    }
    // Example: if image_icon is found but image_led is not, the break leaves id at R.id.image_led
    // and the views after it are never looked up. The message then ends with the resource name in
    // package:id/image_led form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
