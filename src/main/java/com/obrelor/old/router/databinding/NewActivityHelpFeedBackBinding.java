/*
 * Builds and holds typed references to the help and feedback screen, whose root is a
 * RelativeLayout. The screen holds a header, two radio buttons in a radio group, a ViewPager and
 * an image. bind finds each child by id and stops at the first one that is missing. The header is
 * wrapped in its own LayoutMeshHeaderSaveBinding, so its child views are checked at the same time.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obrelor.old.router.R;

public final class NewActivityHelpFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding rather than a raw view, so callers reach the header's children through this
   * field's own members.
   */
  @NonNull
  public final LayoutMeshHeaderSaveBinding header;

  @NonNull
  public final RadioButton helpFeedbackRbCommonQuestion;

  @NonNull
  public final RadioButton helpFeedbackRbFeedback;

  @NonNull
  public final ViewPager helpFeedbackViewpager;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final RadioGroup questionFbRg;

  private NewActivityHelpFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMeshHeaderSaveBinding header,
      @NonNull RadioButton helpFeedbackRbCommonQuestion,
      @NonNull RadioButton helpFeedbackRbFeedback, @NonNull ViewPager helpFeedbackViewpager,
      @NonNull ImageView ivFeedback, @NonNull RadioGroup questionFbRg) {
    this.rootView = rootView;
    this.header = header;
    this.helpFeedbackRbCommonQuestion = helpFeedbackRbCommonQuestion;
    this.helpFeedbackRbFeedback = helpFeedbackRbFeedback;
    this.helpFeedbackViewpager = helpFeedbackViewpager;
    this.ivFeedback = ivFeedback;
    this.questionFbRg = questionFbRg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityHelpFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityHelpFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_help_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityHelpFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because only LayoutMeshHeaderSaveBinding.bind, called below,
      // knows what the header contains.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs the header's own checks before the remaining lookups, so a header missing one of its
      // parts fails inside that bind call, before the radio buttons are searched for.
      LayoutMeshHeaderSaveBinding binding_header = LayoutMeshHeaderSaveBinding.bind(header);

      id = R.id.help_feedback_rb_common_question;
      RadioButton helpFeedbackRbCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackRbCommonQuestion == null) {
        break missingId;
      }

      id = R.id.help_feedback_rb_feedback;
      RadioButton helpFeedbackRbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackRbFeedback == null) {
        break missingId;
      }

      id = R.id.help_feedback_viewpager;
      ViewPager helpFeedbackViewpager = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackViewpager == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.question_fb_rg;
      RadioGroup questionFbRg = ViewBindings.findChildViewById(rootView, id);
      if (questionFbRg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after all lookups
      // have passed.
      return new NewActivityHelpFeedBackBinding((RelativeLayout) rootView, binding_header,
          helpFeedbackRbCommonQuestion, helpFeedbackRbFeedback, helpFeedbackViewpager, ivFeedback,
          questionFbRg);
    }
    // id still holds the lookup that broke out, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
