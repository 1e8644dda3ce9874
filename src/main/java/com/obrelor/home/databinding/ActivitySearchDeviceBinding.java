/*
 * Holds typed references to the views of the activity_search_device layout so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each required child by id, wraps the included page title in its own binding, and
 * hands everything to the private constructor. An instance therefore exists only when every listed
 * view was found, and the root must be a ConstraintLayout because bind casts it.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.home.R;

public final class ActivitySearchDeviceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ClearEditText etDevInput;

  @NonNull
  public final AppCompatImageView ivDevPastePaper;

  @NonNull
  public final AppCompatImageView ivDevScan;

  /**
   * Nested binding for an included layout, so the title's own child views are reached through this
   * field.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView tvFindNoDev;

  @NonNull
  public final AppCompatTextView tvSeeNum;

  @NonNull
  public final AppCompatTextView tvSeeNumTip1;

  @NonNull
  public final AppCompatTextView tvSeeNumWarning;

  @NonNull
  public final AppCompatTextView tvTipA;

  @NonNull
  public final AppCompatTextView tvTipB;

  @NonNull
  public final AppCompatTextView tvTipC;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null checks.
   */
  private ActivitySearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull ConstraintLayout container,
      @NonNull ClearEditText etDevInput, @NonNull AppCompatImageView ivDevPastePaper,
      @NonNull AppCompatImageView ivDevScan, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView tvFindNoDev, @NonNull AppCompatTextView tvSeeNum,
      @NonNull AppCompatTextView tvSeeNumTip1, @NonNull AppCompatTextView tvSeeNumWarning,
      @NonNull AppCompatTextView tvTipA, @NonNull AppCompatTextView tvTipB,
      @NonNull AppCompatTextView tvTipC) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.container = container;
    this.etDevInput = etDevInput;
    this.ivDevPastePaper = ivDevPastePaper;
    this.ivDevScan = ivDevScan;
    this.pageTitle = pageTitle;
    this.tvFindNoDev = tvFindNoDev;
    this.tvSeeNum = tvSeeNum;
    this.tvSeeNumTip1 = tvSeeNumTip1;
    this.tvSeeNumWarning = tvSeeNumWarning;
    this.tvTipA = tvTipA;
    this.tvTipB = tvTipB;
    this.tvTipC = tvTipC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and addView below does the attaching. The attaching path needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that when a lookup fails and control leaves the
    // labeled block, the message names that first missing view; later ids are never tried.
    int id;
    missingId: {
      id = R.id.btn_search;
      // findChildViewById searches the root's descendants only, never the root itself.
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // The root carries the container id, which a descendant search would not match, so it is
      // cast instead. A root that is not a ConstraintLayout fails here with a ClassCastException
      // rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_dev_input;
      ClearEditText etDevInput = ViewBindings.findChildViewById(rootView, id);
      if (etDevInput == null) {
        break missingId;
      }

      id = R.id.iv_dev_paste_paper;
      AppCompatImageView ivDevPastePaper = ViewBindings.findChildViewById(rootView, id);
      if (ivDevPastePaper == null) {
        break missingId;
      }

      id = R.id.iv_dev_scan;
      AppCompatImageView ivDevScan = ViewBindings.findChildViewById(rootView, id);
      if (ivDevScan == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Only the include's root is found by page_title; its children are resolved by the nested
      // binding built next.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.tv_find_no_dev;
      AppCompatTextView tvFindNoDev = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNoDev == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      AppCompatTextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_see_num_tip1;
      AppCompatTextView tvSeeNumTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNumTip1 == null) {
        break missingId;
      }

      id = R.id.tv_see_num_warning;
      AppCompatTextView tvSeeNumWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNumWarning == null) {
        break missingId;
      }

      id = R.id.tv_tip_a;
      AppCompatTextView tvTipA = ViewBindings.findChildViewById(rootView, id);
      if (tvTipA == null) {
        break missingId;
      }

      id = R.id.tv_tip_b;
      AppCompatTextView tvTipB = ViewBindings.findChildViewById(rootView, id);
      if (tvTipB == null) {
        break missingId;
      }

      id = R.id.tv_tip_c;
      AppCompatTextView tvTipC = ViewBindings.findChildViewById(rootView, id);
      if (tvTipC == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivitySearchDeviceBinding((ConstraintLayout) rootView, btnSearch, container,
          etDevInput, ivDevPastePaper, ivDevScan, binding_pageTitle, tvFindNoDev, tvSeeNum,
          tvSeeNumTip1, tvSeeNumWarning, tvTipA, tvTipB, tvTipC);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if tv_tip_b
    // is absent but all earlier views exist, id still holds R.id.tv_tip_b and the message ends in
    // id/tv_tip_b.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
