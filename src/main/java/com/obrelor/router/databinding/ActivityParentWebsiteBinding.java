/*
 * Wraps the inflated activity_parent_website layout in an object holding one typed, final
 * reference per required child view, so callers use fields instead of repeated id lookups. Callers
 * get an instance from inflate, which inflates the layout and passes its root to bind, or from
 * bind directly with a view already inflated elsewhere. bind looks up each id under the root in a
 * fixed order and wraps the included page_title view in its own binding class. It builds the
 * instance only after every lookup succeeds, so a missing id ends in a NullPointerException and no
 * partly filled binding is returned.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutSecondTextTitleBinding;
import com.obrelor.router.R;

public final class ActivityParentWebsiteBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, already cast to ConstraintLayout there; every public
   * field below is a descendant found under it, and it is read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatToggleButton btnSwitch;

  @NonNull
  public final AppCompatCheckBox cbAllowedCheck;

  @NonNull
  public final AppCompatCheckBox cbBannedCheck;

  @NonNull
  public final ConstraintLayout clAddWeb;

  @NonNull
  public final ConstraintLayout clFilterAllowed;

  @NonNull
  public final ConstraintLayout clFilterBanned;

  @NonNull
  public final ConstraintLayout clFilterMode;

  @NonNull
  public final ConstraintLayout clWebLimit;

  @NonNull
  public final ConstraintLayout clWebList;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * Holds a binding object for the included title layout rather than a View, so that layout's
   * children are reached through this field's own members.
   */
  @NonNull
  public final LayoutSecondTextTitleBinding pageTitle;

  @NonNull
  public final RecyclerView rvWebList;

  @NonNull
  public final AppCompatTextView tvAddWebLimit;

  @NonNull
  public final AppCompatTextView tvAllowedMode;

  @NonNull
  public final AppCompatTextView tvBannedMode;

  @NonNull
  public final AppCompatTextView tvFilterTip;

  @NonNull
  public final AppCompatTextView tvWebLimit;

  @NonNull
  public final AppCompatTextView tvWebTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityParentWebsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatToggleButton btnSwitch,
      @NonNull AppCompatCheckBox cbAllowedCheck, @NonNull AppCompatCheckBox cbBannedCheck,
      @NonNull ConstraintLayout clAddWeb, @NonNull ConstraintLayout clFilterAllowed,
      @NonNull ConstraintLayout clFilterBanned, @NonNull ConstraintLayout clFilterMode,
      @NonNull ConstraintLayout clWebLimit, @NonNull ConstraintLayout clWebList,
      @NonNull AppCompatImageView ivAdd, @NonNull LayoutSecondTextTitleBinding pageTitle,
      @NonNull RecyclerView rvWebList, @NonNull AppCompatTextView tvAddWebLimit,
      @NonNull AppCompatTextView tvAllowedMode, @NonNull AppCompatTextView tvBannedMode,
      @NonNull AppCompatTextView tvFilterTip, @NonNull AppCompatTextView tvWebLimit,
      @NonNull AppCompatTextView tvWebTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSwitch = btnSwitch;
    this.cbAllowedCheck = cbAllowedCheck;
    this.cbBannedCheck = cbBannedCheck;
    this.clAddWeb = clAddWeb;
    this.clFilterAllowed = clFilterAllowed;
    this.clFilterBanned = clFilterBanned;
    this.clFilterMode = clFilterMode;
    this.clWebLimit = clWebLimit;
    this.clWebList = clWebList;
    this.ivAdd = ivAdd;
    this.pageTitle = pageTitle;
    this.rvWebList = rvWebList;
    this.tvAddWebLimit = tvAddWebLimit;
    this.tvAllowedMode = tvAllowedMode;
    this.tvBannedMode = tvBannedMode;
    this.tvFilterTip = tvFilterTip;
    this.tvWebLimit = tvWebLimit;
    this.tvWebTip = tvWebTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, the top of this hierarchy, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityParentWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached anywhere, and layout_ attributes on its
    // top element that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated layout root instead
    // of parent; parent is still passed so the root gets layout parameters built by that parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_parent_website, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityParentWebsiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView. Ids are checked in this order, so if
      // several are absent the message names the earliest: with both cb_allowed_check and
      // tv_web_tip missing, it reports cb_allowed_check.
      id = R.id.btn_next;
      // The typed local makes the generic result be cast here, so a view of another class under
      // this id throws ClassCastException instead of reaching the break.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      AppCompatToggleButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.cb_allowed_check;
      AppCompatCheckBox cbAllowedCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowedCheck == null) {
        break missingId;
      }

      id = R.id.cb_banned_check;
      AppCompatCheckBox cbBannedCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbBannedCheck == null) {
        break missingId;
      }

      id = R.id.cl_add_web;
      ConstraintLayout clAddWeb = ViewBindings.findChildViewById(rootView, id);
      if (clAddWeb == null) {
        break missingId;
      }

      id = R.id.cl_filter_allowed;
      ConstraintLayout clFilterAllowed = ViewBindings.findChildViewById(rootView, id);
      if (clFilterAllowed == null) {
        break missingId;
      }

      id = R.id.cl_filter_banned;
      ConstraintLayout clFilterBanned = ViewBindings.findChildViewById(rootView, id);
      if (clFilterBanned == null) {
        break missingId;
      }

      id = R.id.cl_filter_mode;
      ConstraintLayout clFilterMode = ViewBindings.findChildViewById(rootView, id);
      if (clFilterMode == null) {
        break missingId;
      }

      id = R.id.cl_web_limit;
      ConstraintLayout clWebLimit = ViewBindings.findChildViewById(rootView, id);
      if (clWebLimit == null) {
        break missingId;
      }

      id = R.id.cl_web_list;
      ConstraintLayout clWebList = ViewBindings.findChildViewById(rootView, id);
      if (clWebList == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Kept as a plain View because the included layout's own binding class deals with its
      // contents.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining ids are
      // checked; if a later id is missing, this object is dropped along with everything else.
      LayoutSecondTextTitleBinding binding_pageTitle = LayoutSecondTextTitleBinding.bind(pageTitle);

      id = R.id.rv_web_list;
      RecyclerView rvWebList = ViewBindings.findChildViewById(rootView, id);
      if (rvWebList == null) {
        break missingId;
      }

      id = R.id.tv_add_web_limit;
      AppCompatTextView tvAddWebLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWebLimit == null) {
        break missingId;
      }

      id = R.id.tv_allowed_mode;
      AppCompatTextView tvAllowedMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedMode == null) {
        break missingId;
      }

      id = R.id.tv_banned_mode;
      AppCompatTextView tvBannedMode = ViewBindings.findChildViewById(rootView, id);
      if (tvBannedMode == null) {
        break missingId;
      }

      id = R.id.tv_filter_tip;
      AppCompatTextView tvFilterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTip == null) {
        break missingId;
      }

      id = R.id.tv_web_limit;
      AppCompatTextView tvWebLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLimit == null) {
        break missingId;
      }

      id = R.id.tv_web_tip;
      AppCompatTextView tvWebTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTip == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the layout's top element
      // is a ConstraintLayout and throws ClassCastException for any other root type.
      return new ActivityParentWebsiteBinding((ConstraintLayout) rootView, btnNext, btnSwitch,
          cbAllowedCheck, cbBannedCheck, clAddWeb, clFilterAllowed, clFilterBanned, clFilterMode,
          clWebLimit, clWebList, ivAdd, binding_pageTitle, rvWebList, tvAddWebLimit, tvAllowedMode,
          tvBannedMode, tvFilterTip, tvWebLimit, tvWebTip);
    }
    // id still holds the value assigned just before the failing break, so the message gets that
    // view's full resource name, of the form package:id/btn_switch when only btn_switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no binding in this case; the exception text is the only record of which required
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
