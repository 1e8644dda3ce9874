/*
 * Maps the activity_child_time layout onto typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each of the thirteen required children by ID and passes them,
 * with the root, to the private constructor. Every field is final and set once, so a binding holds
 * all of its views or is never created. bind throws rather than return a partial object. The
 * page_title child is kept as a nested LayoutNormalImageTitleBinding, so its inner views are
 * reached through that object.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityChildTimeBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTimeAdd;

  @NonNull
  public final AppCompatImageView imageNoonChoice;

  @NonNull
  public final AppCompatImageView imageSleepChoice;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutHeadRule;

  @NonNull
  public final ConstraintLayout layoutModeNoon;

  @NonNull
  public final ConstraintLayout layoutModeSleep;

  @NonNull
  public final RecyclerView listTime;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textNoon;

  @NonNull
  public final AppCompatTextView textNoonTip;

  @NonNull
  public final AppCompatTextView textSleep;

  @NonNull
  public final AppCompatTextView textSleepTip;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityChildTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTimeAdd, @NonNull AppCompatImageView imageNoonChoice,
      @NonNull AppCompatImageView imageSleepChoice, @NonNull FrameLayout layoutBottom,
      @NonNull LinearLayoutCompat layoutHeadRule, @NonNull ConstraintLayout layoutModeNoon,
      @NonNull ConstraintLayout layoutModeSleep, @NonNull RecyclerView listTime,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textNoon,
      @NonNull AppCompatTextView textNoonTip, @NonNull AppCompatTextView textSleep,
      @NonNull AppCompatTextView textSleepTip) {
    this.rootView = rootView;
    this.btnTimeAdd = btnTimeAdd;
    this.imageNoonChoice = imageNoonChoice;
    this.imageSleepChoice = imageSleepChoice;
    this.layoutBottom = layoutBottom;
    this.layoutHeadRule = layoutHeadRule;
    this.layoutModeNoon = layoutModeNoon;
    this.layoutModeSleep = layoutModeSleep;
    this.listTime = listTime;
    this.pageTitle = pageTitle;
    this.textNoon = textNoon;
    this.textNoonTip = textNoonTip;
    this.textSleep = textSleep;
    this.textSleepTip = textSleepTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityChildTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always done separately below, so root stays the layout's own top view rather
    // than the parent the inflater would return.
    View root = inflater.inflate(R.layout.activity_child_time, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildTimeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each search, so after a break
    // it names exactly the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only a pass in
    // which every view is found reaches the return inside it. The label and the String local below
    // share a name but live in separate namespaces.
    missingId: {
      id = R.id.btn_time_add;
      AppCompatButton btnTimeAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeAdd == null) {
        break missingId;
      }

      id = R.id.image_noon_choice;
      AppCompatImageView imageNoonChoice = ViewBindings.findChildViewById(rootView, id);
      if (imageNoonChoice == null) {
        break missingId;
      }

      id = R.id.image_sleep_choice;
      AppCompatImageView imageSleepChoice = ViewBindings.findChildViewById(rootView, id);
      if (imageSleepChoice == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_head_rule;
      LinearLayoutCompat layoutHeadRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadRule == null) {
        break missingId;
      }

      id = R.id.layout_mode_noon;
      ConstraintLayout layoutModeNoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeNoon == null) {
        break missingId;
      }

      id = R.id.layout_mode_sleep;
      ConstraintLayout layoutModeSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeSleep == null) {
        break missingId;
      }

      id = R.id.list_time;
      RecyclerView listTime = ViewBindings.findChildViewById(rootView, id);
      if (listTime == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The view found under page_title is the included title's root. Its own bind maps the views
      // inside it, and the result is stored in place of the bare view.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_noon;
      AppCompatTextView textNoon = ViewBindings.findChildViewById(rootView, id);
      if (textNoon == null) {
        break missingId;
      }

      id = R.id.text_noon_tip;
      AppCompatTextView textNoonTip = ViewBindings.findChildViewById(rootView, id);
      if (textNoonTip == null) {
        break missingId;
      }

      id = R.id.text_sleep;
      AppCompatTextView textSleep = ViewBindings.findChildViewById(rootView, id);
      if (textSleep == null) {
        break missingId;
      }

      id = R.id.text_sleep_tip;
      AppCompatTextView textSleepTip = ViewBindings.findChildViewById(rootView, id);
      if (textSleepTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityChildTimeBinding((ConstraintLayout) rootView, btnTimeAdd, imageNoonChoice,
          imageSleepChoice, layoutBottom, layoutHeadRule, layoutModeNoon, layoutModeSleep, listTime,
          binding_pageTitle, textNoon, textNoonTip, textSleep, textSleepTip);
    }
    // Example: btn_time_add and image_noon_choice are found but image_sleep_choice is not. id
    // still holds R.id.image_sleep_choice, so the message ends with that ID's resource name, of
    // the form package:id/image_sleep_choice. Lookups after the first failure never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
