/*
 * Holds typed references to the views of the activity_work_mode layout, whose root is a
 * LinearLayoutCompat. Callers get an instance in one of two ways: inflate builds the layout and
 * passes its root to bind, or bind is called directly on a view tree that is already inflated.
 * bind looks up sixteen child views by id in a fixed order and wraps the included page title in
 * its own binding. It builds the object only if every lookup succeeds; otherwise it throws with
 * the name of the first id it could not find.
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

public final class ActivityWorkModeBinding implements ViewBinding {
  /**
   * This field is not looked up by id: it is the view passed to bind, cast to the root type and
   * exposed through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRouterMode;

  @NonNull
  public final AppCompatTextView btnWirelessMode;

  @NonNull
  public final AppCompatTextView btnWriedMode;

  @NonNull
  public final AppCompatImageView ivWireless;

  @NonNull
  public final AppCompatImageView ivWireline;

  @NonNull
  public final ConstraintLayout layoutRouterMode;

  @NonNull
  public final ConstraintLayout layoutWiredMode;

  @NonNull
  public final ConstraintLayout layoutWirelessMode;

  /**
   * Holds the binding of the included title layout, not a View, so callers reach the title's inner
   * views through this object.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textRouterTip;

  @NonNull
  public final AppCompatTextView textRouterTitle;

  @NonNull
  public final AppCompatTextView textWiredTip;

  @NonNull
  public final AppCompatTextView textWiredTitle;

  @NonNull
  public final AppCompatTextView textWirelessTip;

  @NonNull
  public final AppCompatTextView textWirelessTitle;

  @NonNull
  public final AppCompatTextView textWorkModeMeshTitle;

  private ActivityWorkModeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRouterMode, @NonNull AppCompatTextView btnWirelessMode,
      @NonNull AppCompatTextView btnWriedMode, @NonNull AppCompatImageView ivWireless,
      @NonNull AppCompatImageView ivWireline, @NonNull ConstraintLayout layoutRouterMode,
      @NonNull ConstraintLayout layoutWiredMode, @NonNull ConstraintLayout layoutWirelessMode,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textRouterTip,
      @NonNull AppCompatTextView textRouterTitle, @NonNull AppCompatTextView textWiredTip,
      @NonNull AppCompatTextView textWiredTitle, @NonNull AppCompatTextView textWirelessTip,
      @NonNull AppCompatTextView textWirelessTitle,
      @NonNull AppCompatTextView textWorkModeMeshTitle) {
    this.rootView = rootView;
    this.btnRouterMode = btnRouterMode;
    this.btnWirelessMode = btnWirelessMode;
    this.btnWriedMode = btnWriedMode;
    this.ivWireless = ivWireless;
    this.ivWireline = ivWireline;
    this.layoutRouterMode = layoutRouterMode;
    this.layoutWiredMode = layoutWiredMode;
    this.layoutWirelessMode = layoutWirelessMode;
    this.pageTitle = pageTitle;
    this.textRouterTip = textRouterTip;
    this.textRouterTitle = textRouterTitle;
    this.textWiredTip = textWiredTip;
    this.textWiredTitle = textWiredTitle;
    this.textWirelessTip = textWirelessTip;
    this.textWirelessTitle = textWirelessTitle;
    this.textWorkModeMeshTitle = textWorkModeMeshTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The covariant return type lets callers use the root as a LinearLayoutCompat without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent LayoutParams to resolve
    // against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds LayoutParams of the parent's type from the
    // root's attributes, while the call still returns the layout root rather than the parent. The
    // separate addView then attaches it. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Only a full set of
    // lookups reaches the return inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.btn_router_mode;
      // Searches the views below rootView and returns null when the id is absent. The result type
      // is inferred from the variable, so a view with this id but of another class fails with
      // ClassCastException at this assignment.
      AppCompatTextView btnRouterMode = ViewBindings.findChildViewById(rootView, id);
      if (btnRouterMode == null) {
        break missingId;
      }

      id = R.id.btn_wireless_mode;
      AppCompatTextView btnWirelessMode = ViewBindings.findChildViewById(rootView, id);
      if (btnWirelessMode == null) {
        break missingId;
      }

      id = R.id.btn_wried_mode;
      AppCompatTextView btnWriedMode = ViewBindings.findChildViewById(rootView, id);
      if (btnWriedMode == null) {
        break missingId;
      }

      id = R.id.iv_wireless;
      AppCompatImageView ivWireless = ViewBindings.findChildViewById(rootView, id);
      if (ivWireless == null) {
        break missingId;
      }

      id = R.id.iv_wireline;
      AppCompatImageView ivWireline = ViewBindings.findChildViewById(rootView, id);
      if (ivWireline == null) {
        break missingId;
      }

      id = R.id.layout_router_mode;
      ConstraintLayout layoutRouterMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouterMode == null) {
        break missingId;
      }

      id = R.id.layout_wired_mode;
      ConstraintLayout layoutWiredMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutWiredMode == null) {
        break missingId;
      }

      id = R.id.layout_wireless_mode;
      ConstraintLayout layoutWirelessMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutWirelessMode == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Fetched as a plain View because it is wrapped in the title binding next, rather than
      // stored directly.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // This wrap runs before the remaining lookups, so any exception it raises comes ahead of a
      // missing text_router_tip or any later id.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_router_tip;
      AppCompatTextView textRouterTip = ViewBindings.findChildViewById(rootView, id);
      if (textRouterTip == null) {
        break missingId;
      }

      id = R.id.text_router_title;
      AppCompatTextView textRouterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRouterTitle == null) {
        break missingId;
      }

      id = R.id.text_wired_tip;
      AppCompatTextView textWiredTip = ViewBindings.findChildViewById(rootView, id);
      if (textWiredTip == null) {
        break missingId;
      }

      id = R.id.text_wired_title;
      AppCompatTextView textWiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWiredTitle == null) {
        break missingId;
      }

      id = R.id.text_wireless_tip;
      AppCompatTextView textWirelessTip = ViewBindings.findChildViewById(rootView, id);
      if (textWirelessTip == null) {
        break missingId;
      }

      id = R.id.text_wireless_title;
      AppCompatTextView textWirelessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWirelessTitle == null) {
        break missingId;
      }

      id = R.id.text_work_mode_mesh_title;
      AppCompatTextView textWorkModeMeshTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWorkModeMeshTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException, but only after all sixteen lookups have succeeded.
      return new ActivityWorkModeBinding((LinearLayoutCompat) rootView, btnRouterMode,
          btnWirelessMode, btnWriedMode, ivWireless, ivWireline, layoutRouterMode,
          layoutWiredMode, layoutWirelessMode, binding_pageTitle, textRouterTip, textRouterTitle,
          textWiredTip, textWiredTitle, textWirelessTip, textWirelessTitle,
          textWorkModeMeshTitle);
    }
    // For example, if btn_wireless_mode is absent, id still holds R.id.btn_wireless_mode, and the
    // message ends in a name of the form package:id/btn_wireless_mode. Lookups after the first
    // miss never run, so only one id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
