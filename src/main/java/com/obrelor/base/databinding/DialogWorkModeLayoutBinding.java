/*
 * Wraps a ConstraintLayout tree and binds ten child views by id: a cancel button, two images, two
 * nested ConstraintLayout groups and five text views. Both inflate overloads inflate
 * dialog_work_mode_layout and hand the root to bind. bind checks each id in a fixed order, builds
 * the instance only when every view was found, and otherwise throws naming the first absent id.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

/**
 * All fields are final and set once by the private constructor, which bind is the only caller of.
 */
public final class DialogWorkModeLayoutBinding implements ViewBinding {
  /**
   * Same object that getRoot() returns; the public fields are views below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView imageWired;

  @NonNull
  public final AppCompatImageView imageWireless;

  /**
   * Found by id below the root, so it is a different ConstraintLayout instance from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutWired;

  @NonNull
  public final ConstraintLayout layoutWireless;

  @NonNull
  public final AppCompatTextView textDialogTitle;

  @NonNull
  public final AppCompatTextView textWiredContent;

  @NonNull
  public final AppCompatTextView textWiredTitle;

  @NonNull
  public final AppCompatTextView textWirelessContent;

  @NonNull
  public final AppCompatTextView textWirelessTitle;

  private DialogWorkModeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatImageView imageWired,
      @NonNull AppCompatImageView imageWireless, @NonNull ConstraintLayout layoutWired,
      @NonNull ConstraintLayout layoutWireless, @NonNull AppCompatTextView textDialogTitle,
      @NonNull AppCompatTextView textWiredContent, @NonNull AppCompatTextView textWiredTitle,
      @NonNull AppCompatTextView textWirelessContent, @NonNull AppCompatTextView textWirelessTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.imageWired = imageWired;
    this.imageWireless = imageWireless;
    this.layoutWired = layoutWired;
    this.layoutWireless = layoutWireless;
    this.textDialogTitle = textDialogTitle;
    this.textWiredContent = textWiredContent;
    this.textWiredTitle = textWiredTitle;
    this.textWirelessContent = textWirelessContent;
    this.textWirelessTitle = textWirelessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and inflated without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root instead of parent, while
    // a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_work_mode_layout, parent, false);
    // Requires a non-null parent in this case, because the root is added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkModeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A null lookup jumps past the return to the throw after this block. For example, if only
    // image_wireless were absent, btn_cancel and image_wired would be found, id would be left at
    // R.id.image_wireless, and the later seven ids would never be searched.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.image_wired;
      AppCompatImageView imageWired = ViewBindings.findChildViewById(rootView, id);
      if (imageWired == null) {
        break missingId;
      }

      id = R.id.image_wireless;
      AppCompatImageView imageWireless = ViewBindings.findChildViewById(rootView, id);
      if (imageWireless == null) {
        break missingId;
      }

      id = R.id.layout_wired;
      ConstraintLayout layoutWired = ViewBindings.findChildViewById(rootView, id);
      if (layoutWired == null) {
        break missingId;
      }

      id = R.id.layout_wireless;
      ConstraintLayout layoutWireless = ViewBindings.findChildViewById(rootView, id);
      if (layoutWireless == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      AppCompatTextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      id = R.id.text_wired_content;
      AppCompatTextView textWiredContent = ViewBindings.findChildViewById(rootView, id);
      if (textWiredContent == null) {
        break missingId;
      }

      id = R.id.text_wired_title;
      AppCompatTextView textWiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWiredTitle == null) {
        break missingId;
      }

      id = R.id.text_wireless_content;
      AppCompatTextView textWirelessContent = ViewBindings.findChildViewById(rootView, id);
      if (textWirelessContent == null) {
        break missingId;
      }

      id = R.id.text_wireless_title;
      AppCompatTextView textWirelessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWirelessTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, and every reference has been checked as
      // non-null by this point.
      return new DialogWorkModeLayoutBinding((ConstraintLayout) rootView, btnCancel, imageWired,
          imageWireless, layoutWired, layoutWireless, textDialogTitle, textWiredContent,
          textWiredTitle, textWirelessContent, textWirelessTitle);
    }
    // Converts the id left from the failed lookup into its resource name so the message identifies
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
