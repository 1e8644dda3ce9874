/*
 * Binds the views of the mobile data screen layout to typed final fields so callers reach them
 * without their own lookups. A caller either calls inflate, which builds
 * R.layout.activity_mobile_data and hands its root to bind, or calls bind on a view it already
 * has. bind searches for each required id in a fixed order, throws at the first one it cannot
 * find, and otherwise passes all found views to the private constructor. An instance only holds
 * references to views that stay owned by their hierarchy.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obrelor.old.router.view.TouchLayout;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class ActivityMobileDataBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts it to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header is kept as its own nested binding, so its inner views are reached through this
   * field rather than directly from this class.
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final LinearLayout mobileDataInfoLayout;

  @NonNull
  public final RelativeLayout mobileDataInfoMonthlyAllowanceLayout;

  @NonNull
  public final RelativeLayout mobileDataInfoStartDateLayout;

  @NonNull
  public final RelativeLayout mobileDataInfoUsageAlertLayout;

  /**
   * The generic lookup assigns into this custom type, so if the layout's element with this id is a
   * different view class, bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TouchLayout mobileDataLayout;

  @NonNull
  public final ToggleButton mobileDataSwitch;

  @NonNull
  public final RelativeLayout mobileDataTotalUsedLayout;

  @NonNull
  public final ToggleButton mobileMonthlyStartSwitch;

  @NonNull
  public final ImageView monthlyAllowanceNext;

  @NonNull
  public final ImageView startDataNext;

  @NonNull
  public final ImageView totalUsedNext;

  @NonNull
  public final TextView tvMonthlyAllowance;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalUsed;

  @NonNull
  public final TextView tvUsageAlert;

  @NonNull
  public final ImageView usageAlertNext;

  /**
   * The argument order must stay in step with the single call in bind; several parameters share a
   * type, so a swapped pair would compile and quietly bind the wrong views.
   */
  private ActivityMobileDataBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding header, @NonNull LinearLayout mobileDataInfoLayout,
      @NonNull RelativeLayout mobileDataInfoMonthlyAllowanceLayout,
      @NonNull RelativeLayout mobileDataInfoStartDateLayout,
      @NonNull RelativeLayout mobileDataInfoUsageAlertLayout, @NonNull TouchLayout mobileDataLayout,
      @NonNull ToggleButton mobileDataSwitch, @NonNull RelativeLayout mobileDataTotalUsedLayout,
      @NonNull ToggleButton mobileMonthlyStartSwitch, @NonNull ImageView monthlyAllowanceNext,
      @NonNull ImageView startDataNext, @NonNull ImageView totalUsedNext,
      @NonNull TextView tvMonthlyAllowance, @NonNull TextView tvStartDate,
      @NonNull TextView tvTotalUsed, @NonNull TextView tvUsageAlert,
      @NonNull ImageView usageAlertNext) {
    this.rootView = rootView;
    this.header = header;
    this.mobileDataInfoLayout = mobileDataInfoLayout;
    this.mobileDataInfoMonthlyAllowanceLayout = mobileDataInfoMonthlyAllowanceLayout;
    this.mobileDataInfoStartDateLayout = mobileDataInfoStartDateLayout;
    this.mobileDataInfoUsageAlertLayout = mobileDataInfoUsageAlertLayout;
    this.mobileDataLayout = mobileDataLayout;
    this.mobileDataSwitch = mobileDataSwitch;
    this.mobileDataTotalUsedLayout = mobileDataTotalUsedLayout;
    this.mobileMonthlyStartSwitch = mobileMonthlyStartSwitch;
    this.monthlyAllowanceNext = monthlyAllowanceNext;
    this.startDataNext = startDataNext;
    this.totalUsedNext = totalUsedNext;
    this.tvMonthlyAllowance = tvMonthlyAllowance;
    this.tvStartDate = tvStartDate;
    this.tvTotalUsed = tvTotalUsed;
    this.tvUsageAlert = tvUsageAlert;
    this.usageAlertNext = usageAlertNext;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached and attachment is done by hand afterwards, so bind receives the
    // layout root rather than the parent; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mobile_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Every failed lookup jumps to the shared error path below; id is set before each search so
    // that, after a break, it holds exactly the id that was not found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes out of this method unchanged, since nothing
      // here catches it.
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.mobile_data_info_layout;
      LinearLayout mobileDataInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataInfoLayout == null) {
        break missingId;
      }

      id = R.id.mobile_data_info_monthly_allowance_layout;
      RelativeLayout mobileDataInfoMonthlyAllowanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataInfoMonthlyAllowanceLayout == null) {
        break missingId;
      }

      id = R.id.mobile_data_info_start_date_layout;
      RelativeLayout mobileDataInfoStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataInfoStartDateLayout == null) {
        break missingId;
      }

      id = R.id.mobile_data_info_usage_alert_layout;
      RelativeLayout mobileDataInfoUsageAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataInfoUsageAlertLayout == null) {
        break missingId;
      }

      id = R.id.mobile_data_layout;
      TouchLayout mobileDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataLayout == null) {
        break missingId;
      }

      id = R.id.mobile_data_switch;
      ToggleButton mobileDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataSwitch == null) {
        break missingId;
      }

      id = R.id.mobile_data_total_used_layout;
      RelativeLayout mobileDataTotalUsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataTotalUsedLayout == null) {
        break missingId;
      }

      id = R.id.mobile_monthly_start_switch;
      ToggleButton mobileMonthlyStartSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mobileMonthlyStartSwitch == null) {
        break missingId;
      }

      id = R.id.monthly_allowance_next;
      ImageView monthlyAllowanceNext = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAllowanceNext == null) {
        break missingId;
      }

      id = R.id.start_data_next;
      ImageView startDataNext = ViewBindings.findChildViewById(rootView, id);
      if (startDataNext == null) {
        break missingId;
      }

      id = R.id.total_used_next;
      ImageView totalUsedNext = ViewBindings.findChildViewById(rootView, id);
      if (totalUsedNext == null) {
        break missingId;
      }

      id = R.id.tv_monthly_allowance;
      TextView tvMonthlyAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyAllowance == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_total_used;
      TextView tvTotalUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsed == null) {
        break missingId;
      }

      id = R.id.tv_usage_alert;
      TextView tvUsageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageAlert == null) {
        break missingId;
      }

      id = R.id.usage_alert_next;
      ImageView usageAlertNext = ViewBindings.findChildViewById(rootView, id);
      if (usageAlertNext == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast can still throw a
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new ActivityMobileDataBinding((LinearLayout) rootView, binding_header,
          mobileDataInfoLayout, mobileDataInfoMonthlyAllowanceLayout, mobileDataInfoStartDateLayout,
          mobileDataInfoUsageAlertLayout, mobileDataLayout, mobileDataSwitch,
          mobileDataTotalUsedLayout, mobileMonthlyStartSwitch, monthlyAllowanceNext, startDataNext,
          totalUsedNext, tvMonthlyAllowance, tvStartDate, tvTotalUsed, tvUsageAlert,
          usageAlertNext);
    }
    // Turns the failing id into its full resource name: if only mobile_data_switch is absent, the
    // first six lookups pass, the seventh breaks out with id set to R.id.mobile_data_switch, later
    // views are never checked, and the message ends with id/mobile_data_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers need no try block; the message names only the
    // first missing view, and fixing it may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
