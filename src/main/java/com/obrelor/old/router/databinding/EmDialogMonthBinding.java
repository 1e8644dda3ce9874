/*
 * Binds the em_dialog_month layout, whose RelativeLayout root holds two DateWheelView wheels named
 * month and year, a nested timepicker RelativeLayout and three text views. inflate builds the
 * layout and hands the root to bind. bind looks up all six children by id and constructs the
 * binding only when every one is found. The widget type DateWheelView comes from the app's own
 * widget package, so the layout must declare that exact class or a subclass for each wheel.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.Anew.EasyMesh.widget.DateWheelView;
import com.obrelor.old.router.R;

public final class EmDialogMonthBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout because bind casts the root to that type; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DateWheelView month;

  /**
   * A RelativeLayout nested inside the root, distinct from the root view itself.
   */
  @NonNull
  public final RelativeLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DateWheelView year;

  private EmDialogMonthBinding(@NonNull RelativeLayout rootView, @NonNull DateWheelView month,
      @NonNull RelativeLayout timepicker, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull DateWheelView year) {
    this.rootView = rootView;
    this.month = month;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmDialogMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmDialogMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added to it later, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.em_dialog_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmDialogMonthBinding bind(@NonNull View rootView) {
    int id;
    // The order month, timepicker, tvCancel, tvConfirm, tvTitle, year decides which id is reported
    // when several children are absent. For example, if both wheels are absent, the message names
    // month, because it is checked first.
    missingId: {
      id = R.id.month;
      DateWheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.timepicker;
      RelativeLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      DateWheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new EmDialogMonthBinding((RelativeLayout) rootView, month, timepicker, tvCancel,
          tvConfirm, tvTitle, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
