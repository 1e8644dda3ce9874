/*
 * Gives the message settings layout final, typed references to twelve children: four
 * AppCompatImageViews, four LinearLayoutCompat rows, two PersonChoiceLineBtn rows, a nested
 * ConstraintLayout, and the included page title. Both inflate overloads lead to bind, which
 * resolves those children in a fixed order before the private constructor runs. A constructed
 * binding therefore never holds a null field. The first failed lookup stops the search and throws
 * with that ID.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.PersonChoiceLineBtn;
import com.obrelor.home.R;

public final class ActivityMessageSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageSwitchDevice;

  @NonNull
  public final AppCompatImageView imageSwitchNotify;

  @NonNull
  public final AppCompatImageView imageSwitchReport;

  /**
   * The field name follows the layout ID image_switch_sysytem, which bind reads through R.id.
   * Renaming that ID in the layout means changing the R.id reference in bind as well.
   */
  @NonNull
  public final AppCompatImageView imageSwitchSysytem;

  @NonNull
  public final LinearLayoutCompat layoutDeviceSwitch;

  @NonNull
  public final PersonChoiceLineBtn layoutDisturb;

  @NonNull
  public final LinearLayoutCompat layoutMessageSwitch;

  @NonNull
  public final PersonChoiceLineBtn layoutNotify;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout. It is a different view from
   * rootView and is reachable only through this field.
   */
  @NonNull
  public final ConstraintLayout layoutNotifyOnOff;

  @NonNull
  public final LinearLayoutCompat layoutNotifySwitch;

  @NonNull
  public final LinearLayoutCompat layoutReportSwitch;

  /**
   * Held as the included layout's own binding, so the title's inner views are reached through it
   * instead of being searched for again from the root.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private ActivityMessageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageSwitchDevice,
      @NonNull AppCompatImageView imageSwitchNotify,
      @NonNull AppCompatImageView imageSwitchReport,
      @NonNull AppCompatImageView imageSwitchSysytem,
      @NonNull LinearLayoutCompat layoutDeviceSwitch, @NonNull PersonChoiceLineBtn layoutDisturb,
      @NonNull LinearLayoutCompat layoutMessageSwitch, @NonNull PersonChoiceLineBtn layoutNotify,
      @NonNull ConstraintLayout layoutNotifyOnOff,
      @NonNull LinearLayoutCompat layoutNotifySwitch,
      @NonNull LinearLayoutCompat layoutReportSwitch,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.imageSwitchDevice = imageSwitchDevice;
    this.imageSwitchNotify = imageSwitchNotify;
    this.imageSwitchReport = imageSwitchReport;
    this.imageSwitchSysytem = imageSwitchSysytem;
    this.layoutDeviceSwitch = layoutDeviceSwitch;
    this.layoutDisturb = layoutDisturb;
    this.layoutMessageSwitch = layoutMessageSwitch;
    this.layoutNotify = layoutNotify;
    this.layoutNotifyOnOff = layoutNotifyOnOff;
    this.layoutNotifySwitch = layoutNotifySwitch;
    this.layoutReportSwitch = layoutReportSwitch;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, the root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true, so bind always receives the
    // layout's root rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still names the child that came
    // back null. The exception below uses that value; IDs after the failed one are never searched.
    missingId: {
      id = R.id.image_switch_device;
      AppCompatImageView imageSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitchDevice == null) {
        break missingId;
      }

      id = R.id.image_switch_notify;
      AppCompatImageView imageSwitchNotify = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitchNotify == null) {
        break missingId;
      }

      id = R.id.image_switch_report;
      AppCompatImageView imageSwitchReport = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitchReport == null) {
        break missingId;
      }

      id = R.id.image_switch_sysytem;
      AppCompatImageView imageSwitchSysytem = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitchSysytem == null) {
        break missingId;
      }

      id = R.id.layout_device_switch;
      LinearLayoutCompat layoutDeviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceSwitch == null) {
        break missingId;
      }

      id = R.id.layout_disturb;
      // findChildViewById returns whatever type the assignment asks for. If the layout declares a
      // different view class under layout_disturb, the mismatch surfaces here as a
      // ClassCastException rather than as a missing-ID error.
      PersonChoiceLineBtn layoutDisturb = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisturb == null) {
        break missingId;
      }

      id = R.id.layout_message_switch;
      LinearLayoutCompat layoutMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageSwitch == null) {
        break missingId;
      }

      id = R.id.layout_notify;
      PersonChoiceLineBtn layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layout_notify_on_off;
      ConstraintLayout layoutNotifyOnOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyOnOff == null) {
        break missingId;
      }

      id = R.id.layout_notify_switch;
      LinearLayoutCompat layoutNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifySwitch == null) {
        break missingId;
      }

      id = R.id.layout_report_switch;
      LinearLayoutCompat layoutReportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportSwitch == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested bind runs only after page_title is found, and it may throw on its own if the
      // included layout lacks one of its children.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityMessageSettingBinding((ConstraintLayout) rootView, imageSwitchDevice,
          imageSwitchNotify, imageSwitchReport, imageSwitchSysytem, layoutDeviceSwitch,
          layoutDisturb, layoutMessageSwitch, layoutNotify, layoutNotifyOnOff, layoutNotifySwitch,
          layoutReportSwitch, binding_pageTitle);
    }
    // getResourceName converts the int left in id into a readable resource name, so the exception
    // text shows the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
