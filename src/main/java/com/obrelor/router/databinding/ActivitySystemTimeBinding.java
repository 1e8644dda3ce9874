/*
 * Wraps the activity_system_time layout in a typed holder for two containers, an included title
 * and eight text views. inflate creates the view tree and passes it to bind, which searches for
 * the eleven children in field-name order and calls the private constructor only after all are
 * found. The first absent child stops construction with a NullPointerException carrying its
 * resource name, so callers may use every public field without null checks.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivitySystemTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, separate from the private root of the same type.
   */
  @NonNull
  public final ConstraintLayout layoutSummer;

  @NonNull
  public final LinearLayoutCompat layoutSystemTime;

  /**
   * Holds the binding of the included title layout rather than its root view. It uses
   * LayoutNormalImageTitleBinding, unlike the summer-time screen's title type.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textSummerEffective;

  @NonNull
  public final AppCompatTextView textSummerSet;

  @NonNull
  public final AppCompatTextView textSync;

  @NonNull
  public final AppCompatTextView textSystemTime;

  @NonNull
  public final AppCompatTextView textTimeLabel;

  @NonNull
  public final AppCompatTextView textTimeMode;

  @NonNull
  public final AppCompatTextView textTimezone;

  @NonNull
  public final AppCompatTextView tvSettingLabel;

  /**
   * Reached only from bind once all lookups succeed, so each field is assigned once and is
   * non-null.
   */
  private ActivitySystemTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSummer, @NonNull LinearLayoutCompat layoutSystemTime,
      @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textSummerEffective, @NonNull AppCompatTextView textSummerSet,
      @NonNull AppCompatTextView textSync, @NonNull AppCompatTextView textSystemTime,
      @NonNull AppCompatTextView textTimeLabel, @NonNull AppCompatTextView textTimeMode,
      @NonNull AppCompatTextView textTimezone, @NonNull AppCompatTextView tvSettingLabel) {
    this.rootView = rootView;
    this.layoutSummer = layoutSummer;
    this.layoutSystemTime = layoutSystemTime;
    this.pageTitle = pageTitle;
    this.textSummerEffective = textSummerEffective;
    this.textSummerSet = textSummerSet;
    this.textSync = textSync;
    this.textSystemTime = textSystemTime;
    this.textTimeLabel = textTimeLabel;
    this.textTimeMode = textTimeMode;
    this.textTimezone = textTimezone;
    this.tvSettingLabel = tvSettingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root. Attaching is left to the check
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_system_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves it on the first absent view. If
    // layout_summer is present and layout_system_time absent, the exception names
    // layout_system_time and the nine later lookups are skipped.
    missingId: {
      id = R.id.layout_summer;
      ConstraintLayout layoutSummer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummer == null) {
        break missingId;
      }

      id = R.id.layout_system_time;
      LinearLayoutCompat layoutSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemTime == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The included title's root is handed to its own binding's bind, which resolves its inner
      // views before the text views here are searched.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_summer_effective;
      AppCompatTextView textSummerEffective = ViewBindings.findChildViewById(rootView, id);
      if (textSummerEffective == null) {
        break missingId;
      }

      id = R.id.text_summer_set;
      AppCompatTextView textSummerSet = ViewBindings.findChildViewById(rootView, id);
      if (textSummerSet == null) {
        break missingId;
      }

      id = R.id.text_sync;
      AppCompatTextView textSync = ViewBindings.findChildViewById(rootView, id);
      if (textSync == null) {
        break missingId;
      }

      id = R.id.text_system_time;
      AppCompatTextView textSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (textSystemTime == null) {
        break missingId;
      }

      id = R.id.text_time_label;
      AppCompatTextView textTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTimeLabel == null) {
        break missingId;
      }

      id = R.id.text_time_mode;
      AppCompatTextView textTimeMode = ViewBindings.findChildViewById(rootView, id);
      if (textTimeMode == null) {
        break missingId;
      }

      id = R.id.text_timezone;
      AppCompatTextView textTimezone = ViewBindings.findChildViewById(rootView, id);
      if (textTimezone == null) {
        break missingId;
      }

      id = R.id.tv_setting_label;
      AppCompatTextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor. Eight arguments share the AppCompatTextView
      // type and two the ConstraintLayout type, so a swap would compile yet wire fields to the
      // wrong views.
      return new ActivitySystemTimeBinding((ConstraintLayout) rootView, layoutSummer,
          layoutSystemTime, binding_pageTitle, textSummerEffective, textSummerSet, textSync,
          textSystemTime, textTimeLabel, textTimeMode, textTimezone, tvSettingLabel);
    }
    // The exception message carries the readable name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
