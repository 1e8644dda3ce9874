/*
 * Binds a message list item with a ConstraintLayout root and fourteen children, all resolved by
 * ID: three containers (two ConstraintLayout and a SwipeRevealLayout), three AppCompatImageView,
 * five AppCompatTextView and three StrokeTextView. Unlike several sibling bindings, none of the
 * exposed fields aliases the root. The inflate overloads inflate the layout and pass the root to
 * bind, which looks the children up in alphabetical ID order. It constructs the holder only after
 * all fourteen are found, and the first absent ID ends binding with a NullPointerException naming
 * it.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.StrokeTextView;
import com.obrelor.base.widget.swipereveallayout.SwipeRevealLayout;
import com.obrelor.home.R;

public final class ItemMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView boxCheck;

  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnReject;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMonthReport;

  @NonNull
  public final ConstraintLayout layoutMessage;

  /**
   * Found by ID like every other child, so it is a separate view from the root, and missing it
   * fails bind.
   */
  @NonNull
  public final SwipeRevealLayout layoutSwipe;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView textMsgContent;

  @NonNull
  public final AppCompatTextView textMsgTime;

  @NonNull
  public final AppCompatTextView textMsgTitle;

  @NonNull
  public final StrokeTextView tvMonthReport;

  @NonNull
  public final StrokeTextView tvMonthReportDevice;

  @NonNull
  public final StrokeTextView tvMonthReportMonth;

  /**
   * All fifteen parameters are positional and many share a type, so bind's call must list views in
   * exactly this order. A swap between two AppCompatTextView arguments would compile and silently
   * exchange them.
   */
  private ItemMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView boxCheck, @NonNull AppCompatTextView btnAccept,
      @NonNull AppCompatTextView btnReject, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivMonthReport, @NonNull ConstraintLayout layoutMessage,
      @NonNull SwipeRevealLayout layoutSwipe, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView textMsgContent, @NonNull AppCompatTextView textMsgTime,
      @NonNull AppCompatTextView textMsgTitle, @NonNull StrokeTextView tvMonthReport,
      @NonNull StrokeTextView tvMonthReportDevice, @NonNull StrokeTextView tvMonthReportMonth) {
    this.rootView = rootView;
    this.boxCheck = boxCheck;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.ivDelete = ivDelete;
    this.ivMonthReport = ivMonthReport;
    this.layoutMessage = layoutMessage;
    this.layoutSwipe = layoutSwipe;
    this.mainLayout = mainLayout;
    this.textMsgContent = textMsgContent;
    this.textMsgTime = textMsgTime;
    this.textMsgTitle = textMsgTitle;
    this.tvMonthReport = tvMonthReport;
    this.tvMonthReportDevice = tvMonthReportDevice;
    this.tvMonthReportMonth = tvMonthReportMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. The view is added below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.box_check;
      // box_check is checked first, so when several children are absent the reported one is the
      // earliest in this alphabetical sequence.
      AppCompatImageView boxCheck = ViewBindings.findChildViewById(rootView, id);
      if (boxCheck == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      AppCompatTextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_month_report;
      AppCompatImageView ivMonthReport = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthReport == null) {
        break missingId;
      }

      id = R.id.layout_message;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_swipe;
      // The lookup result is cast to the variable's type. A view with this ID but of another class
      // throws ClassCastException instead of returning null and reaching the break.
      SwipeRevealLayout layoutSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.text_msg_content;
      AppCompatTextView textMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (textMsgContent == null) {
        break missingId;
      }

      id = R.id.text_msg_time;
      AppCompatTextView textMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (textMsgTime == null) {
        break missingId;
      }

      id = R.id.text_msg_title;
      AppCompatTextView textMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_month_report;
      // The three month-report labels are looked up as StrokeTextView. The same type rule applies,
      // and each must exist for the holder to be built.
      StrokeTextView tvMonthReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthReport == null) {
        break missingId;
      }

      id = R.id.tv_month_report_device;
      StrokeTextView tvMonthReportDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthReportDevice == null) {
        break missingId;
      }

      id = R.id.tv_month_report_month;
      StrokeTextView tvMonthReportMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthReportMonth == null) {
        break missingId;
      }

      // Only here, after fourteen successful lookups, is the root cast. A root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ItemMessageLayoutBinding((ConstraintLayout) rootView, boxCheck, btnAccept,
          btnReject, ivDelete, ivMonthReport, layoutMessage, layoutSwipe, mainLayout, textMsgContent,
          textMsgTime, textMsgTitle, tvMonthReport, tvMonthReportDevice, tvMonthReportMonth);
    }
    // Example: if only tv_month_report_month is absent, the first thirteen lookups pass and id
    // still holds tv_month_report_month, so its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
