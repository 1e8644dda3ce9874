/*
 * Connects the views of the activity_led layout to typed public fields: two toggles, an image,
 * three row containers, a nested title binding and a text view. The inflate overloads build the
 * tree and pass it to bind. bind finds each of the eight required children in a fixed order and
 * builds the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first missing id. Fields are final and set once in the private constructor.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.router.R;

public final class ActivityLedBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout in bind and returned by getRoot with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton btnClose;

  @NonNull
  public final AppCompatToggleButton btnLed;

  @NonNull
  public final AppCompatImageView imageLight;

  @NonNull
  public final LinearLayoutCompat layoutLed;

  @NonNull
  public final LinearLayoutCompat layoutLight;

  @NonNull
  public final LinearLayoutCompat layoutTimeRule;

  /**
   * Stores the nested binding for the included title layout, not the raw view.
   */
  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textTime;

  private ActivityLedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnClose, @NonNull AppCompatToggleButton btnLed,
      @NonNull AppCompatImageView imageLight, @NonNull LinearLayoutCompat layoutLed,
      @NonNull LinearLayoutCompat layoutLight, @NonNull LinearLayoutCompat layoutTimeRule,
      @NonNull LayoutSecondTextTitleBinding pageTitle, @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLed = btnLed;
    this.imageLight = imageLight;
    this.layoutLed = layoutLed;
    this.layoutLight = layoutLight;
    this.layoutTimeRule = layoutTimeRule;
    this.pageTitle = pageTitle;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent. When attachToParent is true, the addView below does
    // it by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves id set to that lookup's id, so the thrown message names the
    // first absent view. For example, a layout without image_light fails with id equal to
    // R.id.image_light after both toggles were found.
    missingId: {
      id = R.id.btn_close;
      AppCompatToggleButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_led;
      AppCompatToggleButton btnLed = ViewBindings.findChildViewById(rootView, id);
      if (btnLed == null) {
        break missingId;
      }

      id = R.id.image_light;
      // The generic lookup casts to AppCompatImageView on assignment, so a view of another class
      // under this id fails here.
      AppCompatImageView imageLight = ViewBindings.findChildViewById(rootView, id);
      if (imageLight == null) {
        break missingId;
      }

      id = R.id.layout_led;
      LinearLayoutCompat layoutLed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLed == null) {
        break missingId;
      }

      id = R.id.layout_light;
      LinearLayoutCompat layoutLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutLight == null) {
        break missingId;
      }

      id = R.id.layout_time_rule;
      LinearLayoutCompat layoutTimeRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeRule == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The plain title view is passed to the nested binding's bind before the remaining lookup
      // runs.
      LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

      id = R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityLedBinding((ConstraintLayout) rootView, btnClose, btnLed, imageLight,
          layoutLed, layoutLight, layoutTimeRule, binding_pageTitle, textTime);
    }
    // Converts the failed numeric id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
