/*
 * Binds the activity_feedback layout. It exposes sixteen required child views plus the
 * ConstraintLayout root through typed final fields. inflate creates the layout, optionally adds it
 * to a parent, and passes the root to bind. bind looks up each child below the root in a fixed
 * order and calls the private constructor once all are found. Otherwise it throws naming the first
 * missing id. The page_title include is wrapped in a LayoutNormalImageTitleBinding. vm_bottom_bg
 * is kept as a plain View, so any View with that id is accepted.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PersonChoiceLineBtn;
import com.obrelor.home.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The root is held privately and handed out by getRoot. bind casts it to ConstraintLayout, so
   * the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonChoiceLineBtn btnQuestionFrequency;

  @NonNull
  public final PersonChoiceLineBtn btnQuestionType;

  @NonNull
  public final AppCompatCheckBox cbLog;

  @NonNull
  public final ClearEditText etContactWay;

  @NonNull
  public final AppCompatEditText etQuestionDescribeDetail;

  /**
   * Nested binding for the included title layout. The title's own children are reached through it,
   * not through this class.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final RecyclerView rlPicture;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final PersonChoiceLineBtn tvContactWay;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final PersonChoiceLineBtn tvQuestionDescribe;

  @NonNull
  public final AppCompatTextView tvQuestionDescribeCurLen;

  @NonNull
  public final AppCompatTextView tvQuestionDescribeMax;

  @NonNull
  public final AppCompatTextView tvUploadImg;

  /**
   * Declared as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View vmBottomBg;

  /**
   * Called only from bind, after every lookup has succeeded, so each final field is non-null for
   * the binding's lifetime.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonChoiceLineBtn btnQuestionFrequency,
      @NonNull PersonChoiceLineBtn btnQuestionType, @NonNull AppCompatCheckBox cbLog,
      @NonNull ClearEditText etContactWay, @NonNull AppCompatEditText etQuestionDescribeDetail,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull RecyclerView rlPicture,
      @NonNull Space space, @NonNull Space spaceTop, @NonNull PersonChoiceLineBtn tvContactWay,
      @NonNull AppCompatTextView tvFeedback, @NonNull PersonChoiceLineBtn tvQuestionDescribe,
      @NonNull AppCompatTextView tvQuestionDescribeCurLen,
      @NonNull AppCompatTextView tvQuestionDescribeMax, @NonNull AppCompatTextView tvUploadImg,
      @NonNull View vmBottomBg) {
    this.rootView = rootView;
    this.btnQuestionFrequency = btnQuestionFrequency;
    this.btnQuestionType = btnQuestionType;
    this.cbLog = cbLog;
    this.etContactWay = etContactWay;
    this.etQuestionDescribeDetail = etQuestionDescribeDetail;
    this.pageTitle = pageTitle;
    this.rlPicture = rlPicture;
    this.space = space;
    this.spaceTop = spaceTop;
    this.tvContactWay = tvContactWay;
    this.tvFeedback = tvFeedback;
    this.tvQuestionDescribe = tvQuestionDescribe;
    this.tvQuestionDescribeCurLen = tvQuestionDescribeCurLen;
    this.tvQuestionDescribeMax = tvQuestionDescribeMax;
    this.tvUploadImg = tvUploadImg;
    this.vmBottomBg = vmBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is neither attached nor given parent layout params. The caller is responsible for
    // placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than the
    // parent. Attaching is done by the addView below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all lookups, so a layout lacking any required view fails here whichever
    // inflate overload was used.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message below.
    int id;
    missingId: {
      // The checks run from the top down. If cb_log and tv_feedback are both missing, the message
      // names cb_log because it comes earlier.
      id = R.id.btn_question_frequency;
      PersonChoiceLineBtn btnQuestionFrequency = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionFrequency == null) {
        break missingId;
      }

      id = R.id.btn_question_type;
      PersonChoiceLineBtn btnQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionType == null) {
        break missingId;
      }

      id = R.id.cb_log;
      AppCompatCheckBox cbLog = ViewBindings.findChildViewById(rootView, id);
      if (cbLog == null) {
        break missingId;
      }

      id = R.id.et_contact_way;
      ClearEditText etContactWay = ViewBindings.findChildViewById(rootView, id);
      if (etContactWay == null) {
        break missingId;
      }

      id = R.id.et_question_describe_detail;
      AppCompatEditText etQuestionDescribeDetail = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionDescribeDetail == null) {
        break missingId;
      }

      id = R.id.page_title;
      // The include is looked up as a plain View and then bound by its own binding class.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.rl_picture;
      RecyclerView rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.space;
      // Space here is the androidx.legacy widget. A Space of another class with this id fails the
      // cast that the inferred generic type implies.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_contact_way;
      PersonChoiceLineBtn tvContactWay = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWay == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_question_describe;
      PersonChoiceLineBtn tvQuestionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDescribe == null) {
        break missingId;
      }

      id = R.id.tv_question_describe_cur_len;
      AppCompatTextView tvQuestionDescribeCurLen = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDescribeCurLen == null) {
        break missingId;
      }

      id = R.id.tv_question_describe_max;
      AppCompatTextView tvQuestionDescribeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDescribeMax == null) {
        break missingId;
      }

      id = R.id.tv_upload_img;
      AppCompatTextView tvUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImg == null) {
        break missingId;
      }

      id = R.id.vm_bottom_bg;
      // As the target type is View, the only possible failure here is absence, never a class
      // mismatch.
      View vmBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vmBottomBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several views share a type, so a
      // swap would compile and silently bind the wrong views.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnQuestionFrequency,
          btnQuestionType, cbLog, etContactWay, etQuestionDescribeDetail, binding_pageTitle,
          rlPicture, space, spaceTop, tvContactWay, tvFeedback, tvQuestionDescribe,
          tvQuestionDescribeCurLen, tvQuestionDescribeMax, tvUploadImg, vmBottomBg);
    }
    // Only reached by a break, with id naming the failed lookup. getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, when the binding is made, stops a binding with a null field from being built
    // and failing later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
