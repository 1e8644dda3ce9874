/*
 * Binds the activity_time_wifi layout to typed fields, with a ConstraintLayout root. Inflating
 * passes the new root to bind. bind resolves each required child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. Only when every lookup succeeds does
 * the private constructor store the views. The page_title include is kept as a
 * LayoutSecondTextTitleBinding.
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

public final class ActivityTimeWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a text view, not a button, and bind looks it up with exactly that type.
   */
  @NonNull
  public final AppCompatTextView btnSignal;

  /**
   * A toggle button, so its on or off state is read through its checked state.
   */
  @NonNull
  public final AppCompatToggleButton btnSwitch;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final ConstraintLayout layoutTimeRule;

  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textRepeatRule;

  @NonNull
  public final AppCompatTextView textTime;

  /**
   * Only bind calls this constructor, after checking each view, so none of the stored fields can
   * be null.
   */
  private ActivityTimeWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSignal, @NonNull AppCompatToggleButton btnSwitch,
      @NonNull LinearLayoutCompat layoutTime, @NonNull ConstraintLayout layoutTimeRule,
      @NonNull LayoutSecondTextTitleBinding pageTitle, @NonNull AppCompatTextView textRepeatRule,
      @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.btnSignal = btnSignal;
    this.btnSwitch = btnSwitch;
    this.layoutTime = layoutTime;
    this.layoutTimeRule = layoutTimeRule;
    this.pageTitle = pageTitle;
    this.textRepeatRule = textRepeatRule;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it. Attaching
   * is done as a separate step after inflation, instead of through the inflater.
   */
  @NonNull
  public static ActivityTimeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeWifiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Each break leaves id holding the failed lookup for the error path below. Because the order
    // is fixed, a missing btn_signal is reported before any later id is checked.
    missingId: {
      id = R.id.btn_signal;
      AppCompatTextView btnSignal = ViewBindings.findChildViewById(rootView, id);
      if (btnSignal == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      AppCompatToggleButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_time_rule;
      ConstraintLayout layoutTimeRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeRule == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested title binding is created only after page_title has been found.
      LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

      id = R.id.text_repeat_rule;
      AppCompatTextView textRepeatRule = ViewBindings.findChildViewById(rootView, id);
      if (textRepeatRule == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view
      // tree whose root is some other class.
      return new ActivityTimeWifiBinding((ConstraintLayout) rootView, btnSignal, btnSwitch,
          layoutTime, layoutTimeRule, binding_pageTitle, textRepeatRule, textTime);
    }
    // Looks up the resource name of the failed id, so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
