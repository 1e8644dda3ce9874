/*
 * Maps the activity_diagnose layout onto typed fields. inflate builds the tree and passes its root
 * to bind. bind looks up fifteen required children one by one, and any missing child ends the call
 * with a NullPointerException naming its ID. The children include buttons, text views, a list, a
 * Lottie animation view, a ConstraintLayout Group and the included title. The title is wrapped in
 * a nested LayoutNormalImageTitleBinding before the private constructor stores everything in final
 * fields. A binding therefore never holds a null view.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityDiagnoseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the view it is given to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnDiagnose;

  @NonNull
  public final AppCompatButton btnDiagnoseAgain;

  @NonNull
  public final AppCompatButton btnOptimize;

  /**
   * A ConstraintLayout Group is a helper, not a drawn widget: changing its visibility applies to
   * the views it references in the layout. It is still looked up by ID like the other children and
   * must be present.
   */
  @NonNull
  public final Group groupDiagnoseProgress;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final AppCompatImageView imagePrepare;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final RecyclerView listDiagnose;

  /**
   * A Lottie animation view. Like the rest, it is required and only ever assigned once, in the
   * constructor.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Nested binding for the included title, built in bind from the view found under page_title.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textDiagnoseResult;

  @NonNull
  public final AppCompatTextView textDiagnoseTip;

  @NonNull
  public final AppCompatTextView textProgress;

  @NonNull
  public final AppCompatTextView textProgressUnit;

  /**
   * Private, so the only way in is bind or inflate, which guarantee all sixteen arguments are
   * non-null views.
   */
  private ActivityDiagnoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnDiagnose,
      @NonNull AppCompatButton btnDiagnoseAgain, @NonNull AppCompatButton btnOptimize,
      @NonNull Group groupDiagnoseProgress, @NonNull AppCompatImageView imageHeader,
      @NonNull AppCompatImageView imagePrepare, @NonNull ConstraintLayout layoutResult,
      @NonNull RecyclerView listDiagnose, @NonNull LottieAnimationView lottieView,
      @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textDiagnoseResult, @NonNull AppCompatTextView textDiagnoseTip,
      @NonNull AppCompatTextView textProgress, @NonNull AppCompatTextView textProgressUnit) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDiagnose = btnDiagnose;
    this.btnDiagnoseAgain = btnDiagnoseAgain;
    this.btnOptimize = btnOptimize;
    this.groupDiagnoseProgress = groupDiagnoseProgress;
    this.imageHeader = imageHeader;
    this.imagePrepare = imagePrepare;
    this.layoutResult = layoutResult;
    this.listDiagnose = listDiagnose;
    this.lottieView = lottieView;
    this.pageTitle = pageTitle;
    this.textDiagnoseResult = textDiagnoseResult;
    this.textDiagnoseTip = textDiagnoseTip;
    this.textProgress = textProgress;
    this.textProgressUnit = textProgressUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller decides where getRoot is placed.
   */
  @NonNull
  public static ActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so root is the layout's top view. The optional parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_diagnose, parent, false);
    // Attaching is a separate step. If attachToParent is true, parent must be non-null or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnoseBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still identifies the view that was missing.
    int id;
    // Leaving this labelled block by break is the failure path. The return at its end is reached
    // only when all fifteen lookups succeed.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_diagnose;
      AppCompatButton btnDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnose == null) {
        break missingId;
      }

      id = R.id.btn_diagnose_again;
      AppCompatButton btnDiagnoseAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnoseAgain == null) {
        break missingId;
      }

      id = R.id.btn_optimize;
      AppCompatButton btnOptimize = ViewBindings.findChildViewById(rootView, id);
      if (btnOptimize == null) {
        break missingId;
      }

      // Found with the same child lookup as ordinary views, because a Group lives in the tree
      // under its own ID.
      id = R.id.group_diagnose_progress;
      Group groupDiagnoseProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupDiagnoseProgress == null) {
        break missingId;
      }

      id = R.id.image_header;
      AppCompatImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.image_prepare;
      AppCompatImageView imagePrepare = ViewBindings.findChildViewById(rootView, id);
      if (imagePrepare == null) {
        break missingId;
      }

      id = R.id.layout_result;
      ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.list_diagnose;
      RecyclerView listDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (listDiagnose == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Binding the found view here maps the title's own children through its bind; the bare view
      // is not kept.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_diagnose_result;
      AppCompatTextView textDiagnoseResult = ViewBindings.findChildViewById(rootView, id);
      if (textDiagnoseResult == null) {
        break missingId;
      }

      id = R.id.text_diagnose_tip;
      AppCompatTextView textDiagnoseTip = ViewBindings.findChildViewById(rootView, id);
      if (textDiagnoseTip == null) {
        break missingId;
      }

      id = R.id.text_progress;
      AppCompatTextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_progress_unit;
      AppCompatTextView textProgressUnit = ViewBindings.findChildViewById(rootView, id);
      if (textProgressUnit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when rootView is some other type.
      return new ActivityDiagnoseBinding((ConstraintLayout) rootView, btnContinue, btnDiagnose,
          btnDiagnoseAgain, btnOptimize, groupDiagnoseProgress, imageHeader, imagePrepare,
          layoutResult, listDiagnose, lottieView, binding_pageTitle, textDiagnoseResult,
          textDiagnoseTip, textProgress, textProgressUnit);
    }
    // Example: if every lookup succeeds up to list_diagnose but lottie_view is absent, id holds
    // R.id.lottie_view. The message ends with that resource name, and the five later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
