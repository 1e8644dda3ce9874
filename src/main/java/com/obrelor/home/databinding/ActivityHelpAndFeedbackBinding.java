/*
 * Binds the help and feedback screen's layout to typed fields: two lists, a group, several text
 * views, two background views and three included layouts. The inflate overloads build the view
 * tree and pass it to bind; bind can also be called directly on a tree inflated elsewhere. bind
 * checks twelve children in a fixed order, turns the three included layouts into nested bindings,
 * and builds the instance only when every lookup succeeds. Otherwise it throws and names the first
 * id that was missing.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutEmptyBinding;
import com.obrelor.base.databinding.LayoutErrorBinding;
import com.obrelor.base.databinding.LayoutSpeedImageTitleBinding;
import com.obrelor.home.R;

public final class ActivityHelpAndFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group from ConstraintLayout; its visibility is applied to the views it references.
   */
  @NonNull
  public final Group groupNormal;

  /**
   * Nested binding over the included empty-state layout; its children are reached through this
   * object.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LinearLayout llCommonQuestion;

  /**
   * The title here uses LayoutSpeedImageTitleBinding, a different included title type from the one
   * on the detail and help screens.
   */
  @NonNull
  public final LayoutSpeedImageTitleBinding pageTitle;

  /**
   * Two separate RecyclerViews; each is bound by its own id and needs its own adapter.
   */
  @NonNull
  public final RecyclerView rlCommonQuestion;

  @NonNull
  public final RecyclerView rlQuestionClassify;

  @NonNull
  public final AppCompatTextView tvCommonQuestion;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvQuestionTips;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View vmBottomBg;

  private ActivityHelpAndFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNormal, @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull LayoutErrorBinding layoutError, @NonNull LinearLayout llCommonQuestion,
      @NonNull LayoutSpeedImageTitleBinding pageTitle, @NonNull RecyclerView rlCommonQuestion,
      @NonNull RecyclerView rlQuestionClassify, @NonNull AppCompatTextView tvCommonQuestion,
      @NonNull AppCompatTextView tvFeedback, @NonNull AppCompatTextView tvQuestionTips,
      @NonNull View viewTopBg, @NonNull View vmBottomBg) {
    this.rootView = rootView;
    this.groupNormal = groupNormal;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.llCommonQuestion = llCommonQuestion;
    this.pageTitle = pageTitle;
    this.rlCommonQuestion = rlCommonQuestion;
    this.rlQuestionClassify = rlQuestionClassify;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvFeedback = tvFeedback;
    this.tvQuestionTips = tvQuestionTips;
    this.viewTopBg = viewTopBg;
    this.vmBottomBg = vmBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no parent and no layout
   * params taken from one.
   */
  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only, then attaches with addView when asked, so
    // bind gets the inflated root in both cases. parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_help_and_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A null lookup breaks out of this block to the throw, while id still names the view being
    // searched. Example: if rl_question_classify is missing, the six lookups before it pass, id is
    // set to R.id.rl_question_classify, and that name ends up in the exception.
    missingId: {
      id = R.id.group_normal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The empty and error layouts are wrapped right after their own lookup succeeds, before the
      // next id is searched.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.ll_common_question;
      LinearLayout llCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llCommonQuestion == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Wraps the included title view; if this step is reached, page_title was found.
      LayoutSpeedImageTitleBinding binding_pageTitle = LayoutSpeedImageTitleBinding.bind(pageTitle);

      id = R.id.rl_common_question;
      RecyclerView rlCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonQuestion == null) {
        break missingId;
      }

      id = R.id.rl_question_classify;
      RecyclerView rlQuestionClassify = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionClassify == null) {
        break missingId;
      }

      id = R.id.tv_common_question;
      AppCompatTextView tvCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_question_tips;
      AppCompatTextView tvQuestionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTips == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.vm_bottom_bg;
      View vmBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vmBottomBg == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a root of the wrong type
      // would raise ClassCastException.
      return new ActivityHelpAndFeedbackBinding((ConstraintLayout) rootView, groupNormal,
          binding_layoutEmpty, binding_layoutError, llCommonQuestion, binding_pageTitle,
          rlCommonQuestion, rlQuestionClassify, tvCommonQuestion, tvFeedback, tvQuestionTips,
          viewTopBg, vmBottomBg);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
