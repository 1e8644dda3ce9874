/*
 * Binds the full-screen guide layout under a ConstraintLayout root: a ViewPager2, a
 * LinearLayoutCompat, three plain point views, two tip texts, a finish button and a constraint
 * Group. inflate hands the inflated root to bind. bind resolves the nine ids in declaration order
 * and stops at the first missing one, throwing with its resource name. The three point fields are
 * typed only as View, so callers get no widget-specific methods on them without a cast.
 */
package com.obrelor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.login.R;

public final class ActivityFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  /**
   * A constraint Group is a helper view that lists other views by id; it has its own id and is
   * found like any other child here.
   */
  @NonNull
  public final Group groupGuide;

  @NonNull
  public final LinearLayoutCompat layoutIndict;

  @NonNull
  public final ViewPager2 pagerGuide;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setBackground are available
   * on it without a cast; the same holds for the other two point fields.
   */
  @NonNull
  public final View pointFirst;

  @NonNull
  public final View pointSecond;

  @NonNull
  public final View pointThird;

  @NonNull
  public final AppCompatTextView textFirstTip;

  @NonNull
  public final AppCompatTextView textSecondTip;

  private ActivityFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull Group groupGuide,
      @NonNull LinearLayoutCompat layoutIndict, @NonNull ViewPager2 pagerGuide,
      @NonNull View pointFirst, @NonNull View pointSecond, @NonNull View pointThird,
      @NonNull AppCompatTextView textFirstTip, @NonNull AppCompatTextView textSecondTip) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.groupGuide = groupGuide;
    this.layoutIndict = layoutIndict;
    this.pagerGuide = pagerGuide;
    this.pointFirst = pointFirst;
    this.pointSecond = pointSecond;
    this.pointThird = pointThird;
    this.textFirstTip = textFirstTip;
    this.textSecondTip = textSecondTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_finish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.group_guide;
      Group groupGuide = ViewBindings.findChildViewById(rootView, id);
      if (groupGuide == null) {
        break missingId;
      }

      id = R.id.layout_indict;
      LinearLayoutCompat layoutIndict = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndict == null) {
        break missingId;
      }

      id = R.id.pager_guide;
      ViewPager2 pagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (pagerGuide == null) {
        break missingId;
      }

      id = R.id.point_first;
      View pointFirst = ViewBindings.findChildViewById(rootView, id);
      if (pointFirst == null) {
        break missingId;
      }

      id = R.id.point_second;
      View pointSecond = ViewBindings.findChildViewById(rootView, id);
      if (pointSecond == null) {
        break missingId;
      }

      id = R.id.point_third;
      View pointThird = ViewBindings.findChildViewById(rootView, id);
      if (pointThird == null) {
        break missingId;
      }

      id = R.id.text_first_tip;
      AppCompatTextView textFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (textFirstTip == null) {
        break missingId;
      }

      id = R.id.text_second_tip;
      AppCompatTextView textSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (textSecondTip == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityFullscreenBinding((ConstraintLayout) rootView, btnFinish, groupGuide,
          layoutIndict, pagerGuide, pointFirst, pointSecond, pointThird, textFirstTip,
          textSecondTip);
    }
    // Example: if the pager is missing, btn_finish, group_guide and layout_indict have already
    // passed, so id is R.id.pager_guide and the message names that id. The point and tip ids are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
