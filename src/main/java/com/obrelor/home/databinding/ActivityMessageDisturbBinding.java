/*
 * Gives typed access to the views of the activity_message_disturb layout, including a RecyclerView
 * and a PageRefreshLayout from the BRV library. Either inflate overload builds the view tree and
 * gives its root to bind. bind finds the nine required children by ID in a fixed order and passes
 * them to the private constructor. The first missing ID aborts with a NullPointerException that
 * names it. Instances are immutable holders of those references.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityMessageDisturbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSwitchEffect;

  @NonNull
  public final ConstraintLayout layoutEffectDevice;

  @NonNull
  public final ConstraintLayout layoutEffectTime;

  @NonNull
  public final LinearLayoutCompat layoutRepeat;

  /**
   * Typed as the BRV library's PageRefreshLayout, so the layout must use that exact class, or a
   * subclass, at layout_state.
   */
  @NonNull
  public final PageRefreshLayout layoutState;

  @NonNull
  public final RecyclerView listEffect;

  /**
   * A binding object wrapping the included title view, so the title's children are reached through
   * it, not through this class.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textEffectTime;

  @NonNull
  public final AppCompatTextView textRepeatRule;

  private ActivityMessageDisturbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSwitchEffect,
      @NonNull ConstraintLayout layoutEffectDevice, @NonNull ConstraintLayout layoutEffectTime,
      @NonNull LinearLayoutCompat layoutRepeat, @NonNull PageRefreshLayout layoutState,
      @NonNull RecyclerView listEffect, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textEffectTime, @NonNull AppCompatTextView textRepeatRule) {
    this.rootView = rootView;
    this.btnSwitchEffect = btnSwitchEffect;
    this.layoutEffectDevice = layoutEffectDevice;
    this.layoutEffectTime = layoutEffectTime;
    this.layoutRepeat = layoutRepeat;
    this.layoutState = layoutState;
    this.listEffect = listEffect;
    this.pageTitle = pageTitle;
    this.textEffectTime = textEffectTime;
    this.textRepeatRule = textRepeatRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_message_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDisturbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break leaves the failing ID there for the
    // message below; the lookups stop at the first absence.
    missingId: {
      id = R.id.btn_switch_effect;
      AppCompatImageView btnSwitchEffect = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchEffect == null) {
        break missingId;
      }

      id = R.id.layout_effect_device;
      ConstraintLayout layoutEffectDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffectDevice == null) {
        break missingId;
      }

      id = R.id.layout_effect_time;
      ConstraintLayout layoutEffectTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffectTime == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      LinearLayoutCompat layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.layout_state;
      // A view of another class at this ID fails the generic cast at this assignment with a
      // ClassCastException, not with the missing-view exception.
      PageRefreshLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.list_effect;
      RecyclerView listEffect = ViewBindings.findChildViewById(rootView, id);
      if (listEffect == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Wraps the included title view in its own binding class before the two text lookups that
      // follow run.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_effect_time;
      AppCompatTextView textEffectTime = ViewBindings.findChildViewById(rootView, id);
      if (textEffectTime == null) {
        break missingId;
      }

      id = R.id.text_repeat_rule;
      AppCompatTextView textRepeatRule = ViewBindings.findChildViewById(rootView, id);
      if (textRepeatRule == null) {
        break missingId;
      }

      // The cast requires the root of activity_message_disturb to be a ConstraintLayout; it runs
      // only after all nine children were found.
      return new ActivityMessageDisturbBinding((ConstraintLayout) rootView, btnSwitchEffect,
          layoutEffectDevice, layoutEffectTime, layoutRepeat, layoutState, listEffect,
          binding_pageTitle, textEffectTime, textRepeatRule);
    }
    // Reached only by a break; getResourceName gives the package-qualified name of the failing id,
    // for example one ending in id/text_repeat_rule if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
