/*
 * Gives typed access to the views of the activity_message_center layout through final fields, so
 * callers never look up IDs themselves. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each required child by ID in a fixed order and passes all of them to
 * the private constructor. A missing ID stops the lookups and turns into a NullPointerException
 * that names it. No state is shared between instances, and each object keeps the references it was
 * built with.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageView btnRead;

  @NonNull
  public final AppCompatTextView deviceNext;

  @NonNull
  public final AppCompatImageView imageDevice;

  @NonNull
  public final AppCompatImageView imageReport;

  @NonNull
  public final AppCompatImageView imageSystem;

  @NonNull
  public final ConstraintLayout layoutDevice;

  @NonNull
  public final ConstraintLayout layoutReport;

  @NonNull
  public final ConstraintLayout layoutSystem;

  /**
   * Unlike the other title fields in these bindings, this one is the plain container view, not a
   * nested binding object, so its children are not exposed here.
   */
  @NonNull
  public final ConstraintLayout pageTitle;

  @NonNull
  public final AppCompatTextView reportNext;

  @NonNull
  public final AppCompatTextView systemNext;

  @NonNull
  public final AppCompatTextView textDevice;

  @NonNull
  public final AppCompatTextView textDeviceNum;

  @NonNull
  public final AppCompatTextView textDeviceTip;

  @NonNull
  public final AppCompatTextView textNotify;

  @NonNull
  public final AppCompatTextView textReport;

  @NonNull
  public final AppCompatTextView textReportNum;

  @NonNull
  public final AppCompatTextView textReportTip;

  @NonNull
  public final AppCompatTextView textSystem;

  @NonNull
  public final AppCompatTextView textSystemNum;

  @NonNull
  public final AppCompatTextView textSystemTip;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatImageButton titleMenu;

  /**
   * Private, so instances exist only after bind has found every view; it copies each reference
   * into its field and does nothing else.
   */
  private ActivityMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageView btnRead,
      @NonNull AppCompatTextView deviceNext, @NonNull AppCompatImageView imageDevice,
      @NonNull AppCompatImageView imageReport, @NonNull AppCompatImageView imageSystem,
      @NonNull ConstraintLayout layoutDevice, @NonNull ConstraintLayout layoutReport,
      @NonNull ConstraintLayout layoutSystem, @NonNull ConstraintLayout pageTitle,
      @NonNull AppCompatTextView reportNext, @NonNull AppCompatTextView systemNext,
      @NonNull AppCompatTextView textDevice, @NonNull AppCompatTextView textDeviceNum,
      @NonNull AppCompatTextView textDeviceTip, @NonNull AppCompatTextView textNotify,
      @NonNull AppCompatTextView textReport, @NonNull AppCompatTextView textReportNum,
      @NonNull AppCompatTextView textReportTip, @NonNull AppCompatTextView textSystem,
      @NonNull AppCompatTextView textSystemNum, @NonNull AppCompatTextView textSystemTip,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatImageButton titleMenu) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRead = btnRead;
    this.deviceNext = deviceNext;
    this.imageDevice = imageDevice;
    this.imageReport = imageReport;
    this.imageSystem = imageSystem;
    this.layoutDevice = layoutDevice;
    this.layoutReport = layoutReport;
    this.layoutSystem = layoutSystem;
    this.pageTitle = pageTitle;
    this.reportNext = reportNext;
    this.systemNext = systemNext;
    this.textDevice = textDevice;
    this.textDeviceNum = textDeviceNum;
    this.textDeviceTip = textDeviceTip;
    this.textNotify = textNotify;
    this.textReport = textReport;
    this.textReportNum = textReportNum;
    this.textReportTip = textReportTip;
    this.textSystem = textSystem;
    this.textSystemNum = textSystemNum;
    this.textSystemTip = textSystemTip;
    this.textTitle = textTitle;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and passed in, which is what the owner sets
    // as its content view.
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root itself; with true it would
    // return parent, and bind would search the wrong tree. Attaching afterwards gives the same
    // effect, but parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order inside a labeled block; the first null breaks out with id still
    // holding that lookup's ID, so later IDs are never checked.
    missingId: {
      id = R.id.btn_back;
      // The declared type drives the generic cast at this assignment, so a view of a different
      // class at btn_back throws a ClassCastException rather than counting as missing.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_read;
      // Declared as an image view, not a button, so the layout must place an image view at
      // btn_read for this assignment to succeed.
      AppCompatImageView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      // device_next, report_next and system_next are all declared as text views; changing their
      // widget class in the layout requires changing these declarations too.
      id = R.id.device_next;
      AppCompatTextView deviceNext = ViewBindings.findChildViewById(rootView, id);
      if (deviceNext == null) {
        break missingId;
      }

      id = R.id.image_device;
      AppCompatImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.image_report;
      AppCompatImageView imageReport = ViewBindings.findChildViewById(rootView, id);
      if (imageReport == null) {
        break missingId;
      }

      id = R.id.image_system;
      AppCompatImageView imageSystem = ViewBindings.findChildViewById(rootView, id);
      if (imageSystem == null) {
        break missingId;
      }

      // The three section containers are each looked up as ConstraintLayout, and each must be
      // present even if hidden at runtime.
      id = R.id.layout_device;
      ConstraintLayout layoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.layout_report;
      ConstraintLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_system;
      ConstraintLayout layoutSystem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystem == null) {
        break missingId;
      }

      // Found like any other child, but kept as a raw container because this layout does not wrap
      // it in a binding class.
      id = R.id.page_title;
      ConstraintLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.report_next;
      AppCompatTextView reportNext = ViewBindings.findChildViewById(rootView, id);
      if (reportNext == null) {
        break missingId;
      }

      id = R.id.system_next;
      AppCompatTextView systemNext = ViewBindings.findChildViewById(rootView, id);
      if (systemNext == null) {
        break missingId;
      }

      id = R.id.text_device;
      AppCompatTextView textDevice = ViewBindings.findChildViewById(rootView, id);
      if (textDevice == null) {
        break missingId;
      }

      id = R.id.text_device_num;
      AppCompatTextView textDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceNum == null) {
        break missingId;
      }

      id = R.id.text_device_tip;
      AppCompatTextView textDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceTip == null) {
        break missingId;
      }

      // text_notify is required like every other ID here; none of these lookups is optional.
      id = R.id.text_notify;
      AppCompatTextView textNotify = ViewBindings.findChildViewById(rootView, id);
      if (textNotify == null) {
        break missingId;
      }

      id = R.id.text_report;
      AppCompatTextView textReport = ViewBindings.findChildViewById(rootView, id);
      if (textReport == null) {
        break missingId;
      }

      id = R.id.text_report_num;
      AppCompatTextView textReportNum = ViewBindings.findChildViewById(rootView, id);
      if (textReportNum == null) {
        break missingId;
      }

      id = R.id.text_report_tip;
      AppCompatTextView textReportTip = ViewBindings.findChildViewById(rootView, id);
      if (textReportTip == null) {
        break missingId;
      }

      id = R.id.text_system;
      AppCompatTextView textSystem = ViewBindings.findChildViewById(rootView, id);
      if (textSystem == null) {
        break missingId;
      }

      id = R.id.text_system_num;
      AppCompatTextView textSystemNum = ViewBindings.findChildViewById(rootView, id);
      if (textSystemNum == null) {
        break missingId;
      }

      id = R.id.text_system_tip;
      AppCompatTextView textSystemTip = ViewBindings.findChildViewById(rootView, id);
      if (textSystemTip == null) {
        break missingId;
      }

      // Order decides the message: if text_title and title_menu are both missing, the exception
      // names text_title because it is checked first and the block is left at once.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_menu;
      AppCompatImageButton titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      // Only reached when all 24 child lookups succeeded; the cast then requires the layout root
      // to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityMessageCenterBinding((ConstraintLayout) rootView, btnBack, btnRead,
          deviceNext, imageDevice, imageReport, imageSystem, layoutDevice, layoutReport,
          layoutSystem, pageTitle, reportNext, systemNext, textDevice, textDeviceNum, textDeviceTip,
          textNotify, textReport, textReportNum, textReportTip, textSystem, textSystemNum,
          textSystemTip, textTitle, titleMenu);
    }
    // Runs only after a break; getResourceName expands the failing id into the package-qualified
    // resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
