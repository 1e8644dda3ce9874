/*
 * Binds the activity_signal layout into one object with a final field for each required child
 * view. inflate inflates the layout and passes the root to bind, or bind takes a root inflated
 * elsewhere. bind checks each id in a fixed order, wraps the included page_title view in its own
 * binding class, and calls the constructor only once all eleven lookups succeed. The first id not
 * found is reported by name in a NullPointerException, so a binding is either complete or not
 * created.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivitySignalBinding implements ViewBinding {
  /**
   * The view passed to bind after a cast to ConstraintLayout; getRoot hands out this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePowerChoice;

  @NonNull
  public final AppCompatImageView imageSignal;

  @NonNull
  public final AppCompatImageView imageWallChoice;

  @NonNull
  public final ConstraintLayout layoutCrossWall;

  @NonNull
  public final ConstraintLayout layoutPowerSave;

  @NonNull
  public final LinearLayoutCompat layoutSignal;

  /**
   * Binding for the included title layout; its views are reached through this object, not by id
   * lookups on the root.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textPower;

  @NonNull
  public final AppCompatTextView textPowerTip;

  @NonNull
  public final AppCompatTextView textWall;

  @NonNull
  public final AppCompatTextView textWallTip;

  /**
   * Private, so instances come only from bind with every view already found; it only stores
   * references.
   */
  private ActivitySignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePowerChoice, @NonNull AppCompatImageView imageSignal,
      @NonNull AppCompatImageView imageWallChoice, @NonNull ConstraintLayout layoutCrossWall,
      @NonNull ConstraintLayout layoutPowerSave, @NonNull LinearLayoutCompat layoutSignal,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textPower,
      @NonNull AppCompatTextView textPowerTip, @NonNull AppCompatTextView textWall,
      @NonNull AppCompatTextView textWallTip) {
    this.rootView = rootView;
    this.imagePowerChoice = imagePowerChoice;
    this.imageSignal = imageSignal;
    this.imageWallChoice = imageWallChoice;
    this.layoutCrossWall = layoutCrossWall;
    this.layoutPowerSave = layoutPowerSave;
    this.layoutSignal = layoutSignal;
    this.pageTitle = pageTitle;
    this.textPower = textPower;
    this.textPowerTip = textPowerTip;
    this.textWall = textWall;
    this.textWallTip = textWallTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_signal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      // Attaching comes first, so root remains in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search the descendants of rootView in this order, and the first one that fails is
      // reported: with image_signal and text_wall_tip both absent, the message names image_signal.
      id = R.id.image_power_choice;
      // The typed local makes the generic result be cast here, so a view of another class under
      // this id throws ClassCastException.
      AppCompatImageView imagePowerChoice = ViewBindings.findChildViewById(rootView, id);
      if (imagePowerChoice == null) {
        break missingId;
      }

      id = R.id.image_signal;
      AppCompatImageView imageSignal = ViewBindings.findChildViewById(rootView, id);
      if (imageSignal == null) {
        break missingId;
      }

      id = R.id.image_wall_choice;
      AppCompatImageView imageWallChoice = ViewBindings.findChildViewById(rootView, id);
      if (imageWallChoice == null) {
        break missingId;
      }

      id = R.id.layout_cross_wall;
      ConstraintLayout layoutCrossWall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrossWall == null) {
        break missingId;
      }

      id = R.id.layout_power_save;
      ConstraintLayout layoutPowerSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutPowerSave == null) {
        break missingId;
      }

      id = R.id.layout_signal;
      LinearLayoutCompat layoutSignal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignal == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Held as a plain View; the included layout's own binding class deals with its children.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Created as soon as page_title is found, before the text views are checked, and dropped if
      // any of them is missing.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_power;
      AppCompatTextView textPower = ViewBindings.findChildViewById(rootView, id);
      if (textPower == null) {
        break missingId;
      }

      id = R.id.text_power_tip;
      AppCompatTextView textPowerTip = ViewBindings.findChildViewById(rootView, id);
      if (textPowerTip == null) {
        break missingId;
      }

      id = R.id.text_wall;
      AppCompatTextView textWall = ViewBindings.findChildViewById(rootView, id);
      if (textWall == null) {
        break missingId;
      }

      id = R.id.text_wall_tip;
      AppCompatTextView textWallTip = ViewBindings.findChildViewById(rootView, id);
      if (textWallTip == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast requires a ConstraintLayout at the top of
      // the layout and throws ClassCastException otherwise.
      return new ActivitySignalBinding((ConstraintLayout) rootView, imagePowerChoice, imageSignal,
          imageWallChoice, layoutCrossWall, layoutPowerSave, layoutSignal, binding_pageTitle,
          textPower, textPowerTip, textWall, textWallTip);
    }
    // id still holds the value set just before the failing break, so the message carries that
    // resource's full name, e.g. package:id/layout_signal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
