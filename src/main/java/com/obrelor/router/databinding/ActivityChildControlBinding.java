/*
 * Wraps the inflated activity_child_control layout in one object of typed, final child-view
 * fields. These are two buttons, three images, seven containers of mixed types, five texts and the
 * title header's nested binding. inflate builds the tree and passes its root to bind, which looks
 * up all eighteen required ids in a fixed order and only then calls the private constructor. The
 * first id not found stops bind with a NullPointerException carrying its resource name, so no
 * returned binding holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

/**
 * Constructed only through bind, since the constructor is private.
 */
public final class ActivityChildControlBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout only at the final
   * construction step, so a root of another type passes every lookup and then throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRecover;

  @NonNull
  public final AppCompatButton btnTodayRecover;

  @NonNull
  public final AppCompatImageView imageChildSwitch;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imageSwitch;

  @NonNull
  public final ConstraintLayout layoutApplication;

  /**
   * layoutBottom and layoutChildRule are LinearLayoutCompat and layoutName is a FrameLayout.
   * bind's generic lookup takes its type from the receiving variable, so the XML must use these
   * classes or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutChildRule;

  @NonNull
  public final ConstraintLayout layoutChildSwitch;

  @NonNull
  public final ConstraintLayout layoutChildTerminal;

  @NonNull
  public final FrameLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutTime;

  /**
   * Nested binding of the included header, built from the page_title view.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textBreakTip;

  @NonNull
  public final AppCompatTextView textForbid;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textRule;

  @NonNull
  public final AppCompatTextView textStatus;

  /**
   * Stores references only; every value was null-checked in bind.
   */
  private ActivityChildControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRecover, @NonNull AppCompatButton btnTodayRecover,
      @NonNull AppCompatImageView imageChildSwitch, @NonNull AppCompatImageView imageLogo,
      @NonNull AppCompatImageView imageSwitch, @NonNull ConstraintLayout layoutApplication,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull LinearLayoutCompat layoutChildRule,
      @NonNull ConstraintLayout layoutChildSwitch, @NonNull ConstraintLayout layoutChildTerminal,
      @NonNull FrameLayout layoutName, @NonNull ConstraintLayout layoutTime,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textBreakTip,
      @NonNull AppCompatTextView textForbid, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textRule, @NonNull AppCompatTextView textStatus) {
    this.rootView = rootView;
    this.btnRecover = btnRecover;
    this.btnTodayRecover = btnTodayRecover;
    this.imageChildSwitch = imageChildSwitch;
    this.imageLogo = imageLogo;
    this.imageSwitch = imageSwitch;
    this.layoutApplication = layoutApplication;
    this.layoutBottom = layoutBottom;
    this.layoutChildRule = layoutChildRule;
    this.layoutChildSwitch = layoutChildSwitch;
    this.layoutChildTerminal = layoutChildTerminal;
    this.layoutName = layoutName;
    this.layoutTime = layoutTime;
    this.pageTitle = pageTitle;
    this.textBreakTip = textBreakTip;
    this.textForbid = textForbid;
    this.textName = textName;
    this.textRule = textRule;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityChildControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in addView below, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_child_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildControlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Checks run in the order written, btn_recover through text_status, and a break carries id to
    // the throw; if both btn_recover and text_status are missing, only btn_recover is named.
    missingId: {
      id = R.id.btn_recover;
      AppCompatButton btnRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

      id = R.id.btn_today_recover;
      AppCompatButton btnTodayRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayRecover == null) {
        break missingId;
      }

      id = R.id.image_child_switch;
      AppCompatImageView imageChildSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageChildSwitch == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_switch;
      AppCompatImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.layout_application;
      ConstraintLayout layoutApplication = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplication == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_child_rule;
      LinearLayoutCompat layoutChildRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildRule == null) {
        break missingId;
      }

      id = R.id.layout_child_switch;
      ConstraintLayout layoutChildSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildSwitch == null) {
        break missingId;
      }

      id = R.id.layout_child_terminal;
      ConstraintLayout layoutChildTerminal = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildTerminal == null) {
        break missingId;
      }

      id = R.id.layout_name;
      FrameLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      // Found as a plain View, then converted into the header binding before the remaining text
      // lookups continue.
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested binding handles the header's inner views; this class checks only that the
      // include root exists.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_break_tip;
      AppCompatTextView textBreakTip = ViewBindings.findChildViewById(rootView, id);
      if (textBreakTip == null) {
        break missingId;
      }

      id = R.id.text_forbid;
      AppCompatTextView textForbid = ViewBindings.findChildViewById(rootView, id);
      if (textForbid == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_rule;
      AppCompatTextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null.
      return new ActivityChildControlBinding((ConstraintLayout) rootView, btnRecover,
          btnTodayRecover, imageChildSwitch, imageLogo, imageSwitch, layoutApplication, layoutBottom,
          layoutChildRule, layoutChildSwitch, layoutChildTerminal, layoutName, layoutTime,
          binding_pageTitle, textBreakTip, textForbid, textName, textRule, textStatus);
    }
    // Using the resource name rather than the integer lets the message point straight at the XML
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
