/*
 * Gives typed references to the views of the activity_terminal_detail layout, so callers can use
 * them without looking up ids by hand. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up every required child by id, one at a time in a fixed order, and
 * stops at the first one that is absent. If every lookup succeeds, bind passes all the views to
 * the private constructor, which stores them in final fields. The returned object therefore only
 * exists when every field refers to a real view. The page_title child is wrapped in its own
 * LayoutNormalImageTitleBinding instead of being kept as a plain view.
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

public final class ActivityTerminalDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayoutCompat because bind casts the root it receives to that
   * class. Callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnBlack;

  @NonNull
  public final AppCompatImageView btnNetLimit;

  @NonNull
  public final AppCompatButton btnRemove;

  @NonNull
  public final FrameLayout devLayout;

  @NonNull
  public final AppCompatImageView imageDevice;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutChild;

  @NonNull
  public final LinearLayoutCompat layoutIp;

  @NonNull
  public final ConstraintLayout layoutLimit;

  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final ConstraintLayout layoutSmartRate;

  /**
   * Holds a binding object for the included title layout rather than the raw view, so its own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textAccessExtender;

  @NonNull
  public final AppCompatTextView textAccessLabel;

  @NonNull
  public final AppCompatTextView textChildSwitch;

  @NonNull
  public final AppCompatTextView textIpaddr;

  @NonNull
  public final AppCompatTextView textLabelPrimary;

  @NonNull
  public final AppCompatTextView textLimitDown;

  @NonNull
  public final AppCompatTextView textLimitUp;

  @NonNull
  public final AppCompatTextView textMac;

  @NonNull
  public final AppCompatTextView textNetDown;

  @NonNull
  public final AppCompatTextView textNetUp;

  @NonNull
  public final AppCompatTextView textRouterTip;

  @NonNull
  public final AppCompatTextView textRunTime;

  @NonNull
  public final AppCompatTextView textSmart;

  @NonNull
  public final AppCompatTextView textTerminalName;

  @NonNull
  public final AppCompatTextView textUpper;

  /**
   * Declared as a plain View, so callers get no narrower type than what bind looked up.
   */
  @NonNull
  public final View viewCenter;

  private ActivityTerminalDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnBlack, @NonNull AppCompatImageView btnNetLimit,
      @NonNull AppCompatButton btnRemove, @NonNull FrameLayout devLayout,
      @NonNull AppCompatImageView imageDevice, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull ConstraintLayout layoutChild, @NonNull LinearLayoutCompat layoutIp,
      @NonNull ConstraintLayout layoutLimit, @NonNull ConstraintLayout layoutRate,
      @NonNull ConstraintLayout layoutSmartRate, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textAccessExtender, @NonNull AppCompatTextView textAccessLabel,
      @NonNull AppCompatTextView textChildSwitch, @NonNull AppCompatTextView textIpaddr,
      @NonNull AppCompatTextView textLabelPrimary, @NonNull AppCompatTextView textLimitDown,
      @NonNull AppCompatTextView textLimitUp, @NonNull AppCompatTextView textMac,
      @NonNull AppCompatTextView textNetDown, @NonNull AppCompatTextView textNetUp,
      @NonNull AppCompatTextView textRouterTip, @NonNull AppCompatTextView textRunTime,
      @NonNull AppCompatTextView textSmart, @NonNull AppCompatTextView textTerminalName,
      @NonNull AppCompatTextView textUpper, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.btnBlack = btnBlack;
    this.btnNetLimit = btnNetLimit;
    this.btnRemove = btnRemove;
    this.devLayout = devLayout;
    this.imageDevice = imageDevice;
    this.layoutBottom = layoutBottom;
    this.layoutChild = layoutChild;
    this.layoutIp = layoutIp;
    this.layoutLimit = layoutLimit;
    this.layoutRate = layoutRate;
    this.layoutSmartRate = layoutSmartRate;
    this.pageTitle = pageTitle;
    this.textAccessExtender = textAccessExtender;
    this.textAccessLabel = textAccessLabel;
    this.textChildSwitch = textChildSwitch;
    this.textIpaddr = textIpaddr;
    this.textLabelPrimary = textLabelPrimary;
    this.textLimitDown = textLimitDown;
    this.textLimitUp = textLimitUp;
    this.textMac = textMac;
    this.textNetDown = textNetDown;
    this.textNetUp = textNetUp;
    this.textRouterTip = textRouterTip;
    this.textRunTime = textRunTime;
    this.textSmart = textSmart;
    this.textTerminalName = textTerminalName;
    this.textUpper = textUpper;
    this.viewCenter = viewCenter;
  }

  /**
   * Returns the same root that bind received, after the cast to LinearLayoutCompat, so the caller
   * gets no wrapper view around it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * window or container itself, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityTerminalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityTerminalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to LayoutInflater with attach set to false. This lets the parent build
    // layout params for the root, but the actual attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.activity_terminal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id that cannot be found under rootView.
   * A view that has the id but a different class fails with ClassCastException, because the
   * generic lookup result is cast when it is assigned.
   */
  @NonNull
  public static ActivityTerminalDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Each break leaves this labelled block with id still set to the lookup that failed, and
    // control then drops to the error path after the block. The return at the end of the block is
    // reached only when no lookup has broken out.
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent only the first one is
      // reported. For example, if both btn_remove and text_mac are missing, the error names
      // btn_remove and text_mac is never tried.
      id = R.id.btn_black;
      AppCompatButton btnBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_net_limit;
      AppCompatImageView btnNetLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnNetLimit == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      AppCompatButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.dev_layout;
      FrameLayout devLayout = ViewBindings.findChildViewById(rootView, id);
      if (devLayout == null) {
        break missingId;
      }

      id = R.id.image_device;
      AppCompatImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_child;
      ConstraintLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layout_ip;
      LinearLayoutCompat layoutIp = ViewBindings.findChildViewById(rootView, id);
      if (layoutIp == null) {
        break missingId;
      }

      id = R.id.layout_limit;
      ConstraintLayout layoutLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      ConstraintLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.layout_smart_rate;
      ConstraintLayout layoutSmartRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmartRate == null) {
        break missingId;
      }

      // The included title is found as a plain View first, so that a missing include still takes
      // the same named-id error path as the other views.
      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // This call is made only after the null check above, so the nested bind always receives an
      // existing view.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_access_extender;
      AppCompatTextView textAccessExtender = ViewBindings.findChildViewById(rootView, id);
      if (textAccessExtender == null) {
        break missingId;
      }

      id = R.id.text_access_label;
      AppCompatTextView textAccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAccessLabel == null) {
        break missingId;
      }

      id = R.id.text_child_switch;
      AppCompatTextView textChildSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textChildSwitch == null) {
        break missingId;
      }

      id = R.id.text_ipaddr;
      AppCompatTextView textIpaddr = ViewBindings.findChildViewById(rootView, id);
      if (textIpaddr == null) {
        break missingId;
      }

      id = R.id.text_label_primary;
      AppCompatTextView textLabelPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPrimary == null) {
        break missingId;
      }

      id = R.id.text_limit_down;
      AppCompatTextView textLimitDown = ViewBindings.findChildViewById(rootView, id);
      if (textLimitDown == null) {
        break missingId;
      }

      id = R.id.text_limit_up;
      AppCompatTextView textLimitUp = ViewBindings.findChildViewById(rootView, id);
      if (textLimitUp == null) {
        break missingId;
      }

      id = R.id.text_mac;
      AppCompatTextView textMac = ViewBindings.findChildViewById(rootView, id);
      if (textMac == null) {
        break missingId;
      }

      id = R.id.text_net_down;
      AppCompatTextView textNetDown = ViewBindings.findChildViewById(rootView, id);
      if (textNetDown == null) {
        break missingId;
      }

      id = R.id.text_net_up;
      AppCompatTextView textNetUp = ViewBindings.findChildViewById(rootView, id);
      if (textNetUp == null) {
        break missingId;
      }

      id = R.id.text_router_tip;
      AppCompatTextView textRouterTip = ViewBindings.findChildViewById(rootView, id);
      if (textRouterTip == null) {
        break missingId;
      }

      id = R.id.text_run_time;
      AppCompatTextView textRunTime = ViewBindings.findChildViewById(rootView, id);
      if (textRunTime == null) {
        break missingId;
      }

      id = R.id.text_smart;
      AppCompatTextView textSmart = ViewBindings.findChildViewById(rootView, id);
      if (textSmart == null) {
        break missingId;
      }

      id = R.id.text_terminal_name;
      AppCompatTextView textTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalName == null) {
        break missingId;
      }

      id = R.id.text_upper;
      AppCompatTextView textUpper = ViewBindings.findChildViewById(rootView, id);
      if (textUpper == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayoutCompat, for
      // example when bind is handed a view from some other layout.
      return new ActivityTerminalDetailBinding((LinearLayoutCompat) rootView, btnBlack, btnNetLimit,
          btnRemove, devLayout, imageDevice, layoutBottom, layoutChild, layoutIp, layoutLimit,
          layoutRate, layoutSmartRate, binding_pageTitle, textAccessExtender, textAccessLabel,
          textChildSwitch, textIpaddr, textLabelPrimary, textLimitDown, textLimitUp, textMac,
          textNetDown, textNetUp, textRouterTip, textRunTime, textSmart, textTerminalName,
          textUpper, viewCenter);
    }
    // Resources.getResourceName turns the failed int id into its full name in package:type/entry
    // form, ending in something like id/btn_black, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown on purpose here, so a layout missing any required view fails at bind
    // time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
