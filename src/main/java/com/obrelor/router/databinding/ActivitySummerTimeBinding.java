/*
 * Wraps the activity_summer_time layout in a typed holder for a toggle, three containers, an
 * included title and eight text views grouped into start and end sets. inflate creates the view
 * tree and hands it to bind, which looks up the thirteen children one by one and builds the
 * instance only when every lookup has succeeded. The first absent child ends the process with a
 * NullPointerException naming its id, so callers can use every public field without null checks.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.router.R;

public final class ActivitySummerTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the root stays the ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton btnSummer;

  @NonNull
  public final LinearLayoutCompat layoutEnd;

  @NonNull
  public final LinearLayoutCompat layoutStart;

  @NonNull
  public final LinearLayoutCompat layoutSummerSet;

  /**
   * Not a view but the binding of the included title layout, so the title's children are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textEndMonth;

  @NonNull
  public final AppCompatTextView textEndSunday;

  @NonNull
  public final AppCompatTextView textEndTime;

  @NonNull
  public final AppCompatTextView textEndWeek;

  @NonNull
  public final AppCompatTextView textStartMonth;

  @NonNull
  public final AppCompatTextView textStartSunday;

  @NonNull
  public final AppCompatTextView textStartTime;

  @NonNull
  public final AppCompatTextView textStartWeek;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so all fields are
   * set once and are never null.
   */
  private ActivitySummerTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnSummer, @NonNull LinearLayoutCompat layoutEnd,
      @NonNull LinearLayoutCompat layoutStart, @NonNull LinearLayoutCompat layoutSummerSet,
      @NonNull LayoutSecondTextTitleBinding pageTitle, @NonNull AppCompatTextView textEndMonth,
      @NonNull AppCompatTextView textEndSunday, @NonNull AppCompatTextView textEndTime,
      @NonNull AppCompatTextView textEndWeek, @NonNull AppCompatTextView textStartMonth,
      @NonNull AppCompatTextView textStartSunday, @NonNull AppCompatTextView textStartTime,
      @NonNull AppCompatTextView textStartWeek) {
    this.rootView = rootView;
    this.btnSummer = btnSummer;
    this.layoutEnd = layoutEnd;
    this.layoutStart = layoutStart;
    this.layoutSummerSet = layoutSummerSet;
    this.pageTitle = pageTitle;
    this.textEndMonth = textEndMonth;
    this.textEndSunday = textEndSunday;
    this.textEndTime = textEndTime;
    this.textEndWeek = textEndWeek;
    this.textStartMonth = textStartMonth;
    this.textStartSunday = textStartSunday;
    this.textStartTime = textStartTime;
    this.textStartWeek = textStartWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. attachToParent true calls addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_summer_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummerTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order and each assigns id first, so on a break id names the first
    // absent view. If text_end_time alone is absent, the three lookups after it never run and the
    // message names text_end_time.
    missingId: {
      id = R.id.btn_summer;
      AppCompatToggleButton btnSummer = ViewBindings.findChildViewById(rootView, id);
      if (btnSummer == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayoutCompat layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_start;
      LinearLayoutCompat layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layout_summer_set;
      LinearLayoutCompat layoutSummerSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummerSet == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The included title's root view is bound by LayoutSecondTextTitleBinding.bind, which
      // resolves the views inside it. This happens before the remaining text views are searched.
      LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

      id = R.id.text_end_month;
      AppCompatTextView textEndMonth = ViewBindings.findChildViewById(rootView, id);
      if (textEndMonth == null) {
        break missingId;
      }

      id = R.id.text_end_sunday;
      AppCompatTextView textEndSunday = ViewBindings.findChildViewById(rootView, id);
      if (textEndSunday == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      AppCompatTextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_end_week;
      AppCompatTextView textEndWeek = ViewBindings.findChildViewById(rootView, id);
      if (textEndWeek == null) {
        break missingId;
      }

      id = R.id.text_start_month;
      AppCompatTextView textStartMonth = ViewBindings.findChildViewById(rootView, id);
      if (textStartMonth == null) {
        break missingId;
      }

      id = R.id.text_start_sunday;
      AppCompatTextView textStartSunday = ViewBindings.findChildViewById(rootView, id);
      if (textStartSunday == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      AppCompatTextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_start_week;
      AppCompatTextView textStartWeek = ViewBindings.findChildViewById(rootView, id);
      if (textStartWeek == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Eight of them share the
      // AppCompatTextView type, so swapping two would still compile but leave fields pointing at
      // the wrong widgets.
      return new ActivitySummerTimeBinding((ConstraintLayout) rootView, btnSummer, layoutEnd,
          layoutStart, layoutSummerSet, binding_pageTitle, textEndMonth, textEndSunday, textEndTime,
          textEndWeek, textStartMonth, textStartSunday, textStartTime, textStartWeek);
    }
    // getResourceName turns the numeric id kept in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
